/*
 * Error handler for a version-check request. On a first failure it sets ApiCalls.useLiveServer to
 * true and calls checkVersion2 again with the same request, passing true. The thrown error is
 * never inspected.
 */
package app.api;

import com.bradarex.api.endpoint.account.request.CheckVersionRequest;

import io.reactivex.functions.Consumer;

public final class CheckVersionErrorCallback implements Consumer {
    public final boolean retry;
    public final CheckVersionRequest request;

    public CheckVersionErrorCallback(boolean retry, CheckVersionRequest checkVersionRequest) {
        this.retry = retry;
        this.request = checkVersionRequest;
    }

    @Override
    public final void accept(Object obj) {
        boolean retry = this.retry;
        CheckVersionRequest checkVersionRequest = this.request;
        Throwable error = (Throwable) obj;
        // When retry is true this request was already repeated, so the failure is dropped with no
        // further action.
        if (!retry) {
            ApiCalls.useLiveServer = true;
            ApiCalls.checkVersion2(checkVersionRequest, true);
        }
    }
}
