/*
 * Produces a TypeAdapter for a requested TypeToken, given a Gson instance.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson converter, TypeToken<T> type);
}
