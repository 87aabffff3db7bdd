/*
 * Declares a single size query that returns an int.
 */
package app.measurement.flags;

public interface SizedValue {
  int size();
}
