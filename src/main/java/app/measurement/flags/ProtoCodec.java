/*
 * Declares abstract operations for UTF-8 decoding, validity checking, encoding and writing, plus
 * attaching suppressed exceptions; subclasses supply each one.
 */
package app.measurement.flags;

import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * String encoding, decoding and writing operations.
 */
public abstract class ProtoCodec {

  /**
   * Input that cannot be decoded is reported through InvalidProtocolBufferException.
   */
  public abstract String decodeUtf8(byte[] bytes, int index, int size)
      throws InvalidProtocolBufferException;

  public abstract int partialIsValidUtf8(byte[] bytes, int index, int byteCount);

  public abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);

  public abstract void writeUtf8(byte[] value, int offset, int length) throws IOException;

  public abstract void addSuppressed(Throwable thrown, Throwable suppressed);
}
