package app.barcode;

import errors.BarcodeException;
import paper.PageSize;

/**
 * Barcode of type 66 (six digits, mode 1) or type 73 (the whole text, other modes).
 */
public final class CodeBarcode extends Barcode {
    public final int mode;

    /**
     * Generates a barcode with given parameters.
     *
     * @param text        The barcode text.
     * @param width       The width of the barcode; 0 selects 70% of the page width.
     * @param height      The height of the barcode.
     * @param quietZone   The quiet zone setting.
     * @param mode        1 for a six-digit numeric code, anything else for the whole text.
     */
    public CodeBarcode(PageSize ps, String text, float width, float height, int quietZone, int mode) throws BarcodeException {
        // The type is passed here because mode is still unset while the base constructor sizes the
        // barcode.
        super(ps, mode == 1 ? 66 : 73, text, width, height, quietZone);
        this.mode = mode;

        if(mode == 1)
            textInt();
    }

    /**
     * For mode 1 only, this needs at least six characters, keeps the first six and rejects any
     * character that is not a digit.
     */
    private void textInt() throws BarcodeException {
        int size = getDataLength();

        if(text.length() < size)
            throw new BarcodeException("Code is too short for the barcode type.");

        try {
            text = text.substring(0, size);

            // every character must be a decimal digit
            for(int i = 0; i < size; ++i) {
                Integer.parseInt(text.substring(i, i + 1), 10);
            }
        }

        catch(NumberFormatException e) {
            e.printStackTrace();
            throw new BarcodeException("Invalid barcode number");
        }
    }


    // the base constructor needs the sizes before mode is assigned, so the type decides
    @Override
    public final int getDataLength() {
        switch(type) {
            case 73:
                return text.length();

            default:
                return 6;
        }
    }


    @Override
    public final int getWidthModules() {
        switch(type) {
            case 73:
                // Each character takes eleven modules, plus five characters of overhead, so 10
                // characters give 11 * 15 = 165.
                return 11 * (getDataLength() + 5);

            default:
                // Six digits give 7 * 6 + 16 = 58 modules.
                return 7 * getDataLength() + 16;
        }
    }
}
