package app.measurement.flags;

/**
 * Supplies a boolean value.
 */
public interface BooleanSupplierV2 {
  boolean isEnabled();
  boolean get();
}
