package app.apicall;

import android.os.Handler;

public final class ConnectionStatusListener implements Availability.Listener {

    public final ApiManager manager;

    public ConnectionStatusListener(ApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSignInStateChange(boolean isSignedIn) {
        // Posts message 1 with the boxed state, so the manager handles it on the handler's thread,
        // not the caller's.
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(isSignedIn)));
    }
}
