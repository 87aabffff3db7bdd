/*
 * Turns one source object into a JsonElement using the given context.
 */
package app.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

public interface JsonSerializer<T> {
    JsonElement serialize(Object src, JsonSerializationContext context);
}
