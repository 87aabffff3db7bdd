/*
 * Builds an activity with the app theme, checks that a string resource loads, and runs
 * KeyboardInsetHelper's layout listener on a FrameLayout holding a MaterialButton. The expected
 * bottom padding is worked out independently as the screen height minus the bottom of the window's
 * visible frame.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The toolchain end to end: the app's linked resources load, and a class of the tree runs on them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyboardInsetHelperTest {

    @Test
    public void padsTheViewByTheHeightBelowTheVisibleFrame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        assertEquals("Vireo", activity.getString(R.string.app_name));

        FrameLayout content = new FrameLayout(activity);
        MaterialButton button = new MaterialButton(activity);
        content.addView(button);
        activity.setContentView(content);
        content.setPadding(0, 0, 0, 120);

        KeyboardInsetHelper helper = new KeyboardInsetHelper(activity, content);
        // The listener is called directly instead of waiting for a layout pass.
        helper.layoutListener.onGlobalLayout();

        // Computed from the display metrics and the decor view's visible frame, the same
        // quantities the assertion compares against.
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        android.graphics.Rect frame = new android.graphics.Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        assertEquals(screenHeight - frame.bottom, content.getPaddingBottom());
    }
}
