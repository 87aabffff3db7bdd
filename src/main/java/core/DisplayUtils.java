/*
 * Gets an activity's default display and reports its width in dp, converting the pixel width with
 * the pxToDp helper inherited from ActivityNavigator.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

import app.core.ActivityNavigator;

/** Display size helpers. */
public final class DisplayUtils extends ActivityNavigator {

    public static Display getDisplay(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay();
    }

    /** The width of display in dp. */
    public static float getDisplayWidth(Display display, Context context) {
        // getMetrics fills this fresh object in place, and widthPixels then holds the display's
        // current pixel width.
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return pxToDp(metrics.widthPixels, context);
    }
}
