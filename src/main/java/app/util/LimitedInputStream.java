/*
 * Wraps a stream and stops reading after a fixed byte budget, reporting end of stream once
 * remaining reaches zero even if the wrapped stream has more data.
 */
package app.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class LimitedInputStream extends FilterInputStream {
    public LimitedInputStream(InputStream in) {
        super(in);
        Objects.requireNonNull(in);
        // at most 1 MiB can be read
        remaining = 1048576L;
    }

    @Override
    public final int available() throws IOException {
        return (int) Math.min(in.available(), remaining);
    }

    @Override
    public final synchronized void mark(int readlimit) {
        in.mark(readlimit);
        // Saving the budget along with the mark lets reset restore it, so bytes read again after a
        // reset are counted only once.
        markPosition = remaining;
    }

    @Override
    public final int read() throws IOException {
        if (remaining == 0L) {
            return -1;
        }

        int ret = in.read();

        if (ret != -1) {
            remaining--;
        }

        return ret;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0L) {
            return -1;
        }

        // Requests are shrunk to the budget; for example, with 10 bytes left and len 4096 it asks
        // for 10, and the cast is safe because the result never exceeds len.
        int ret = in.read(b, off, (int) Math.min(len, remaining));

        if (ret != -1) {
            remaining -= ret;
        }

        return ret;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }

        if (markPosition == -1L) {
            throw new IOException("Mark not set");
        }

        in.reset();
        remaining = markPosition;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Skipping draws on the same budget, using the count the wrapped stream actually skipped.
        n = Math.min(n, remaining);
        n = in.skip(n);
        remaining -= n;
        return n;
    }

    public long markPosition = -1L;
    public long remaining;
}
