/*
 * Declares one boolean get method for its implementers.
 */
package app.measurement.flags;

public interface ValueHolder {
  boolean get();
}
