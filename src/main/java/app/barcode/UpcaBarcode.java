package app.barcode;

import errors.BarcodeException;
import paper.PageSize;

/**
 * Checksummed barcode of type 65 (12 digits, mode 1) or type 67 (13 digits, other modes).
 */
public final class UpcaBarcode extends ChecksumBarcode {
    public final int mode;

    /**
     * Generates a barcode with given parameters.
     *
     * @param text        The barcode text.
     * @param width       The width of the barcode; 0 selects 70% of the page width.
     * @param height      The height of the barcode.
     * @param quietZone   The quiet zone setting.
     * @param mode        1 for a 12-digit code, anything else for a 13-digit code.
     */
    public UpcaBarcode(PageSize ps, String text, float width, float height, int quietZone, int mode) throws BarcodeException {
        // The type, not mode, fixes the length, since mode is unset while the base constructors
        // run.
        super(ps, mode == 1 ? 65 : 67, text, width, height, quietZone);
        this.mode = mode;
    }

    // the base constructors need the length before mode is assigned, so the type decides
    @Override
    public final int getDataLength() {
        // The length includes the check digit, so type 65 needs 11 input digits and type 67 needs
        // 12, giving widths of 95 and 102 modules.
        switch(type) {
            case 67:
                return 13;

            default:
                return 12;
        }
    }
}
