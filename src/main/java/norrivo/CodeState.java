/*
 * Immutable encoding state: the tail of a Chunk chain, the current mode, the pending literal run
 * length and the bits spent. Add methods return new states, flushLiterals turns pending bytes into
 * a ByteRun, and canReach compares costs.
 */
package norrivo;

public final class CodeState {

    public static final CodeState INITIAL = new CodeState( Chunk.EMPTY, 0, 0, 0 );

    public final Chunk node;

    public final int mode;

    /**
     * Bytes added since the last flush; bitCount already includes them, but the chain does not
     * yet.
     */
    public final int byteCount;

    public final int bitCount;

    public final CodeState addLiteral( final int index ) {
        Chunk node = this.node;
        int mode = this.mode;
        int bitCount = this.bitCount;
        // Modes 2 and 4 switch back to mode 0 before a literal byte is added.
        if ( mode == 4 || mode == 2 ) {
            final int transCost = CodeTables.TRANSITION_COSTS[ mode ][ 0 ];
            // Transition entries pack the bit width in the high 16 bits and the value in the low
            // 16.
            final int width = transCost >> 16;
            node = new BitField( node, transCost & 65535, width );
            bitCount += width;
            mode = 0;
        }
        // A byte costs 8 bits, plus 10 for a header at run positions 0 and 31, plus 1 at position
        // 62, where the header overhead grows from 20 to 21 bits.
        bitCount += 
            this.byteCount == 0 || this.byteCount == 31 ? 18 : 
            this.byteCount == 62 ? 9 : 8;
        final CodeState out = new CodeState( node, mode, this.byteCount + 1, bitCount );
        // The run is closed once it reaches its maximum length.
        return out.byteCount == 2078 ? out.flushLiterals( index + 1 ) : out;
    }

    public final CodeState flushLiterals( final int index ) {
        CodeState out = this;
        if ( out.byteCount == 0 ) return out;
        // index is one past the last pending byte: index 10 with 3 pending bytes gives a run over
        // bytes 7 to 9.
        out = new CodeState( 
            new ByteRun( out.node, index - out.byteCount, out.byteCount ), 
            out.mode, 
            0, 
            out.bitCount 
        );
        return out;
    }

    public final CodeState addBitField(
        final int mode,
        final int value
    ) {
        CodeState out = this;
        Chunk node = out.node;
        int bitCount = out.bitCount;
        if ( mode != out.mode ) {
            final int transCost = CodeTables.TRANSITION_COSTS[ out.mode ][ mode ];
            node = new BitField( node, transCost & 65535, transCost >> 16 );
            bitCount += transCost >> 16;
        }
        final short width = (short) ( mode == 2 ? 4 : 5 );
        node = new BitField( node, value, width );
        // byteCount becomes 0 without emitting a ByteRun, so pending literals must be flushed
        // before this call.
        out = new CodeState( node, mode, 0, bitCount + width );
        return out;
    }

    public final CodeState addPairField(
        final int pairType,
        final int label
    ) {
        final int bpl = this.mode == 2 ? 4 : 5;
        Chunk node = this.node;
        // The field code depends on the current mode and uses that mode's width, 4 bits in mode 2
        // and 5 otherwise, then a 5-bit label follows; the mode stays the same.
        final int valueCode = CodeTables.FIELD_CODES[ this.mode ][ pairType ];

        node = new BitField( node, valueCode, bpl );
        node = new BitField( node, label, 5 );
        return new CodeState( node, this.mode, 0, this.bitCount + bpl + 5 );
    }

    public static int byteCostClass( final CodeState state ) { 
        // Header bits implied by a run length: 10 for 1 to 31 bytes, 20 for 32 to 62, 21 beyond.
        return state.byteCount > 62 ? 21 : state.byteCount > 31 ? 20 : state.byteCount > 0 ? 10 : 0;
    }

    public final boolean canReach( final CodeState out ) {
        int bits = this.bitCount 
            + ( CodeTables.TRANSITION_COSTS[ this.mode ][ out.mode ] >> 16 );
        // For example, this at 100 bits with no pending bytes can reach out at 130 bits with 35
        // bytes if 100 plus the transition width plus 20 is at most 130.
        if      ( this.byteCount < out.byteCount ) bits += byteCostClass( out ) - byteCostClass( this );
        else if ( this.byteCount > out.byteCount && out.byteCount > 0 ) bits += 10;
        return ( bits <= out.bitCount );
    }

    public CodeState( 
        Chunk node, 
        int mode, 
        int byteCount, 
        int bitCount 
    ) {
        this.node = node;
        this.mode = mode;
        this.byteCount = byteCount;
        this.bitCount = bitCount;
    }

    @Override
    public final String toString() {
        return String.format( "%s bits=%d bytes=%d", CodeTables.MODE_NAMES[ this.mode ], this.bitCount, this.byteCount );
    }
}
