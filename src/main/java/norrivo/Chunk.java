package norrivo;

import com.google.zxing.common.BitArray;

/**
 * Chunks form a backward list: each chunk holds the one written before it.
 */
public abstract class Chunk {

    public static final BitField EMPTY = new BitField( null, 0, 0 );
    public final Chunk previous;

    public Chunk( final Chunk previous ) {
        this.previous = previous;
    }

    /**
     * data is the input buffer; BitField ignores it and ByteRun copies its bytes from it.
     */
    public abstract void write(
        final BitArray out, 
        final byte[] data 
    );
}
