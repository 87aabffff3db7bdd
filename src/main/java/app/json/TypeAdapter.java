/*
 * Streaming contract for one type: read builds a value from a JsonReader, write emits one to a
 * JsonWriter.
 */
package app.json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class TypeAdapter<T> {
    public abstract T read(JsonReader reader) throws IOException;
    public abstract void write(JsonWriter writer, T value) throws IOException;
}
