package app.json;

import java.io.IOException;

/**
 * The delegate is only called for non-null values. Null input takes the y5.b_2.NULL branch, and
 * null output goes to out.J().
 */
public final class NullSafeTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;
    public NullSafeTypeAdapter(TypeAdapter delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object read(y5.a_2 jsonReader) throws IOException {
        if (jsonReader.W() == y5.b_2.NULL) {
            jsonReader.S();
            return null;
        }
        return this.delegate.read(jsonReader);
    }

    @Override
    public final void write(y5.c_2 out, Object value) throws IOException {
        if (value == null) {
            out.J();
        } else {
            this.delegate.write(out, value);
        }
    }
}
