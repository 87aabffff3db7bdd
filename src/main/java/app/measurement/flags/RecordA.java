package app.measurement.flags;

/** The flag set RecordSupplierA gives; nothing calls a member of it here. */
public interface RecordA {}
