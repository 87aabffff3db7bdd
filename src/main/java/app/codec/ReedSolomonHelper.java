/*
 * Runs Reed-Solomon error correction over the QR Code field on a block of data plus check bytes,
 * either whole or on one of its two interleaved halves, and writes the corrected data bytes back
 * into the caller's array.
 */
package app.codec;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ReedSolomonHelper {
    public final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GenericGF.QR_CODE_FIELD_256);

    /**
     * Corrects the codewords in place; with a non-zero interleave only every
     * second byte (odd or even position) is taken into account.
     */
    public final void correctErrors(byte[] codewords, int offset, int length, int ecLength, int interleave) throws ChecksumException {
        int total = length + ecLength;
        // Interleave 1 selects even positions and 2 selects odd ones, because index % 2 is
        // compared with interleave - 1. For example, length 4, ecLength 2 and interleave 1 copy
        // positions 0, 2 and 4 into values[0..2].
        int step = interleave == 0 ? 1 : 2;
        int[] values = new int[total / step];
        for (int index = 0; index < total; index++) {
            if (interleave == 0 || index % 2 == interleave - 1) {
                // Masking with 255 turns signed bytes into the 0 to 255 symbols the decoder works
                // on.
                values[index / step] = codewords[offset + index] & 255;
            }
        }
        try {
            // The check count shrinks with the stride, so the example above decodes with one check
            // symbol, and values is corrected in place.
            this.decoder.decode(values, ecLength / step);
            int last = length - 1;
            // Only the first length positions are copied back, so the check bytes keep their
            // received values. A length of 0 writes nothing.
            if (0 <= last) {
                int position = 0;
                while (true) {
                    int target = offset + position;
                    if (interleave == 0 || position % 2 == interleave - 1) {
                        codewords[target] = (byte) values[position / step];
                    }
                    if (position == last) {
                        return;
                    }
                    position++;
                }
            }
        } catch (ReedSolomonException e) {
            // Any decoder failure surfaces as ChecksumException.
            throw ChecksumException.getChecksumInstance();
        }
    }
}
