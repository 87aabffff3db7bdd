package app.json;

import java.io.IOException;

/**
 * Reads and writes values of type T. Both directions may throw IOException.
 */
public abstract class TypeAdapter<T> {
    public abstract T read(y5.a_2 reader) throws IOException;
    public abstract void write(y5.c_2 writer, T value) throws IOException;
}
