/*
 * Completes a task source from a listener operation run against a client record: the subclass does
 * the work in unregisterAndComplete, and execute turns its failures into exceptions on the task.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A listener call whose outcome completes a task source; the work is in unregisterAndComplete.
 */
public abstract class TaskCall<T> extends ApiCallOperation {

    public final TaskCompletionSource<T> taskSource;

    public TaskCall(TaskCompletionSource<T> taskSource) {
        // Type 1 tags this as a listener operation for ApiCallOperation.
        super(1);
        this.taskSource = taskSource;
    }

    public abstract void unregisterAndComplete(ApiManager.ClientApiRecord<?> apiRecord) throws RemoteException;

    @Override
    public final void fail(Status status) {
        // trySetException leaves a task that already has a result untouched, so a late failure,
        // such as the CANCELED status cancelPending sends, cannot overwrite it.
        taskSource.trySetException(new ApiException(status));
    }

    @Override
    public final void failWithException(RuntimeException exception) {
        taskSource.trySetException(exception);
    }

    @Override
    public final void execute(ApiManager.ClientApiRecord<?> apiRecord) throws DeadObjectException {
        // As in TaskApiCall, a dead binder reaches the caller; other failures fail the task.
        try {
            unregisterAndComplete(apiRecord);
        } catch (DeadObjectException deadObjectException) {
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            // The remote failure becomes a Status first, so the caller sees an ApiException rather
            // than the raw RemoteException.
            fail(ApiCallDispatcher.statusFromRemoteException(remoteException));
        } catch (RuntimeException runtimeException) {
            failWithException(runtimeException);
        }
    }
}
