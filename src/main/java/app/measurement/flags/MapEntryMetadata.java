package app.measurement.flags;

/** The key and value description of a map field's entries; nothing reads a member of it here. */
public final class MapEntryMetadata<K, V> {}
