/*
 * Detects an image type from a file descriptor for c_2.e, which calls a once per parser until one
 * gives a type other than UNKNOWN. Each call rewinds the descriptor, reads it through a buffered
 * stream that takes its buffer from the pool, and rewinds again afterwards.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a_2 implements c_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public a_2(ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) {
        this.a = rewinder;
        this.b = byteArrayPool;
    }

    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser)
            throws IOException {
        ParcelFileDescriptorRewinder initialRewinder = a;
        RecyclableBufferedInputStream is = null;
        // If rewindAndGet throws here, is stays null, so finally skips close but still rewinds. A
        // failing close is ignored so it cannot hide the parser's result.
        try {
            is =
                    new RecyclableBufferedInputStream(
                            new FileInputStream(initialRewinder.rewindAndGet().getFileDescriptor()), b);
            return imageHeaderParser.getType(is);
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
