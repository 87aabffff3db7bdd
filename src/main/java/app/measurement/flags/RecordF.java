package app.measurement.flags;

/** The flag set RecordSupplierF gives; nothing calls a member of it here. */
public interface RecordF {}
