package app.measurement.flags;

/** The flag set RecordSupplierD gives; nothing calls a member of it here. */
public interface RecordD {}
