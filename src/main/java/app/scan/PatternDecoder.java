/*
 * Supplies scratch arrays and static helpers for a ZXing one-dimensional reader that works on
 * measured bar widths. findBestPattern scores the widths against candidate patterns with
 * patternMatchVariance. decrementLowest and incrementHighest each adjust one count chosen by its
 * ratio, and isPatternValid screens a four-width group by its proportions. The static helpers work
 * only on their arguments, not on the instance arrays.
 */
package app.scan;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class PatternDecoder extends OneDReader {
    
    public final int[] counts = new int[4];
    public final int[] fullCounts = new int[8];
    public final float[] ratios = new float[4];
    public final float[] bestRatios = new float[4];
    /**
     * evenCounts and oddCounts each take half the length of fullCounts, so four entries each.
     */
    public final int[] evenCounts = new int[fullCounts.length / 2];
    public final int[] oddCounts = new int[fullCounts.length / 2];
    /**
     * Patterns are tried in array order and the first one scoring below .2 wins, so earlier
     * entries take priority. If none passes, NotFoundException is thrown.
     */
    public static int findBestPattern(int[] disparity, int[][] array) throws NotFoundException {
        for (int i = 0; i < array.length; i++) {
            int[] pattern = array[i];
            // If any element is off by more than .45 of its expected width, the score is too large
            // to pass the .2 cut below.
            float variance = patternMatchVariance(disparity, pattern, .45F);
            if (variance < .2f) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public static void decrementLowest(final int[] array, final float[] array2) {
        // Finds the first index holding the smallest ratio and lowers that count by one. Ties keep
        // the earlier index because the test is strict: for ratios {0.3, 0.1, 0.1}, index 1 is
        // decremented. array2 must be at least as long as array.
        int j = 0;
        float n = array2[0];
        for (int i = 1; i < array.length; ++i) {
            if (array2[i] < n) {
                n = array2[i];
                j = i;
            }
        }
        --array[j];
    }

    public static void incrementHighest(final int[] array, final float[] array2) {
        // Mirrors decrementLowest: the first index holding the largest ratio has its count raised
        // by one.
        int j = 0;
        float n = array2[0];
        for (int i = 1; i < array.length; ++i) {
            if (array2[i] > n) {
                n = array2[i];
                j = i;
            }
        }
        ++array[j];
    }

    public static boolean isPatternValid(final int[] array) {
        final int n = array[0] + array[1];
        // The share of the first two widths in the total; for {8, 2, 1, 1} this is 10 / 12, about
        // 0.833, inside the accepted range.
        final float n2 = (float) n / (n + (array[2] + array[3]));
        if (n2 < .7916667f || n2 > .89285713f) {
            return false;
        }
        int n3 = Integer.MAX_VALUE;
        int n4 = Integer.MIN_VALUE;
        for (final int n5 : array) {
            if (n5 > n4) {
                n4 = n5;
            }
            if (n5 < n3) {
                n3 = n5;
            }
        }
        // The widest element must be under ten times the narrowest; for {8, 2, 1, 1}, 8 < 10, so
        // the group is valid. Any zero width makes this false.
        return n4 < n3 * 10;
    }
}
