/*
 * Wraps a ClientApiRecord so that its cancelPending runs later, on whichever thread runs this
 * Runnable.
 */
package app.apicall;

public final class DeferredRunnable implements Runnable {

    public final ApiManager.ClientApiRecord call;

    public DeferredRunnable(ApiManager.ClientApiRecord call) {
        this.call = call;
    }

    @Override
    public final void run() {
        call.cancelPending();
    }
}
