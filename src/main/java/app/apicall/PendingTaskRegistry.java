package app.apicall;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks pending results and task sources so they can be failed together.
 * Weak keys let entries that are no longer referenced be collected.
 */
public final class PendingTaskRegistry {

    public final Map<BasePendingResult<?>, Boolean> connectionPendingResults =
            Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskCompletionSource<?>, Boolean> taskSources =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Fails every entry when z is true, otherwise only entries whose value is true; for example,
     * with z false and sources {A: true, B: false}, only A gets an ApiException carrying status.
     */
    public final void cancelAll(boolean z, Status status) {
        // Both maps are copied under their own lock and walked outside it, because completing a
        // task source can run CompletionCleanup, which removes that source from taskSources.
        HashMap copy1;
        synchronized (connectionPendingResults) {
            copy1 = new HashMap(connectionPendingResults);
        }

        HashMap copy2;
        synchronized (taskSources) {
            copy2 = new HashMap(taskSources);
        }

        for (Map.Entry entry : (Set<Map.Entry>) copy1.entrySet()) {
            if (z || (Boolean) entry.getValue()) {
                // zab is forceFailureUnlessReady in the served play-services-base.
                ((BasePendingResult) entry.getKey()).zab(status);
            }
        }

        // trySetException leaves an already completed source unchanged.
        for (Map.Entry entry : (Set<Map.Entry>) copy2.entrySet()) {
            if (z || (Boolean) entry.getValue()) {
                ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
