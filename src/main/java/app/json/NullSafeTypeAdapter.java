package app.json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The delegate is only called for non-null values. Null input takes the JsonToken.NULL branch, and
 * null output goes to out.nullValue().
 */
public final class NullSafeTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;
    public NullSafeTypeAdapter(TypeAdapter delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return this.delegate.read(jsonReader);
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            this.delegate.write(out, value);
        }
    }
}
