package app.measurement.flags;

/** Holds the map field schemas. */
public final class SchemaLoader {

  public static final MapSchemaFactory fullSchema;
  public static final MapSchema liteSchema;

  static {
    MapSchemaFactory schema = null;
    try {
      // protobuf-full may not be available.
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      schema = (MapSchemaFactory) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // leaves the full schema unset
    }
    fullSchema = schema;
    liteSchema = new MapSchema();
  }
}
