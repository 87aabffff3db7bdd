package app.measurement.flags;

/** What a ClassRegistry knows of a message class; nothing reads a member of it here. */
public interface ClassInfo {}
