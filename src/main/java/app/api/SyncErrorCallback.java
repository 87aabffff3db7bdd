/*
 * Error handler for a table status update. On a first failure it sets ApiCalls.useLiveServer to
 * false and calls updateTableStatus2 again with the same table id, status and observer, passing
 * true. When retry is already true, the error is dropped.
 */
package app.api;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

public final class SyncErrorCallback implements Consumer {
    public final boolean retry;
    public final Long tableId;
    public final boolean status;
    /**
     * Handed back unchanged, so the repeated update receives the same observer.
     */
    public final Observer receiptCallback;

    public SyncErrorCallback(boolean retry, Long tableId, boolean status, Observer receiptCallback) {
        this.retry = retry;
        this.tableId = tableId;
        this.status = status;
        this.receiptCallback = receiptCallback;
    }

    @Override
    public final void accept(Object obj) {
        boolean retry = this.retry;
        Long tableId = this.tableId;
        boolean status = this.status;
        Observer receiptCallback = this.receiptCallback;
        Throwable error = (Throwable) obj;
        if (!retry) {
            ApiCalls.useLiveServer = false;
            ApiCalls.updateTableStatus2(tableId, status, receiptCallback, true);
        }
    }
}
