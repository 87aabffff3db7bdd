package app.measurement.flags;

/** The RecordA that RecordSupplierA holds. */
public final class RecordAFactory implements RecordA {}
