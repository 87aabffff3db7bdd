/*
 * Walks a ByteString one byte at a time, from index zero up to the size read at construction. Each
 * byte is boxed to fit the plain Iterator contract, and removal is refused.
 */
package app.measurement.flags;

import com.google.protobuf.ByteString;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteIterator implements Iterator {
  public final ByteString source;
  public int position;
  public final int limit;

  public ByteIterator(ByteString source) {
    this.source = source;
    this.position = 0;
    this.limit = source.size();
  }

  public final byte nextByte() {
    int index = position;
    // Past the end this throws NoSuchElementException instead of reading beyond the string.
    if (index >= limit) {
      throw new NoSuchElementException();
    }
    position = index + 1;
    return source.byteAt(index);
  }

  @Override
  public final boolean hasNext() {
    return position < limit;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object next() {
    return nextByte();
  }
}
