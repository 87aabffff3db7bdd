/*
 * Extends the base barcode with a check digit: it keeps the first getDataLength() - 1 characters
 * of the text, which must all be decimal digits, and appends a computed digit, throwing
 * BarcodeException when the text is too short or not numeric.
 */
package app.barcode;

import errors.BarcodeException;
import paper.PageSize;

/**
 * Barcode whose last digit is a computed check digit.
 */
public abstract class ChecksumBarcode extends Barcode {
    public ChecksumBarcode(PageSize ps, int type, String text, float width, float height, int quietZone) throws BarcodeException {
        super(ps, type, text, width, height, quietZone);

        int size = getDataLength() - 1;

        if(text.length() < size)
            throw new BarcodeException("Code is too short for the barcode type.");

        try {
            text = text.substring(0, size);
            int sum = 0;

            // digits are weighted 3 and 1 alternately, starting from the right
            for(int i = 0; i < size; ++i) {
                int n = Integer.parseInt(text.substring(size - 1 - i, size - i), 10);

                if(i % 2 == 0)
                    n *= 3;

                sum += n;
            }

            // A sum ending in 0 gives "10", which becomes digit 0; for example, a sum of 57 gives
            // 10 - 7 = 3.
            String s = String.valueOf(10 - sum % 10);
            this.text = text + ((s.length() == 2) ? '0' : s);
        }

        catch(NumberFormatException e) {
            e.printStackTrace();
            throw new BarcodeException("Invalid barcode number");
        }
    }

    @Override
    public final int getWidthModules() {
        return 7 * getDataLength() + 11;
    }
}
