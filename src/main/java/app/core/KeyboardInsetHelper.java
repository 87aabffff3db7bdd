/*
 * Keeps a view's bottom padding equal to the screen height below the window's visible frame, so
 * its content can sit above the soft keyboard. The constructor registers a listener on the decor
 * view that recomputes this after every layout pass.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardInsetHelper {
    public View rootView;
    public View paddedView;
    public KeyboardLayoutListener layoutListener = new KeyboardLayoutListener();
    public KeyboardInsetHelper(Activity activity, View view) {
        this.rootView = activity.getWindow().getDecorView();
        this.paddedView = view;
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    // Pads the bottom of the given view by the height hidden below the visible window frame (the soft keyboard).
    public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        KeyboardLayoutListener() {}

        @Override
        public final void onGlobalLayout() {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int screenHeight = rootView.getContext().getResources().getDisplayMetrics().heightPixels;
            // For example, a 2000-pixel display with a frame ending at 1200 gives 800 pixels of
            // padding.
            int keyboardHeight = screenHeight - rect.bottom;
            if (keyboardHeight != 0) {
                if (paddedView.getPaddingBottom() != keyboardHeight) {
                    // Only the bottom edge is set; the left, top and right padding become 0.
                    paddedView.setPadding(0, 0, 0, keyboardHeight);
                }
            } else {
                if (paddedView.getPaddingBottom() != 0) {
                    paddedView.setPadding(0, 0, 0, 0);
                }
            }
        }
    }
}
