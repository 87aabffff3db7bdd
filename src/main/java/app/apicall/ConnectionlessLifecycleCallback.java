/*
 * Registers itself on its host under the tag ConnectionlessLifecycleHelper and tracks started
 * state for an ApiManager. While pendingKeys is non-empty, each start or resume hands it to
 * manager.runCallback; a stop detaches it from the manager.
 */
package app.apicall;

import android.os.Handler;

import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionlessLifecycleCallback extends LifecycleCallback2 {

    /**
     * Must be set before onStart or onResume find pending keys, since both call runCallback on it.
     */
    public ApiManager manager;
    public final ArraySet<ApiKey<?>> pendingKeys = new ArraySet<>(0);

    public ConnectionlessLifecycleCallback(LifecycleHost lifecycleHost) {
        super(lifecycleHost);
        lifecycleHost.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @Override
    public final void onStart() {
        started = true;
        if (!pendingKeys.isEmpty()) {
            manager.runCallback(this);
        }
    }

    @Override
    public final void onStop() {
        started = false;
        ApiManager plusManager = this.manager;
        Objects.requireNonNull(plusManager);

        synchronized (ApiManager.lock) {
            // Clears only if this instance is still the manager's helper, so a newer helper and
            // its keys are left alone.
            if (plusManager.connectionlessHelper == this) {
                plusManager.connectionlessHelper = null;
                plusManager.connectionlessKeys.clear();
            }
        }
    }

    @Override
    public final void onResume() {
        if (!pendingKeys.isEmpty()) {
            manager.runCallback(this);
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, int errorCode) {
        ApiManager plusManager = this.manager;
        // When resolveError returns false, the failure is posted as message 5 with errorCode in
        // arg1 and the result as obj.
        if (!plusManager.resolveError(connectionResult, errorCode)) {
            Handler handler = plusManager.handler;
            handler.sendMessage(handler.obtainMessage(5, errorCode, 0, connectionResult));
        }
    }
}
