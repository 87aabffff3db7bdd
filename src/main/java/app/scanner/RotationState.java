/*
 * Shared holder in which RotationListener compares and records the last reported display rotation.
 */
package app.scanner;

import android.view.WindowManager;

import com.journeyapps.barcodescanner.RotationCallback;

/**
 * State required for rotation.
 */
public final class RotationState {
    public RotationCallback callback;
    public RotationListener listener;
    public WindowManager windowManager;
    public int rotation;
}
