/*
 * Keeps one GridRow per grid line, plus an index selecting the current row, and can scale the grid
 * into a byte matrix.
 */
package app.encoding;

public final class RowGrid {
    public final GridRow[] rows;
    public final int scaledWidth;
    public final int width;
    public int currentRowIndex;

    /**
     * Each source row fills rowScale output rows stored bottom-up, with every byte repeated
     * colScale times. Example: width 2 and rowScale 3 put row 0 at rows 5, 4 and 3. colScale 2
     * turns a, b into a, a, b, b.
     */
    public final byte[][] expandMatrix(int colScale, int rowScale) {
        int rowCount = this.width * rowScale;
        int colCount = this.scaledWidth * colScale;
        byte[][] matrix = new byte[rowCount][colCount];

        int i3 = this.width * rowScale;
        for (int i = 0; i < i3; ++i) {
            int index = (i3 - i) - 1;
            GridRow row = this.rows[i / rowScale];
            byte[] expanded = new byte[row.bytes.length * colScale];

            for (int j = 0; j < expanded.length; ++j) {
                expanded[j] = row.bytes[j / colScale];
            }

            matrix[index] = expanded;
        }

        return matrix;
    }



    /**
     * Example: scaledWidth 2 gives 103-byte rows and a stored scaledWidth of 34.
     */
    public RowGrid(int width, int scaledWidth) {
        this.rows = new GridRow[width];
        int length = this.rows.length;

        for (int i = 0; i < length; ++i) {
            this.rows[i] = new GridRow((scaledWidth + 4) * 17 + 1);
        }

        this.scaledWidth = scaledWidth * 17;
        this.width = width;
        this.currentRowIndex = -1;
    }


    /**
     * currentRowIndex starts at -1, so this call throws until the index is raised.
     */
    public final GridRow getCurrentRow() {
        return this.rows[this.currentRowIndex];
    }

}
