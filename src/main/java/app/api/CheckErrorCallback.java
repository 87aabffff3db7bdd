package app.api;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

/**
 * Error handler for the point check (kind 0), the stock check (1) and the queue number (any other
 * value). A first failure clears the server flag and repeats the request for the same id and observer.
 */
@SuppressWarnings("unchecked")
public final class CheckErrorCallback implements Consumer {
    public final int kind;
    public final boolean silent;
    public final Long id;
    public final Observer observer;

    public CheckErrorCallback(boolean silent, Long id, Observer observer, int kind) {
        this.kind = kind;
        this.silent = silent;
        this.id = id;
        this.observer = observer;
    }

    @Override
    public final void accept(Object it) {
        // A silent request is dropped and leaves the shared flag unchanged.
        if (!silent) {
            ApiCalls.useLiveServer = false;
            switch (kind) {
                case 0:
                    ApiCalls.checkPoint2(id, observer, true);
                    break;
                case 1:
                    ApiCalls.checkStock2(id, observer, true);
                    break;
                default:
                    ApiCalls.requestQueueNumber(id, observer, true);
                    break;
            }
        }
    }
}
