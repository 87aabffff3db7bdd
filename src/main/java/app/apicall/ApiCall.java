package app.apicall;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call run against an api client whose result goes to a task source.
 *
 * @param <A> Client the call runs on.
 * @param <ResultT> Result type delivered through the task.
 * @see TaskApiCall
 */
public abstract class ApiCall<A extends Api.Client, ResultT> {

    /**
     * Subclasses implement execute; TaskApiCall turns a thrown RemoteException into a failed task
     * but rethrows DeadObjectException.
     */
    @Deprecated
    public ApiCall() {}

    /**
     * Runs the call on the given client.
     *
     * @param apiClient Used to issue the api call.
     * @param taskSource Receives the outcome of the api call.
     * @throws RemoteException If the call to the remote service fails.
     */
    public abstract void execute(A apiClient, TaskCompletionSource<ResultT> taskSource) throws RemoteException;
}
