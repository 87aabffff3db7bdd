package app.measurement.flags;

/**
 * Supplies a boolean value.
 */
public interface BooleanSupplier {
  boolean get();
}
