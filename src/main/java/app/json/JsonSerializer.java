package app.json;

/**
 * Turns a value into a JsonElement using the given context.
 */
public interface JsonSerializer<T> {
    JsonElement serialize(Object src, SerializationContext context);
}
