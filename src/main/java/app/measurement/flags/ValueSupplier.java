/*
 * Boolean get contract, implemented here by CollectionValidationFlag.
 */
package app.measurement.flags;

public interface ValueSupplier {
  boolean get();
}
