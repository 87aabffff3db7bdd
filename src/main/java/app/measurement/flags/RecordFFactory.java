package app.measurement.flags;

/** The RecordF that RecordSupplierF holds. */
public final class RecordFFactory implements RecordF {}
