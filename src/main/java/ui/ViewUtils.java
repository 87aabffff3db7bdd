/*
 * Sets visibility and enabled state on any number of views at once, skipping null ones, splits
 * text into width-limited lines, and turns BigDecimal, int and long values into the Decimal128
 * that Realm stores. Nearly every public method only forwards: the visibility variants end in
 * show(boolean, ...) and then setVisibility, the enabled variants in setEnabled, and the
 * Decimal128 variants in toDecimal128, fromInt or orZero, so a change to one of those core methods
 * reaches all of its aliases. wrapText is the one method with its own looping logic.
 */
package ui;

import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.bson.types.Decimal128;

/**
 * Visibility and enabled-state helpers for views, and conversions between BigDecimal and the
 * Decimal128 that Realm stores. A true condition shows (show) or removes (hide) the views, a false
 * one does the opposite.
 */
public class ViewUtils {

    /**
     * Null entries in the varargs array are skipped, so callers may pass views a layout does not
     * have.
     */
    private static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * False maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    public static void show(boolean visible, View... views) {
        setVisibility(visible ? View.VISIBLE : View.GONE, views);
    }

    public static void show(View... views) {
        show(true, views);
    }

    /**
     * The flag is inverted before forwarding: hide(true, v) removes v and hide(false, v) shows it.
     */
    public static void hide(boolean gone, View... views) {
        show(!gone, views);
    }

    public static void hide(View... views) {
        show(false, views);
    }

    public static void setVisible(boolean visible, View... views) {
        show(visible, views);
    }

    public static void showAll(boolean visible, View... views) {
        show(visible, views);
    }

    public static void showProgress(boolean visible, View view) {
        show(visible, view);
    }

    public static void hideProgress(View view) {
        show(false, view);
    }

    public static void setGone(boolean gone, View... views) {
        hide(gone, views);
    }

    public static void setHidden(boolean gone, View... views) {
        hide(gone, views);
    }

    public static void collapse(boolean gone, View... views) {
        hide(gone, views);
    }

    /**
     * Unlike hide, INVISIBLE keeps the view's space in the layout.
     */
    public static void setInvisible(View... views) {
        setVisibility(View.INVISIBLE, views);
    }

    /** Shows a gone or invisible view and removes a visible one. */
    public static void toggle(View view) {
        // A null view counts as not visible, so true is passed on and show then skips the null; an
        // INVISIBLE view is shown as well.
        show(!isVisible(view), view);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Stops at the first visible view; an empty array gives false.
     */
    public static boolean anyVisible(View... views) {
        for (View view : views) {
            if (isVisible(view)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAnyVisible(View... views) {
        return anyVisible(views);
    }

    public static void setEnabled(boolean enabled, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setEnabled(enabled);
            }
        }
    }

    public static void enable(View... views) {
        setEnabled(true, views);
    }

    public static void disable(View... views) {
        setEnabled(false, views);
    }

    /**
     * The flag is inverted, so disable(false, v) enables v.
     */
    public static void disable(boolean disabled, View... views) {
        setEnabled(!disabled, views);
    }

    public static void setDisabled(boolean disabled, View... views) {
        setEnabled(!disabled, views);
    }

    /** Splits text into lines of at most width characters, breaking at spaces where it can. */
    public static List<String> wrapText(String text, int width) {
        // Null text gives an empty list rather than a list holding one empty line.
        List<String> lines = new ArrayList<>();
        if (text == null) {
            return lines;
        }
        // The limit of -1 keeps trailing empty strings, so "a\n" yields two paragraphs and ends in
        // an empty line.
        for (String paragraph : text.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            // Consecutive spaces give empty words, which are still joined with a space, so runs of
            // spaces survive while they fit the width.
            for (String word : paragraph.split(" ")) {
                // A word longer than the width is cut into width-sized pieces after the pending
                // line is flushed; with width 4, "abcdefghij" gives "abcd" and "efgh", and "ij" is
                // placed like a normal word.
                while (word.length() > width) {
                    if (line.length() > 0) {
                        lines.add(line.toString());
                        line.setLength(0);
                    }
                    lines.add(word.substring(0, width));
                    word = word.substring(width);
                }
                // The 1 counts the joining space; with width 10, line "hello" and word "world"
                // need 5 + 1 + 5 = 11, so "hello" is emitted and "world" starts a new line.
                if (line.length() > 0 && line.length() + 1 + word.length() > width) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                if (line.length() > 0) {
                    line.append(' ');
                }
                line.append(word);
            }
            // Each paragraph adds its last line even when empty, so a blank paragraph becomes an
            // empty line.
            lines.add(line.toString());
        }
        return lines;
    }

    /* Decimal128 conversions: a null BigDecimal gives null, a null Decimal128 reads as zero. */

    public static Decimal128 toDecimal128(BigDecimal value) {
        // Null stays null, so an unset value is not stored as zero.
        return value == null ? null : new Decimal128(value);
    }

    public static Decimal128 toDecimal(BigDecimal value) {
        return toDecimal128(value);
    }

    public static Decimal128 fromDecimal(BigDecimal value) {
        return toDecimal128(value);
    }

    public static Decimal128 fromBigDecimal(BigDecimal value) {
        return toDecimal128(value);
    }

    public static Decimal128 parseAmount(BigDecimal value) {
        return toDecimal128(value);
    }

    public static Decimal128 toRawValue(BigDecimal value) {
        return toDecimal128(value);
    }

    public static Decimal128 toLongValue(BigDecimal value) {
        return toDecimal128(value);
    }

    public static Decimal128 wrap(BigDecimal value) {
        return toDecimal128(value);
    }

    /**
     * The int is widened to long for the Decimal128 constructor.
     */
    public static Decimal128 fromInt(int value) {
        return new Decimal128(value);
    }

    public static Decimal128 intToDecimal128(int value) {
        return fromInt(value);
    }

    public static Decimal128 decimalOf(int value) {
        return fromInt(value);
    }

    public static Decimal128 fromLong(long value) {
        return new Decimal128(value);
    }

    public static Decimal128 orZero(Decimal128 value) {
        // A non-null value is returned as it is; only null gets a new zero.
        return value == null ? new Decimal128(BigDecimal.ZERO) : value;
    }

    public static Decimal128 normalize(Decimal128 value) {
        return orZero(value);
    }

    public static Decimal128 formatAmount(Decimal128 value) {
        return orZero(value);
    }

    public static Decimal128 toDecimal(Decimal128 value) {
        return orZero(value);
    }

    public static Decimal128 decimalOf(Decimal128 value) {
        return orZero(value);
    }
}
