// Stand-in for TextDrawable (com.amulyakhare, not served) under its minified name; its Builder's
// a(text, color) builds the same drawable as drawable.IconDrawable.
package j1;

import drawable.IconDrawable;

public final class a_2 {
    public static class a_3 extends IconDrawable.Builder {
        public IconDrawable a(String text, int color) {
            return build(text, color);
        }
    }
}
