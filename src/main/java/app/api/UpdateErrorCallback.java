/*
 * Forwards an RxJava callback to ApiCalls based on the parity of its fixed mode. Even modes from 0
 * to 28 treat the argument as a Throwable and call ApiCalls.showErrorDialog with the LoadingView.
 * Odd modes, plus any mode under 0 or over 28, call ApiCalls.showProgress and discard the
 * argument.
 */
package app.api;

import io.reactivex.functions.Consumer;
import loading.LoadingView;

/**
 * Routes one callback to ApiCalls by mode. It either reports an error or marks a request as started
 * on the given LoadingView.
 */
final public class UpdateErrorCallback implements Consumer {

    /**
     * Every branch passes this to ApiCalls.
     */
    public final LoadingView callback;
    /**
     * Being final, it fixes the branch taken by one instance on every call.
     */
    public final int mode;

    public UpdateErrorCallback(LoadingView callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    // Even modes receive an error, odd modes the subscription.
    @Override
    public void accept(Object throwable) {
        // Only modes 0 to 28 follow parity. Mode 30, though even, goes to default and shows
        // progress, as does any negative mode.
        switch (mode) {
            // Passing something other than a Throwable makes this cast throw ClassCastException,
            // so no dialog is shown.
            case 0: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            // The argument is unused on this path, so any value, null included, works.
            case 1: ApiCalls.showProgress(callback); break;
            case 2: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            case 3: ApiCalls.showProgress(callback); break;
            case 4: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            case 5: ApiCalls.showProgress(callback); break;
            case 6: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            case 7: ApiCalls.showProgress(callback); break;
            case 8: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            case 9: ApiCalls.showProgress(callback); break;
            case 10: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            case 11: ApiCalls.showProgress(callback); break;
            case 12: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            case 13: ApiCalls.showProgress(callback); break;
            case 14: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            case 15: ApiCalls.showProgress(callback); break;
            case 16: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            case 17: ApiCalls.showProgress(callback); break;
            case 18: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            case 19: ApiCalls.showProgress(callback); break;
            case 20: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            case 21: ApiCalls.showProgress(callback); break;
            case 22: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            case 23: ApiCalls.showProgress(callback); break;
            case 24: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            case 25: ApiCalls.showProgress(callback); break;
            case 26: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            case 27: ApiCalls.showProgress(callback); break;
            case 28: ApiCalls.showErrorDialog(callback, (Throwable) throwable); break;
            default: ApiCalls.showProgress(callback); break;
        }
    }
}
