/*
 * Reads an image orientation from a file descriptor for c_2.b, which calls a once per parser until
 * one returns a value other than -1. Each call rewinds the descriptor, reads it through a pooled
 * buffered stream, then rewinds again so the next parser starts from the beginning.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class b_2
        implements c_2.a_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public b_2(ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) {
        this.a = rewinder;
        this.b = byteArrayPool;
    }

    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        ParcelFileDescriptorRewinder initialRewinder = a;
        RecyclableBufferedInputStream is = null;
        try {
            is =
                    new RecyclableBufferedInputStream(
                            new FileInputStream(initialRewinder.rewindAndGet().getFileDescriptor()), b);
            // One pool serves both the stream's buffer and the parser's own reads.
            return imageHeaderParser.getOrientation(is, b);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            // Rewind the descriptor again so the next reader starts at the beginning.
            initialRewinder.rewindAndGet();
        }
    }
}
