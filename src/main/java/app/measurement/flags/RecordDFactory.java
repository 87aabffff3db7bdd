package app.measurement.flags;

/** The RecordD that RecordSupplierD holds. */
public final class RecordDFactory implements RecordD {}
