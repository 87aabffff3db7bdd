/*
 * A fixed-size byte buffer with a write cursor that starts at zero.
 */
package app.encoding;

public final class GridRow {
    public final byte[] bytes;
    public int cursor;

    public GridRow(int size) {
        this.bytes = new byte[size];
        this.cursor = 0;
    }
}
