/*
 * Adapts an ApiCall to the dispatcher contract: execute runs the call against the record's client
 * and delivers its outcome through taskSource. enqueue registers that source with a
 * PendingTaskRegistry so that a later cancelAll can fail it. Failures become task exceptions: a
 * RemoteException through a status, a RuntimeException directly, while a DeadObjectException is
 * rethrown to the caller.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

/**
 * Runs an {@link ApiCall} on a client and completes its task source with the failure, if any.
 */
public final class TaskApiCall<ResultT> extends ApiCallOperation {

    public final TaskCompletionSource<ResultT> taskSource;
    public final ApiCall<Api.Client, ResultT> apiCall;
    public final Feature feature;

    public TaskApiCall(ApiCall<Api.Client, ResultT> apiCall, TaskCompletionSource<ResultT> taskSource, Feature feature) {
        super(0);
        this.taskSource = taskSource;
        this.apiCall = apiCall;
        this.feature = feature;
    }

    @Override
    public final void enqueue(PendingTaskRegistry pendingRegistry, boolean z) {
        TaskCompletionSource<ResultT> taskSource = this.taskSource;
        // Pairs with the listener below: once the task completes by any path, CompletionCleanup
        // removes the source, so finished tasks leave the registry.
        pendingRegistry.taskSources.put(taskSource, Boolean.valueOf(z));
        CompletionCleanup completionListener = new CompletionCleanup(pendingRegistry, taskSource);
        taskSource.getTask().addOnCompleteListener(completionListener);
    }

    @Override
    public final void fail(Status error) {
        taskSource.trySetException(makeException(error));
    }

    @Override
    public final void failWithException(RuntimeException exception) {
        taskSource.trySetException(exception);
    }

    @Override
    public final void execute(ApiManager.ClientApiRecord<?> apiRecord) throws DeadObjectException {
        try {
            apiCall.execute(apiRecord.client, taskSource);
        } catch (DeadObjectException deadObjectException) {
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            // Other remote failures complete the task with a status code 8 built from the
            // exception message.
            fail(ApiCallDispatcher.statusFromRemoteException(remoteException));
        } catch (RuntimeException runtimeException) {
            failWithException(runtimeException);
        }
    }

    @Override
    public final void cancel(ApiManager.ClientApiRecord<?> apiRecord) {
        Objects.requireNonNull(apiCall);
    }

    @Override
    public final void release(ApiManager.ClientApiRecord<?> apiRecord) {
        Objects.requireNonNull(apiCall);
    }

    private Exception makeException(Status status) {
        // feature must be non-null whenever fail is called, or this throws NullPointerException
        // before the task is completed.
        Objects.requireNonNull(feature);
        // A status with a resolution gives ResolvableApiException; any other status gives
        // ApiException.
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }
}
