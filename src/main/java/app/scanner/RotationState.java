package app.scanner;

import android.view.WindowManager;

/**
 * State required for rotation.
 */
public final class RotationState {
    public PromotionModel callback;
    public RotationListener listener;
    public WindowManager windowManager;
    /**
     * Last display rotation seen; the listener updates it when the display rotation changes.
     */
    public int rotation;
}
