package app.core;

import android.text.InputFilter;
import android.text.Spanned;

public final class EmojiInputFilter implements InputFilter {

    public static final EmojiInputFilter INSTANCE = new EmojiInputFilter();

    // Rejects the whole input if it contains surrogate or "other symbol" characters (e.g. emoji).
    @Override
    public final CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            switch (Character.getType(src.charAt(i))) {
                case Character.OTHER_SYMBOL:
                case Character.SURROGATE: {
                    // An empty result drops the whole inserted range, not just the offending
                    // character.
                    return "";
                }
            }
        }
        // Returning null keeps the inserted text unchanged.
        return null;
    }
}
