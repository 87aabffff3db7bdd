package app.barcode;

import errors.BarcodeException;
import paper.PageSize;

/**
 * Checksummed barcode of type 68 with 8 digits.
 */
public final class Ean8Barcode extends ChecksumBarcode {
    /**
     * Generates a barcode with given parameters.
     *
     * @param text        The barcode text.
     * @param width       The width of the barcode; 0 selects 70% of the page width.
     * @param height      The height of the barcode.
     * @param quietZone   The quiet zone setting.
     */
    public Ean8Barcode(PageSize ps, String text, float width, float height, int quietZone) throws BarcodeException {
        // This needs at least seven digits, and the eighth is computed, giving a width of 7 * 8 +
        // 11 = 67 modules.
        super(ps, 68, text, width, height, quietZone);
    }

    @Override
    public final int getDataLength() {
        return 8;
    }
}
