/*
 * Encodes text as a QR code at error-correction level L and draws it into a BitMatrix at least as
 * large as requested. Each module becomes an integer-sized square cell and the code is centred, so
 * any unused margin forms the quiet zone.
 */
package app.qr.decode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.Map;

/**
 * This object renders a QR Code as a {@link BitMatrix}.
 */
public final class QrCodeWriter implements Writer {

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // Passes null hints to the full overload.
        return encode(contents, format, width, height, null);
    }

    /**
     * Renders contents as a QR Code at error correction level L, at least width x height pixels, centred.
     */
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        // A null contents fails here with a NullPointerException before the format check.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }

        // The error-correction level is passed as L, and hints go on to the encoder.
        ByteMatrix code = Encoder.encode(contents, ErrorCorrectionLevel.L, hints).getMatrix();

        if (code == null) {
            throw new IllegalStateException();
        }

        int inputWidth = code.getWidth();
        int inputHeight = code.getHeight();
        // Eight modules of padding, four per side, are counted when sizing cells but never drawn,
        // because unset bits stay light.
        int totalPadding = 8;
        int qrWidth = inputWidth + totalPadding;
        int qrHeight = inputHeight + totalPadding;
        // Growing the target to at least the padded code size keeps cellSize at one or more.
        int targetWidth = Math.max(width, qrWidth);
        int targetHeight = Math.max(height, qrHeight);

        // Determine scale and offset to center the QR Code
        int cellSize = Math.min(targetWidth / qrWidth, targetHeight / qrHeight);
        int offsetX = (targetWidth - inputWidth * cellSize) / 2;
        int offsetY = (targetHeight - inputHeight * cellSize) / 2;

        // Every bit starts unset, so only dark modules need drawing.
        BitMatrix matrixResult = new BitMatrix(targetWidth, targetHeight);

        int currentY = offsetY;
        for (int row = 0; row < inputHeight; row++) {
            int currentX = offsetX;
            for (int col = 0; col < inputWidth; col++) {
                // A value of 1 marks a dark module, which fills one cellSize square.
                if (code.get(col, row) == 1) {
                    matrixResult.setRegion(currentX, currentY, cellSize, cellSize);
                }
                currentX += cellSize;
            }
            currentY += cellSize;
        }

        return matrixResult;
    }
}
