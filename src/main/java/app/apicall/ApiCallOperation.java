package app.apicall;

/**
 * An api call that is cancelled or released against the client record it runs on.
 */
public abstract class ApiCallOperation extends ApiCallDispatcher {

    /**
     * 0 runs an ApiCall (TaskApiCall), 1 works on a registered listener (TaskCall).
     */
    public final int type;

    public ApiCallOperation(int type) {
        this.type = type;
    }

    public abstract void cancel(ApiManager.ClientApiRecord<?> apiRecord);

    public abstract void release(ApiManager.ClientApiRecord<?> apiRecord);
}
