/*
 * Connects ApiCalls.showProgress, hideProgress and showErrorDialog to one LoadingView through both
 * the Consumer and Action interfaces, so one instance fits either kind of RxJava hook. The int
 * kind fixed at construction picks what accept does with its argument, either a Disposable that
 * triggers progress or a Throwable that opens the error dialog. run takes no argument and only
 * hides progress.
 */
package app.api;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import loading.LoadingView;

/**
 * Progress and error hooks keyed by kind. Through b(), kinds 0, 1, 8, 10, 16 and the default
 * receive a Disposable and only show progress. Kinds 7, 9, 15 and 17 receive a Throwable and open the
 * error dialog. Through run(), every kind hides progress.
 */
@SuppressWarnings("ALL")
public final class SimpleTaskCallback implements Consumer, Action {

    /**
     * Kinds 2 to 6 and 11 to 13 are listed only in run, and 7, 9, 15 and 17 only in accept.
     * Because each method's default takes every unlisted value, a kind works with either method.
     */
    public final int kind;
    /**
     * Only ever passed to ApiCalls. Unlike the response handlers, this class never calls onResult
     * on it.
     */
    public final LoadingView callback;

    public SimpleTaskCallback(LoadingView callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        // The casts here are checked casts. A Throwable passed to a progress kind, or a Disposable
        // passed to an error kind, throws ClassCastException before anything is shown.
        switch(kind) {
            case 0: {
                LoadingView view = this.callback;
                // The Disposable is cast only as a type check. It is not stored or used
                // afterwards.
                Disposable disposable = (Disposable) o;
                ApiCalls.showProgress(view);
                return;
            }
            case 1: {
                LoadingView view = this.callback;
                Disposable disposable = (Disposable) o;
                ApiCalls.showProgress(view);
                return;
            }
            case 7: {
                LoadingView view = this.callback;
                Throwable value = (Throwable) o;
                // kotlin.Unit.INSTANCE is read and discarded. It has no effect here, but it ties
                // this class to the Kotlin standard library at compile and load time.
                kotlin.Unit instance = kotlin.Unit.INSTANCE;
                ApiCalls.showErrorDialog(view, value);
                return;
            }
            case 8: {
                LoadingView view = this.callback;
                Disposable disposable = (Disposable) o;
                kotlin.Unit instance = kotlin.Unit.INSTANCE;
                ApiCalls.showProgress(view);
                return;
            }
            case 9: {
                LoadingView view = this.callback;
                Throwable value = (Throwable) o;
                kotlin.Unit instance = kotlin.Unit.INSTANCE;
                ApiCalls.showErrorDialog(view, value);
                return;
            }
            case 10: {
                LoadingView view = this.callback;
                Disposable disposable = (Disposable) o;
                kotlin.Unit instance = kotlin.Unit.INSTANCE;
                ApiCalls.showProgress(view);
                return;
            }
            case 15: {
                LoadingView view = this.callback;
                Throwable value = (Throwable) o;
                ApiCalls.showErrorDialog(view, value);
                return;
            }
            case 16: {
                LoadingView view = this.callback;
                Disposable disposable = (Disposable) o;
                ApiCalls.showProgress(view);
                return;
            }
            case 17: {
                LoadingView view = this.callback;
                Throwable value = (Throwable) o;
                ApiCalls.showErrorDialog(view, value);
                return;
            }
            // Takes every kind not listed above, including kinds otherwise used only through
            // run(). Calling b() on those kinds therefore expects a Disposable.
            default: {
                LoadingView view = this.callback;
                Disposable disposable = (Disposable) o;
                ApiCalls.showProgress(view);
                return;
            }
        }
    }

    @Override
    public void run() {
        switch(kind) {
            case 2: {
                LoadingView view = this.callback;
                kotlin.Unit instance = kotlin.Unit.INSTANCE;
                ApiCalls.hideProgress(view);
                return;
            }
            case 3: {
                LoadingView view = this.callback;
                kotlin.Unit instance = kotlin.Unit.INSTANCE;
                ApiCalls.hideProgress(view);
                return;
            }
            case 4: {
                LoadingView view = this.callback;
                kotlin.Unit instance = kotlin.Unit.INSTANCE;
                ApiCalls.hideProgress(view);
                return;
            }
            case 5: {
                LoadingView view = this.callback;
                kotlin.Unit instance = kotlin.Unit.INSTANCE;
                ApiCalls.hideProgress(view);
                return;
            }
            case 6: {
                LoadingView view = this.callback;
                kotlin.Unit instance = kotlin.Unit.INSTANCE;
                ApiCalls.hideProgress(view);
                return;
            }
            case 11: {
                LoadingView view = this.callback;
                ApiCalls.hideProgress(view);
                return;
            }
            case 12: {
                LoadingView view = this.callback;
                ApiCalls.hideProgress(view);
                return;
            }
            case 13: {
                LoadingView view = this.callback;
                ApiCalls.hideProgress(view);
                return;
            }
            // Also covers 0, 1, 7 to 10 and 14 to 17, which are listed only in accept.
            default: {
                LoadingView view = this.callback;
                ApiCalls.hideProgress(view);
                return;
            }
        }
    }
}
