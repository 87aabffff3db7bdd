/*
 * Chunk that appends a fixed value in a fixed number of bits; value and width are narrowed to
 * short.
 */
package norrivo;

import com.google.zxing.common.BitArray;

public final class BitField extends Chunk {

    public final short value;
    
    public final short width;

    public BitField(
        final Chunk previous,
        final int value,
        final int width
    ) {
        super(previous);
        this.value = (short) value;
        this.width = (short) width;
    }

    @Override
    public final void write(
        final BitArray out, 
        final byte[] data 
    ) {
        out.appendBits( this.value, this.width );
    }

    @Override
    public final String toString() {
        final int mask = 1 << this.width;
        // Shows the low width bits zero-padded: value 5 with width 5 gives 5 | 32 = 100101, and
        // dropping the leading 1 yields <00101>.
        return "<" + Integer.toBinaryString( this.value & mask - 1 | mask | 1 << this.width).substring(1) + ">";
    }
}
