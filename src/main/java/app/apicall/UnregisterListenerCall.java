/*
 * Unregisters a listener, found by its ListenerKey, from a ClientApiRecord's listeners map, and
 * completes a Boolean task.
 */
package app.apicall;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class UnregisterListenerCall extends TaskCall<Boolean> {

    public final ListenerKey<?> listenerKey;

    public UnregisterListenerCall(ListenerKey<?> listenerKey, TaskCompletionSource<Boolean> taskSource) {
        super(taskSource);
        this.listenerKey = listenerKey;
    }

    @Override
    public final void enqueue(PendingTaskRegistry pendingRegistry, boolean z) {
    }

    @Override
    public final void cancel(ApiManager.ClientApiRecord<?> apiRecord) {
        if (apiRecord.listeners.get(listenerKey) != null) {
            throw null;
        }
    }

    @Override
    public final void release(ApiManager.ClientApiRecord<?> apiRecord) {
        if (apiRecord.listeners.get(listenerKey) != null) {
            throw null;
        }
    }

    @Override
    public final void unregisterAndComplete(ApiManager.ClientApiRecord<?> apiRecord) throws RemoteException {
        if (apiRecord.listeners.remove(listenerKey) != null) {
            throw null;
        }
        // Sets the result only if the task is not complete yet
        this.taskSource.trySetResult(Boolean.FALSE);
    }
}
