// Stand-in for the ESC/POS thermal printer library's printer size (not served): paper width in mm,
// in dots, and characters per line at the printer's resolution.
package paper;

public class PageSize {
    public final int dpi;
    public final float width;
    public final int widthDots;
    public final int charsPerLine;

    public PageSize(int dpi, float width, int charsPerLine) {
        this.dpi = dpi;
        this.width = width;
        this.charsPerLine = charsPerLine;
        this.widthDots = toDots(width);
    }

    public int toDots(float mm) {
        return Math.round(mm * dpi / 25.4F);
    }
}
