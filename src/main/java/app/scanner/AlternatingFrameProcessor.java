/*
 * Decoder whose toBitmap switches on each call between an inverted copy of the frame and the frame
 * itself. Both are binarized with HybridBinarizer, so successive frames try both light-on-dark and
 * dark-on-light codes.
 */
package app.scanner;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.Decoder;

/**
 * A FrameProcessor that alternates between decoding a wrapped version of the frame
 * and the frame itself.
 */
public final class AlternatingFrameProcessor extends Decoder {

    /**
     * Starts true, so the first frame is the inverted one; calls 1, 3 and 5 get the inverted
     * frame, and calls 2 and 4 the plain one.
     */
    public boolean useFirst = true;

    public AlternatingFrameProcessor(Reader source) {
        super(source);
    }

    @Override
    public final BinaryBitmap toBitmap(LuminanceSource frame) {
        if (useFirst) {
            useFirst = false;
            return new BinaryBitmap(new HybridBinarizer(new InvertedLuminanceSource(frame)));
        }

        useFirst = true;
        return new BinaryBitmap(new HybridBinarizer(frame));
    }
}
