/*
 * Forwards background state changes to the ApiManager's handler as message 1 with a Boolean, so
 * the manager handles them on the handler's looper rather than on the caller's thread.
 */
package app.apicall;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class ConnectionStatusListener implements BackgroundDetector.BackgroundStateChangeListener {

    public final ApiManager manager;

    public ConnectionStatusListener(ApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isInBackground) {
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(isInBackground)));
    }
}
