/*
 * Error handler for an outlet-detail fetch. On a first failure it sets ApiCalls.useLiveServer to
 * false and calls getOutletDetail again with true. When retry is already true, the error is
 * dropped.
 */
package app.api;

import io.reactivex.functions.Consumer;

public final class ReceiptResetErrorCallback implements Consumer {
    public final boolean retry;

    public ReceiptResetErrorCallback(boolean retry) {
        this.retry = retry;
    }

    @Override
    public final void accept(Object obj) {
        boolean retry = this.retry;
        Throwable error = (Throwable) obj;
        if (!retry) {
            ApiCalls.useLiveServer = false;
            ApiCalls.getOutletDetail(true);
        }
    }
}
