/*
 * Serves as both the completion Action and the response Consumer of a link confirmation request on
 * one LoadingView. run calls ApiCalls.hideProgress. accept sends a fixed result string on success,
 * or hands a failed response to ResponseUtils.reportHttpError.
 */
package app.api;

import okhttp3.ResponseBody;
import retrofit2.Response;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import loading.LoadingView;

final public class ConfirmLinkCallback implements Action, Consumer {

    /**
     * Receives the hide call, the success result and the error report.
     */
    public final LoadingView callback;
    /**
     * Read only by run, where every value leads to hideProgress, including 23 and any number above
     * 28 through default. The mode therefore does not change the outcome.
     */
    public final int mode;

    public ConfirmLinkCallback(LoadingView callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: ApiCalls.hideProgress(callback); break;
            case 1: ApiCalls.hideProgress(callback); break;
            case 2: ApiCalls.hideProgress(callback); break;
            case 3: ApiCalls.hideProgress(callback); break;
            case 4: ApiCalls.hideProgress(callback); break;
            case 5: ApiCalls.hideProgress(callback); break;
            case 6: ApiCalls.hideProgress(callback); break;
            case 7: ApiCalls.hideProgress(callback); break;
            case 8: ApiCalls.hideProgress(callback); break;
            case 9: ApiCalls.hideProgress(callback); break;
            case 10: ApiCalls.hideProgress(callback); break;
            case 11: ApiCalls.hideProgress(callback); break;
            case 12: ApiCalls.hideProgress(callback); break;
            case 13: ApiCalls.hideProgress(callback); break;
            case 14: ApiCalls.hideProgress(callback); break;
            case 15: ApiCalls.hideProgress(callback); break;
            case 16: ApiCalls.hideProgress(callback); break;
            case 17: ApiCalls.hideProgress(callback); break;
            case 18: ApiCalls.hideProgress(callback); break;
            case 19: ApiCalls.hideProgress(callback); break;
            case 20: ApiCalls.hideProgress(callback); break;
            case 21: ApiCalls.hideProgress(callback); break;
            case 22: ApiCalls.hideProgress(callback); break;
            case 24: ApiCalls.hideProgress(callback); break;
            case 25: ApiCalls.hideProgress(callback); break;
            case 26: ApiCalls.hideProgress(callback); break;
            case 27: ApiCalls.hideProgress(callback); break;
            case 28: ApiCalls.hideProgress(callback); break;
            default: ApiCalls.hideProgress(callback); break;
        }
    }

    @Override
    public void accept(Object o) {
        // A non-Response argument makes this cast throw ClassCastException.
        Response<ResponseBody> response = (Response<ResponseBody>) o;
        if (response.isSuccessful()) {
            // The response body is not read; the caller gets only this constant string.
            this.callback.onResult("CONFIRM_LINK_AJA");
            return;
        }

        // Runs for any unsuccessful status, and this method itself does not call onResult on that
        // path.
        ResponseUtils.reportHttpError(response, this.callback);
    }
}
