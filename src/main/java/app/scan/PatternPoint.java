/*
 * A ScanPoint that also carries a hit counter and its ScanPattern; equality still compares
 * position only.
 */
package app.scan;

public final class PatternPoint extends ScanPoint
{
    public int hits;
    public final ScanPattern pattern;

    public PatternPoint(int x, int y, ScanPattern pattern) {
        super(x, y);
        this.pattern = pattern;
    }
}
