package app.api;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import loading.LoadingView;

/**
 * The hooks of one subscribe call on a LoadingView. As onSubscribe it shows progress, as onError it
 * opens the error dialog, as onNext it hands the value to the view, and as onComplete it hides
 * progress. kind tells the call sites apart; the hook a call site uses is what it does.
 */
public class ErrorCallback implements Consumer<Object>, Action {

    public final LoadingView callback;
    public final int kind;

    public ErrorCallback(LoadingView callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (value instanceof Disposable) {
            ApiCalls.showProgress(callback);
        } else if (value instanceof Throwable) {
            ApiCalls.showErrorDialog(callback, (Throwable) value);
        } else {
            callback.onResult(value);
        }
    }

    @Override
    public void run() {
        ApiCalls.hideProgress(callback);
    }
}
