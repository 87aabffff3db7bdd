/*
 * Decodes one QR code from a binarized image and wraps it as a Result with corner points and
 * metadata. With the PURE_BARCODE hint it treats the image as an upright, unrotated code, measures
 * the module size from the top-left finder pattern and samples the grid directly. Otherwise
 * ZXing's Detector locates and samples the code. Both paths feed the same shared Decoder, and
 * reset has nothing to clear.
 */
package app.qr.decode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

import com.google.zxing.qrcode.detector.Detector;

import java.util.List;
import java.util.Map;

/** This implementation can detect and decode QR Codes in an image. */
public final class QrCodeReader implements Reader {

    /**
     * Shared zero-length array for the pure path; the swap for mirrored codes needs at least three
     * points, so this array is never written.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    public final Decoder detector = new Decoder();

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // A null hints map always takes the Detector path.
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the key's presence selects the pure path; its value is ignored.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();
            int width = bits.getWidth();
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            // Null when the image has no black pixel at all.
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            float moduleSize = moduleSize(leftTopBlack, bits);
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            int right = rightBottomBlack[0];
            // A box one pixel wide or tall, or inverted, cannot hold a code.
            if (left >= right || top >= bottom) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Example: top 10, bottom 60, left 10, right 55 gives height 50 and width 45, so right
            // becomes 60; if the image is only 60 pixels wide that column is outside it and the
            // image is rejected.
            if (bottom - top != right - left) {
                // Special case, where bottom-right module wasn't black so we found something else in the last row
                // Assume it's a square, so use height as the width
                right = left + (bottom - top);
                if (right >= width) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
            // Example: with a module size of 2.0 and a box from 10 to 59, (59 - 10 + 1) / 2.0
            // rounds to 25 modules; rounding absorbs fractional module sizes.
            int matrixWidth = Math.round((right - left + 1) / moduleSize);
            int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            if (matrixHeight != matrixWidth) {
                // Only supports perfect squares
                throw NotFoundException.getNotFoundInstance();
            }
            // Moves each sample point to the middle of a module; with module size 2.0 the nudge is
            // 1, so top and left become 11.
            int nudge = (int) (moduleSize / 2.0f);
            top += nudge;
            left += nudge;
            // The last sample column is left + (int)((matrixWidth - 1) * moduleSize); with left
            // 11, 25 modules and size 2.0 that is 59, equal to right, so no shift is needed. An
            // overshoot no larger than the nudge is pulled back, and a larger one aborts.
            int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
            if (nudgedTooFarRight > 0) {
                if (nudgedTooFarRight > nudge) {
                    // Neither way fits; abort
                    throw NotFoundException.getNotFoundInstance();
                }
                left -= nudgedTooFarRight;
            }
            int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
            if (nudgedTooFarDown > 0) {
                if (nudgedTooFarDown > nudge) {
                    // Neither way fits; abort
                    throw NotFoundException.getNotFoundInstance();
                }
                top -= nudgedTooFarDown;
            }
            // Now just read off the bits
            BitMatrix matrixBitmap = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                // Sample positions truncate y * moduleSize, as the columns do with x.
                int iOffset = top + (int) (y * moduleSize);
                for (int x = 0; x < matrixWidth; x++) {
                    if (bits.get(left + (int) (x * moduleSize), iOffset)) {
                        matrixBitmap.set(x, y);
                    }
                }
            }
            // The sampled grid goes straight to the decoder with no perspective correction, and no
            // corner locations are known, so points stay empty.
            decoderResult = detector.decode(matrixBitmap, hints);
            points = EMPTY_POINTS;
        } else {
            // The Detector finds the code and samples a corrected grid; its exceptions, and those
            // of the decoder, propagate to the caller.
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect(hints);
            decoderResult = detector.decode(detectorResult.getBits(), hints);
            points = detectorResult.getPoints();
        }
        Object resultContentType = decoderResult.getOther();
        if (resultContentType instanceof QRCodeDecoderMetaData) {
            QRCodeDecoderMetaData byteString = (QRCodeDecoderMetaData) resultContentType;
            // When the decoder reports a mirrored read, points 0 and 2 are swapped so they match
            // the unmirrored orientation.
            if (byteString.isMirrored() && points.length >= 3) {
                ResultPoint bottomLeft = points[0];
                points[0] = points[2];
                points[2] = bottomLeft;
            }
        }
        Result result = new Result(
                decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.QR_CODE);
        // Byte segments and the error-correction level are attached only when the decoder supplies
        // them.
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // Structured-append metadata is added only when both parity and sequence number are
        // non-negative.
        if (decoderResult.getStructuredAppendParity() >= 0 && decoderResult.getStructuredAppendSequenceNumber() >= 0) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.getStructuredAppendSequenceNumber());
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.getStructuredAppendParity());
        }
        return result;
    }

    /**
     * No per-call state is kept, so there is nothing to reset.
     */
    @Override
    public final void reset() {
        // do nothing
    }

    /**
     * Walks diagonally from the top-left black pixel until five color changes have been seen
     * and derives the module size from the distance covered.
     */
    private static float moduleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        int x = leftTopBlack[0];
        boolean inBlack = true;
        int transitions = 0;
        int y = leftTopBlack[1];
        int height = image.getHeight();
        int width = image.getWidth();
        // Each step moves one pixel right and one down, so x advances by exactly the number of
        // steps taken.
        while (x < width && y < height) {
            if (inBlack != image.get(x, y)) {
                // Starting on black, the finder pattern's 1:1:3:1:1 modules give four colour
                // changes inside it, and the fifth comes on leaving its last black module, so the
                // walk has then covered seven modules.
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching an image edge before the fifth change means no complete finder pattern was
        // crossed.
        if (x == width || y == height) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Example: with 3-pixel modules the walk covers 21 pixels, and 21 / 7 gives 3.0.
        return (x - leftTopBlack[0]) / 7.0f;
    }
}
