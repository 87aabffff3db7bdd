package app.measurement.flags;

/**
 * Supplies a boolean value.
 */
public interface BooleanSupplierW {
  boolean get();
}
