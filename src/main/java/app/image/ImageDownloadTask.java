/*
 * Downloads an image from the request's URL on the calling thread and returns it as a decoded
 * Bitmap. The raw connection stream is stored on the request before decoding, and decoding reads
 * through a LimitedInputStream around it. Both streams are closed through ImageRequest.closeSafely
 * on success and on failure. Failures are logged under the FirebaseMessaging tag and rethrown.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.util.LimitedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class ImageDownloadTask implements Callable {
    public final ImageRequest request;

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        ImageRequest request = this.request;
        int length = String.valueOf(request.url).length() + 22;
        new StringBuilder(length);
        try {
            InputStream inputStream = request.url.openConnection().getInputStream();
            Bitmap bitmap;
            try {
                LimitedInputStream limitedInputStream = new LimitedInputStream(inputStream);
                try {
                    // The raw stream, not the wrapper, is stored on the request, and this happens
                    // before the decode starts.
                    request.stream = inputStream;
                    bitmap = BitmapFactory.decodeStream(limitedInputStream);
                    // decodeStream signals undecodable data with null, so it becomes an
                    // IOException here. That exception also reaches the outer handler, which logs
                    // a second warning about the download.
                    if (bitmap == null) {
                        String url2 = String.valueOf(request.url);
                        int length2 = url2.length() + 24;
                        StringBuilder sb2 = new StringBuilder(length2);
                        sb2.append("Failed to decode image: ");
                        sb2.append(url2);
                        String sb3 = sb2.toString();
                        Log.w("FirebaseMessaging", sb3);
                        throw new IOException(sb3);
                    }
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        new StringBuilder(String.valueOf(request.url).length() + 31);
                    }
                } catch (Throwable th) {
                    ImageRequest.closeSafely(th, limitedInputStream);
                    throw th;
                }
                ImageRequest.closeSafely(null, limitedInputStream);
            } catch (Throwable th3) {
                // On any failure the inner handler has already closed the wrapper, so here only
                // the raw stream remains to close.
                if (inputStream != null) {
                    ImageRequest.closeSafely(th3, inputStream);
                }
                throw th3;
            }
            // On success the wrapper is closed before the raw stream, and the bitmap is returned
            // only after both are closed.
            ImageRequest.closeSafely(null, inputStream);
            return bitmap;
        } catch (IOException e) {
            // Covers failures while opening the connection as well as the decode failure above.
            // Other throwables pass through without this log.
            String url3 = String.valueOf(request.url);
            int length3 = url3.length() + 26;
            StringBuilder sb4 = new StringBuilder(length3);
            sb4.append("Failed to download image: ");
            sb4.append(url3);
            String sb5 = sb4.toString();
            Log.w("FirebaseMessaging", sb5);
            throw e;
        }
    }

    public ImageDownloadTask(ImageRequest request) {
        this.request = request;
    }
}
