/*
 * Contract for calls dispatched to a client record: execute runs the call, enqueue registers it
 * with a PendingTaskRegistry, fail and failWithException end it, and statusFromRemoteException
 * maps remote errors to a Status.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

/**
 * Base for api calls run against a client, which report failures as a {@link Status} or an exception.
 */
public abstract class ApiCallDispatcher {

    public abstract void execute(ApiManager.ClientApiRecord<?> client) throws DeadObjectException;

    public abstract void enqueue(PendingTaskRegistry pendingRegistry, boolean b);

    public abstract void fail(Status status);

    public abstract void failWithException(RuntimeException exception);

    /**
     * Gives status code 8 with the exception's message, prefixed for oversized transactions, so a
     * TransactionTooLargeException with message "data too big" yields
     * "TransactionTooLargeException: data too big".
     */
    public static Status statusFromRemoteException(RemoteException remoteException) {
        StringBuilder result = new StringBuilder();
        if (remoteException instanceof TransactionTooLargeException) {
            result.append("TransactionTooLargeException: ");
        }

        result.append(remoteException.getLocalizedMessage());
        return new Status(8, result.toString());
    }
}
