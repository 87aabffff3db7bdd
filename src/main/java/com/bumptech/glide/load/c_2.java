package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Helpers that ask each parser in list order and return the first definite answer: not -1 for
 * orientation, not UNKNOWN for type. An empty list gives that fallback.
 */
public final class c_2 {

    /**
     * Reads the orientation from the {@link ImageHeaderParser} first in <code>parsers</code> that
     * recognizes the image data.
     *
     * <p> If there is no {@link ImageHeaderParser} that recognizes the image data, -1 is returned.
     *
     * @param parsers       The {@link ImageHeaderParser}s to try.
     * @param byteArrayPool The pool used for buffering the stream and reading the orientation
     *                      data.
     */
    public static int a(
            List<ImageHeaderParser> parsers,
            final InputStream is,
            final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        InputStream toRestore = is;
        // Streams without mark support are wrapped, because every parser after the first relies on
        // reset.
        if (!is.markSupported()) {
            toRestore = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Mark so that every parser can read from the start after a reset.
        toRestore.mark(5 * 1024 * 1024);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result;
            try {
                result = parser.getOrientation(toRestore, byteArrayPool);
            } finally {
                // Resetting in finally rewinds even when a parser throws. An exception from reset
                // then replaces the parser's exception.
                toRestore.reset();
            }
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Returns the {@link com.bumptech.glide.load.ImageHeaderParser.ImageType} of the image data by
     * reading it from the first {@link ImageHeaderParser} in <code>parsers</code> that recognizes and
     * handles the image data.
     *
     * <p> If there is no such {@link ImageHeaderParser},
     * returns {@link com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN}. */
    public static ImageHeaderParser.ImageType c(
            List<ImageHeaderParser> parsers,
            final InputStream is,
            final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream toRestore = is;
        if (!is.markSupported()) {
            toRestore = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes. If a parser reads further before
        // the reset, the reset may fail.
        toRestore.mark(5 * 1024 * 1024);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(toRestore);
            } finally {
                toRestore.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Every parser gets the same buffer, rewound to its starting position after each one, so a
     * parser that moves its position does not affect the next one.
     */
    public static ImageHeaderParser.ImageType d(
            List<ImageHeaderParser> parsers,
            final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final int start = buffer.position();
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(buffer);
            } finally {
                buffer.position(start);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns the first orientation other than -1 that the given reader reads with one of the
     * parsers, or -1 if none does.
     */
    public static int b(
            List<ImageHeaderParser> parsers,
            a_2 orientationReader) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // The reader must be a com.bumptech.glide.load.b_2. Any other implementation fails
            // with ClassCastException.
            final int orientation = ((com.bumptech.glide.load.b_2) orientationReader).a(parser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType e(
            List<ImageHeaderParser> parsers,
            b_2 typeReader) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // The reader must be a com.bumptech.glide.load.a_2. Any other implementation fails
            // with ClassCastException.
            final ImageHeaderParser.ImageType type = ((com.bumptech.glide.load.a_2) typeReader).a(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * An orientation reader passed to {@link #b(List, a_2)}.
     */
    public interface a_2 {

    }

    /**
     * A type reader passed to e. Its instances must be com.bumptech.glide.load.a_2.
     */
    public interface b_2 {
    }
}
