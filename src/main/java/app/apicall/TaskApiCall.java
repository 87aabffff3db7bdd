package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

/**
 * Runs an {@link ApiCall} on a client and completes its task source with the failure, if any.
 */
public final class TaskApiCall<ResultT> extends ApiCallOperation {

    public final u3.h<ResultT> taskSource;
    public final ApiCall<a3.a_2.b_2, ResultT> apiCall;
    public final n1.a_2 feature;

    public TaskApiCall(ApiCall<a3.a_2.b_2, ResultT> apiCall, u3.h<ResultT> taskSource, n1.a_2 feature) {
        super(0);
        this.taskSource = taskSource;
        this.apiCall = apiCall;
        this.feature = feature;
    }

    @Override
    public final void enqueue(PendingTaskRegistry pendingRegistry, boolean z) {
        u3.h<ResultT> taskSource = this.taskSource;
        pendingRegistry.taskSources.put(taskSource, Boolean.valueOf(z));
        CompletionCleanup completionListener = new CompletionCleanup(pendingRegistry, taskSource);
        u3.o_2<ResultT> task = taskSource.a;
        Objects.requireNonNull(task);
        task.b.e(new u3.l_2(u3.i_2.a, completionListener));
        task.p();
    }

    @Override
    public final void fail(Status error) {
        taskSource.c(makeException(error));
    }

    @Override
    public final void failWithException(RuntimeException exception) {
        taskSource.c(exception);
    }

    @Override
    public final void execute(ApiManager.ClientApiRecord<?> apiRecord) throws DeadObjectException {
        // DeadObjectException extends RemoteException, so it must be caught first; otherwise it
        // would become a failed status instead of reaching the caller.
        try {
            apiCall.execute(apiRecord.client, taskSource);
        } catch (DeadObjectException deadObjectException) {
            throw deadObjectException;
        } catch (RemoteException remoteException) {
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
        Objects.requireNonNull(feature);
        // A status whose g field is set gives a3.g_2; any other status gives a3.b_2.
        return status.g != null ? new a3.g_2(status) : new a3.b_2(status);
    }
}
