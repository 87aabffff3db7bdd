/*
 * Listens for orientation sensor events and reports display rotation changes. Each event reads the
 * display rotation and calls the callback only when it differs from the rotation last stored in
 * RotationState.
 */
package app.scanner;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.RotationCallback;

/**
 * Listens to rotations and notifies the callback on change.
 */
public final class RotationListener extends OrientationEventListener {
    public final RotationState state;

    public RotationListener(RotationState state, Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.state = state;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        WindowManager windowManager = state.windowManager;
        RotationCallback callback = state.callback;
        // Events are ignored until both the window manager and the callback are set.
        if (windowManager != null && callback != null) {
            int rotation = windowManager.getDefaultDisplay().getRotation();
            // The sensor angle is unused. With 0 stored and the display at 1, the listener stores
            // 1 and reports it once; later events at 1 report nothing.
            if (rotation != state.rotation) {
                state.rotation = rotation;
                callback.onRotationChanged(rotation);
            }
        }
    }
}
