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
import com.google.zxing.ResultPointCallback;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.PerspectiveTransform;

import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.decoder.Version;

import com.google.zxing.qrcode.detector.Detector;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;

import h6.f_2;

import shared.PatternTriple;

import util.MathUtil;

import java.util.List;
import java.util.Map;

/** This implementation can detect and decode QR Codes in an image. */
public final class QrCodeReader implements Reader {

    /**
     * Shared zero-length array used as the point list for pure barcodes. The mirror swap below
     * needs at least three points, so it never writes into this array.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    public final Decoder detector = new Decoder();

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Pure-barcode path: treats the image as a single upright symbol and samples it on a fixed
        // grid that starts at the top-left black pixel.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();
            int width = bits.width;
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.INSTANCE;
            }
            float moduleSize = moduleSize(leftTopBlack, bits);
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            int right = rightBottomBlack[0];
            if (left >= right || top >= bottom) {
                throw NotFoundException.INSTANCE;
            }
            // With an upright square symbol, the black extents have equal width and height. A
            // mismatch means the last row's rightmost black pixel was not the symbol's corner.
            if (bottom - top != right - left) {
                // Special case, where bottom-right module wasn't black so we found something else in the last row
                // Assume it's a square, so use height as the width
                right = left + (bottom - top);
                if (right >= width) {
                    throw NotFoundException.INSTANCE;
                }
            }
            // Example: extents 210 pixels wide with moduleSize 10 give 21 modules.
            int matrixWidth = Math.round((right - left + 1) / moduleSize);
            int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.INSTANCE;
            }
            if (matrixHeight != matrixWidth) {
                // Only supports perfect squares
                throw NotFoundException.INSTANCE;
            }
            // Moves sampling to module centres. Example: moduleSize 10 gives nudge 5, so columns
            // are read at left+5, left+15, and so on.
            int nudge = (int) (moduleSize / 2.0f);
            top += nudge;
            left += nudge;
            // The last sampled column, left + (n-1)*moduleSize, must not pass right. Shifting back
            // is allowed only up to the nudge already applied.
            int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
            if (nudgedTooFarRight > 0) {
                if (nudgedTooFarRight > nudge) {
                    // Neither way fits; abort
                    throw NotFoundException.INSTANCE;
                }
                left -= nudgedTooFarRight;
            }
            int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
            if (nudgedTooFarDown > 0) {
                if (nudgedTooFarDown > nudge) {
                    // Neither way fits; abort
                    throw NotFoundException.INSTANCE;
                }
                top -= nudgedTooFarDown;
            }
            // Now just read off the bits
            BitMatrix matrixBitmap = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                int iOffset = top + (int) (y * moduleSize);
                for (int x = 0; x < matrixWidth; x++) {
                    if (bits.get(left + (int) (x * moduleSize), iOffset)) {
                        matrixBitmap.set(x, y);
                    }
                }
            }
            decoderResult = detector.decode(matrixBitmap, hints);
            // No finder points exist on this path, so the result carries none.
            points = EMPTY_POINTS;
        } else {
            BitMatrix bits = image.getBlackMatrix();
            Detector finder = new Detector(bits);
            // The hint under this key must be a ResultPointCallback, or the cast throws.
            ResultPointCallback resultPointCallback = hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            finder.resultPointCallback = resultPointCallback;
            PatternTriple info = new FinderPatternFinder(bits, resultPointCallback).find(hints);
            ResultPoint topLeft = (FinderPattern) info.topLeft;
            ResultPoint topRight = (FinderPattern) info.topRight;
            ResultPoint bottomLeft = (FinderPattern) info.bottomLeft;
            float moduleSizeToTopRight = finder.calculateModuleSizeOneWay(topLeft, topRight);
            // Averages the module size measured toward the top-right and bottom-left finders.
            // Under one pixel per module cannot be sampled.
            float estimatedModuleSize = (finder.calculateModuleSizeOneWay(topLeft, bottomLeft) + moduleSizeToTopRight) / 2.0f;
            if (estimatedModuleSize < 1.0f) {
                throw NotFoundException.INSTANCE;
            }
            int tltrCentersDimension = MathUtil.round(ResultPoint.distance(topLeft, topRight) / estimatedModuleSize);
            // Finder centres sit 3.5 modules in from each edge, hence +7. Example: 14 modules
            // between centres gives 21.
            int dimension = (MathUtil.round(ResultPoint.distance(topLeft, bottomLeft) / estimatedModuleSize) + tltrCentersDimension) / 2 + 7;
            // A symbol dimension must be 1 modulo 4
            switch (dimension & 0x03) {
                case 0:
                    dimension++;
                    break;
                case 2:
                    dimension--;
                    break;
                case 3:
                    throw NotFoundException.INSTANCE;
                default:
                    break;
            }
            // Reads the static version table before the version lookup
            int[] versionDecodeInfo = Version.VERSION_DECODE_INFO;
            if (dimension % 4 != 1) {
                throw FormatException.getFormatInstance();
            }
            Version provisionalVersion;
            try {
                // Example: 21 gives version 1 and 25 gives version 2. Out-of-range sizes surface
                // as FormatException, not IllegalArgumentException.
                provisionalVersion = Version.getVersionForNumber((dimension - 17) / 4);
            } catch (IllegalArgumentException e) {
                throw FormatException.getFormatInstance();
            }
            int modulesBetweenFinderCenters = provisionalVersion.getDimensionForVersion() - 7;
            ResultPoint alignmentPattern = null;
            // Only versions with alignment pattern centres search for one. Otherwise the three
            // finders alone fix the transform.
            if (provisionalVersion.alignmentPatternCenters.length > 0) {
                // Parallelogram estimate of where a fourth finder centre would be.
                float bottomRightX = topRight.x - topLeft.x + bottomLeft.x;
                float bottomRightY = topRight.y - topLeft.y + bottomLeft.y;
                // The alignment centre sits 3 modules nearer the top-left than that estimate.
                // Example: version 2 has 18 modules between centres, giving 1 - 3/18 ≈ 0.833.
                float correctionToTopLeft = 1.0f - 3.0f / modulesBetweenFinderCenters;
                int estAlignmentX = (int) android.support.v4.media.a_2.a(bottomRightX, topLeft.x, correctionToTopLeft, topLeft.x);
                int estAlignmentY = (int) android.support.v4.media.a_2.a(bottomRightY, topLeft.y, correctionToTopLeft, topLeft.y);
                // Widen the search region until an alignment pattern is found
                for (int allowance = 4; allowance <= 16; allowance <<= 1) {
                    try {
                        alignmentPattern = finder.findAlignmentInRegion(estimatedModuleSize, estAlignmentX, estAlignmentY, allowance);
                        break;
                    } catch (NotFoundException e) {
                        // try a larger region
                    }
                }
            }
            // Module coordinate of the far finder centres. Example: dimension 21 gives 17.5.
            float farEdge = dimension - 3.5f;
            float imageBottomRightX;
            float imageBottomRightY;
            float bottomRightModule;
            if (alignmentPattern != null) {
                imageBottomRightX = alignmentPattern.x;
                imageBottomRightY = alignmentPattern.y;
                // The alignment centre lies 3 modules inside the far finder centre. Example:
                // dimension 25 gives 18.5.
                bottomRightModule = farEdge - 3.0f;
            } else {
                imageBottomRightX = topRight.x - topLeft.x + bottomLeft.x;
                imageBottomRightY = topRight.y - topLeft.y + bottomLeft.y;
                bottomRightModule = farEdge;
            }
            // Maps the module-space centres onto the detected image points in the same corner
            // order: top-left, top-right, bottom-right, bottom-left.
            PerspectiveTransform transform = PerspectiveTransform.quadrilateralToQuadrilateral(
                    3.5f, 3.5f, farEdge, 3.5f, bottomRightModule, bottomRightModule, 3.5f, farEdge,
                    topLeft.x, topLeft.y, topRight.x, topRight.y, imageBottomRightX, imageBottomRightY, bottomLeft.x, bottomLeft.y);
            BitMatrix sampled = f_2.a(finder.image, dimension, dimension, transform);
            if (alignmentPattern == null) {
                // Order matters: index 0 is bottom-left and index 2 is top-right, as the mirror
                // swap relies on.
                points = new ResultPoint[]{bottomLeft, topLeft, topRight};
            } else {
                points = new ResultPoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
            }
            decoderResult = detector.decode(sampled, hints);
        }
        Object resultContentType = decoderResult.other;
        if (resultContentType instanceof QRCodeDecoderMetaData) {
            QRCodeDecoderMetaData byteString = (QRCodeDecoderMetaData) resultContentType;
            // A mirrored symbol was read flipped, so its bottom-left and top-right points trade
            // places. The length check skips the empty pure-barcode array.
            if (byteString.mirrored && points.length >= 3) {
                ResultPoint bottomLeft = points[0];
                points[0] = points[2];
                points[2] = bottomLeft;
            }
        }
        Result result = new Result(
                decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.QR_CODE);
        List<byte[]> byteSegments = decoderResult.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // Structured-append metadata is added only when both the parity and the sequence number
        // are non-negative.
        if (decoderResult.structuredAppendParity >= 0 && decoderResult.structuredAppendSequenceNumber >= 0) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.structuredAppendSequenceNumber);
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.structuredAppendParity);
        }
        return result;
    }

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
        int height = image.height;
        int width = image.width;
        // Steps one pixel down-right per iteration, counting colour changes.
        while (x < width && y < height) {
            if (inBlack != image.get(x, y)) {
                // The diagonal through a finder pattern crosses black, white, black, white and
                // black runs 1, 1, 3, 1 and 1 modules wide. The fifth change falls just past it, 7
                // modules out.
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching the image edge before five changes means no complete finder pattern lies on the
        // diagonal.
        if (x == width || y == height) {
            throw NotFoundException.INSTANCE;
        }
        // Example: 70 pixels walked gives a module size of 10.
        return (x - leftTopBlack[0]) / 7.0f;
    }
}
