package app.apicall;

import android.os.RemoteException;

public final class UnregisterListenerCall extends TaskCall<Boolean> {

    public final ListenerKey<?> listenerKey;

    public UnregisterListenerCall(ListenerKey<?> listenerKey, u3.h<Boolean> taskSource) {
        super(taskSource);
        this.listenerKey = listenerKey;
    }

    /**
     * Does not put the task source in the registry, so PendingTaskRegistry.cancelAll never fails
     * this task.
     */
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
        u3.h<Boolean> taskSource = this.taskSource;
        Boolean result = Boolean.FALSE;
        u3.o_2<Boolean> task = taskSource.a;
        // Sets the result only if the task is not complete yet
        synchronized (task.a) {
            if (task.c) {
                return;
            }
            task.c = true;
            task.e = result;
        }
        // Runs outside the synchronized block, so task.b.d is called without holding task.a.
        task.b.d(task);
    }
}
