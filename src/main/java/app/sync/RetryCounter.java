package app.sync;

import app.callbacks.SyncDispatcher;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * retryWhen handler of the pull sync: each failure is resubscribed after the wait that
 * SyncDispatcher's default function branch gives, which also counts the attempts here.
 */
public final class RetryCounter implements Function<Observable<Throwable>, ObservableSource<?>> {
    public long attempts;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(new SyncDispatcher(this, 1));
    }
}
