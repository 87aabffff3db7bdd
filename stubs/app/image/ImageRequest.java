// Stand-in for Firebase Messaging's ImageDownload, which the served firebase-messaging keeps
// package-private: the image URL, the stream opened on it, and the close step of try-with-resources.
package app.image;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ImageRequest {
    public URL url;
    public volatile InputStream stream;

    /** Closes the resource; a failure while another throwable is pending is added to it as suppressed. */
    public static void closeSafely(Throwable pending, Closeable resource) throws IOException {
        if (pending == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable t) {
            pending.addSuppressed(t);
        }
    }
}
