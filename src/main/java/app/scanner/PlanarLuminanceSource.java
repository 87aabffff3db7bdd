/*
 * Keeps a camera frame as RawImageData with its top and left offsets. It rejects byte arrays
 * shorter than width times height.
 */
package app.scanner;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.RawImageData;

/**
 * Raw frame data together with its resolution.
 */
public final class PlanarLuminanceSource {
    public int top;
    public int left;
    public RawImageData luminance;
    public Rect cropRect;
    public boolean flipped;

    public PlanarLuminanceSource(byte[] frame, int width, int height, int top, int left) {
        this.luminance = new RawImageData(frame, width, height);
        this.top = top;
        this.left = left;
        // The check runs after the fields are set. A 640x480 frame needs at least 307200 bytes,
        // and the int product can wrap for very large sizes.
        int area = height * width;
        if (area > frame.length) {
            throw new IllegalArgumentException("Image data does not match the resolution. " + width + "x" + height + " > " + frame.length);
        }
    }
}
