package app.apicall;

import android.content.Context;
import android.os.Handler;

import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * Keeps the keys the current connectionless helper waits on and resolves connection failures.
 * Messages go to the handler it is given: 1 carries the background state, 5 a failure that could
 * not be resolved (error code in arg1, the result in obj).
 */
public final class ApiManager {

    public static final Object lock = new Object();

    public final Context context;
    public final Handler handler;
    public final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
    public ConnectionlessLifecycleCallback connectionlessHelper;
    public final ArraySet<ApiKey<?>> connectionlessKeys = new ArraySet<>();

    public ApiManager(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Makes the helper the current one, dropping the keys of a helper it replaces, and takes its
     * pending keys.
     */
    public final void runCallback(ConnectionlessLifecycleCallback helper) {
        synchronized (lock) {
            if (connectionlessHelper != helper) {
                connectionlessHelper = helper;
                connectionlessKeys.clear();
            }
            connectionlessKeys.addAll(helper.pendingKeys);
        }
    }

    /**
     * Shows the error notification when the user can resolve the failure; false when no resolution
     * exists.
     */
    public final boolean resolveError(ConnectionResult connectionResult, int errorCode) {
        return availability.zaa(context, connectionResult, errorCode);
    }

    /**
     * A client with the listeners registered on it and the calls queued for it.
     */
    public static final class ClientApiRecord<O extends Api.ApiOptions> {

        public final ApiKey<O> key;
        public final Api.Client client;
        public final Map<ListenerKey<?>, Object> listeners = new HashMap<>();
        public final Queue<ApiCallDispatcher> pending = new ArrayDeque<>();

        public ClientApiRecord(ApiKey<O> key, Api.Client client) {
            this.key = key;
            this.client = client;
        }

        /**
         * Fails every call still queued with status CANCELED.
         */
        public final void cancelPending() {
            ApiCallDispatcher call;
            while ((call = pending.poll()) != null) {
                call.fail(new Status(CommonStatusCodes.CANCELED));
            }
        }
    }
}
