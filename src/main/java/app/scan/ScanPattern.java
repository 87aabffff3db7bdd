/*
 * Records one matched pattern: its index, the counts array as passed in, and two ResultPoints at x
 * = left and x = right that share y = modulation. equals and hashCode use the index alone, so two
 * patterns with the same index but different counts are equal.
 */
package app.scan;

import com.google.zxing.ResultPoint;

public final class ScanPattern
{
    public final int index;
    public final int[] counts;
    public final ResultPoint[] ranges;

    public ScanPattern(int patternIndex, int[] patternData, int left, int right, int modulation) {
        this.index = patternIndex;
        this.counts = patternData;
        this.ranges = new ResultPoint[] { new ResultPoint(left, (float) modulation), new ResultPoint(right, (float) modulation) };
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ScanPattern)) {
            return false;
        }
        final ScanPattern that = (ScanPattern)obj;
        return this.index == that.index;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }
}
