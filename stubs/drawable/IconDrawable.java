// Stand-in for TextDrawable (com.amulyakhare, not served), under the app's alias name: a filled
// shape with a text (initials, a number) drawn centred on it, made by its Builder.
package drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

public class IconDrawable extends ShapeDrawable {
    /** Size of a drawable with no fixed size: it fills its bounds. */
    public static int defaultValue = -1;
    /** Shape style: 0 is a rectangle, the only one built. */
    public static int style = 0;

    public final int width = defaultValue;
    public final int height = defaultValue;
    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconDrawable(String text, int color) {
        super(new RectShape());
        this.text = text == null ? "" : text;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static IconBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    public interface IconBuilder {
    }

    public static class Builder implements IconBuilder {
        public IconDrawable build(String text, int color) {
            return new IconDrawable(text, color);
        }

        public IconDrawable create(String text, int color) {
            return build(text, color);
        }

        public IconDrawable drawLabel(String text, int color) {
            return build(text, color);
        }

        public IconDrawable drawText(String text, int color) {
            return build(text, color);
        }
    }
}
