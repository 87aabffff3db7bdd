package app.api;

import s9.f_2;
import view.LoadingView;

/**
 * Routes one callback to APICall by mode. It either reports an error or marks a request as started
 * on the given LoadingView.
 */
final public class RetryErrorCallback implements f_2 {

    public final LoadingView callback;
    public final int mode;

    public RetryErrorCallback(LoadingView callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    // Even modes receive an error, odd modes the subscription.
    @Override
    public void b(Object throwable) {
        // The even/odd rule holds only for 0 to 28. Any other value, even ones like 30 or -2,
        // takes the default branch and calls onRequestStart.
        switch (mode) {
            // Error branches cast the argument to Throwable, so any other type throws
            // ClassCastException. Start branches ignore the argument, so null is accepted there.
            case 0: APICall.handleError(callback, (Throwable) throwable); break;
            case 1: APICall.onRequestStart(callback); break;
            case 2: APICall.handleError(callback, (Throwable) throwable); break;
            case 3: APICall.onRequestStart(callback); break;
            case 4: APICall.handleError(callback, (Throwable) throwable); break;
            case 5: APICall.onRequestStart(callback); break;
            case 6: APICall.handleError(callback, (Throwable) throwable); break;
            case 7: APICall.onRequestStart(callback); break;
            case 8: APICall.handleError(callback, (Throwable) throwable); break;
            case 9: APICall.onRequestStart(callback); break;
            case 10: APICall.handleError(callback, (Throwable) throwable); break;
            case 11: APICall.onRequestStart(callback); break;
            case 12: APICall.handleError(callback, (Throwable) throwable); break;
            case 13: APICall.onRequestStart(callback); break;
            case 14: APICall.handleError(callback, (Throwable) throwable); break;
            case 15: APICall.onRequestStart(callback); break;
            case 16: APICall.handleError(callback, (Throwable) throwable); break;
            case 17: APICall.onRequestStart(callback); break;
            case 18: APICall.handleError(callback, (Throwable) throwable); break;
            case 19: APICall.onRequestStart(callback); break;
            case 20: APICall.handleError(callback, (Throwable) throwable); break;
            case 21: APICall.onRequestStart(callback); break;
            case 22: APICall.handleError(callback, (Throwable) throwable); break;
            case 23: APICall.onRequestStart(callback); break;
            case 24: APICall.handleError(callback, (Throwable) throwable); break;
            case 25: APICall.onRequestStart(callback); break;
            case 26: APICall.handleError(callback, (Throwable) throwable); break;
            case 27: APICall.onRequestStart(callback); break;
            case 28: APICall.handleError(callback, (Throwable) throwable); break;
            default: APICall.onRequestStart(callback); break;
        }
    }
}
