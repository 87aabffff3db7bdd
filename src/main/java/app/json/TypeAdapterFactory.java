package app.json;

/**
 * Builds a TypeAdapter for the given type, with the converter available.
 */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(JsonConverter converter, x5.a_2<T> type);
}
