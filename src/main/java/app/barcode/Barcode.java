package app.barcode;

import errors.BarcodeException;
import paper.PageSize;

/**
 * Subclass size methods run inside this constructor before subclass fields are set, so they may
 * use only type and text.
 */
public abstract class Barcode {
    /**
     * The barcode type code.
     */
    public int type;

    /**
     * The barcode text.
     */
    public String text;

    /**
     * The barcode height, converted by the page size.
     */
    public int height;

    /**
     * Width of one barcode module, scaled to fit the requested width.
     */
    public int moduleCount;

    /**
     * How much white space before and after barcode.
     */
    public int quietZone;

    /**
     * Generates a barcode with given parameters.
     *
     * @param type        The barcode type code.
     * @param text        The barcode text.
     * @param width       The width of the barcode; 0 selects 70% of the page width.
     * @param height      The height of the barcode.
     * @param quietZone   The quiet zone setting.
     */
    public Barcode(PageSize ps, int type, String text, float width, float height, int quietZone) throws BarcodeException {
        this.type = type;
        this.text = text;
        this.height = ps.toDots(height);
        this.quietZone = quietZone;

        if(width == 0)
            width = ps.width * 0.7f; // default to 70% of page width

        // A width beyond the page is clamped to the page width in dots.
        moduleCount = fitModules(width > ps.width ? ps.widthDots : ps.toDots(width));

        // rounding up may overflow the page
        if(getWidthModules() * moduleCount > ps.widthDots)
            moduleCount--;

        // This is zero when the bar needs more than twice the available dots, or after the
        // overflow check drops 1 to 0.
        if(moduleCount == 0) { // barcode does not fit the page
            throw new BarcodeException("Barcode is too long for the paper size.");
        }
    }

    /**
     * Returns the number of characters the barcode encodes.
     */
    public abstract int getDataLength();

    /**
     * Returns the width of the barcode in modules.
     */
    public abstract int getWidthModules();

    // module width that fits the given width in dots
    private int fitModules(int dots) {
        // This gives the nearest whole module width: 384 dots over 77 modules is 4.99, which
        // rounds to 5, and 5 * 77 = 385 overflows the page.
        return (int) Math.round((double) dots / getWidthModules());
    }
}
