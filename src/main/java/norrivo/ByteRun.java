/*
 * Chunk that copies a span of the input array as 8-bit values, with run headers that carry the
 * byte count.
 */
package norrivo;

import com.google.zxing.common.BitArray;

public final class ByteRun extends Chunk {

    public final short start;
    
    public final short length;

    public ByteRun(
        final Chunk previous,
        final int start,
        final int length
    ) {
        super( previous );
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public final void write(
        final BitArray out, 
        final byte[] data 
    ) {
        for ( int k = 0; k < length; k++ ) {
            // A run header precedes the first byte and, for runs of up to 62 bytes, the 32nd byte.
            if ( k == 0 || k == 31 && length <= 62 ) {
                // Runs of up to 62 bytes use 5-bit counts: length 40 gives count 31 before byte 0
                // and 9 before byte 31. Longer runs get one header with length - 31 in 16 bits, so
                // 100 bytes give 69.
                writeByteRun(
                    out, 
                    length > 62 ? length - 31 : 
                    k == 0 ? Math.min( length, 31 ) : 
                    length - 31, 
                    length > 62 ? 16 : 5
                );
            }
            out.appendBits( data[ start + k ], 8 );
        }
    }

    private static final void writeByteRun(
        final BitArray out, 
        final int count, 
        final int countWidth
    ) {
        // Each header is the 5-bit value 31 followed by the count.
        out.appendBits( 31, 5 );
        out.appendBits( count, countWidth );
    }

    @Override
    public final String toString() {
        // Inclusive index range: start 7 and length 3 give <7::9>.
        return "<" + start + "::" + ( start + length - 1 ) + ">";
    }
}
