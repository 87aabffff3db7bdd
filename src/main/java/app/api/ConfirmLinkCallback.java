package app.api;

import okhttp3.ResponseBody;
import retrofit2.Response;

import s9.a_2;
import s9.f_2;
import view.LoadingView;

/**
 * Acts as both the completion action (run) and the response handler (b) for a confirm-link request
 * on one LoadingView.
 */
final public class ConfirmLinkCallback implements a_2, f_2 {

    public final LoadingView callback;
    public final int mode;

    public ConfirmLinkCallback(LoadingView callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Every mode, including negative or unlisted values, ends in onRequestFinish, so the mode
        // has no effect on run.
        switch (mode) {
            case 0: APICall.onRequestFinish(callback); break;
            case 1: APICall.onRequestFinish(callback); break;
            case 2: APICall.onRequestFinish(callback); break;
            case 3: APICall.onRequestFinish(callback); break;
            case 4: APICall.onRequestFinish(callback); break;
            case 5: APICall.onRequestFinish(callback); break;
            case 6: APICall.onRequestFinish(callback); break;
            case 7: APICall.onRequestFinish(callback); break;
            case 8: APICall.onRequestFinish(callback); break;
            case 9: APICall.onRequestFinish(callback); break;
            case 10: APICall.onRequestFinish(callback); break;
            case 11: APICall.onRequestFinish(callback); break;
            case 12: APICall.onRequestFinish(callback); break;
            case 13: APICall.onRequestFinish(callback); break;
            case 14: APICall.onRequestFinish(callback); break;
            case 15: APICall.onRequestFinish(callback); break;
            case 16: APICall.onRequestFinish(callback); break;
            case 17: APICall.onRequestFinish(callback); break;
            case 18: APICall.onRequestFinish(callback); break;
            case 19: APICall.onRequestFinish(callback); break;
            case 20: APICall.onRequestFinish(callback); break;
            case 21: APICall.onRequestFinish(callback); break;
            case 22: APICall.onRequestFinish(callback); break;
            case 24: APICall.onRequestFinish(callback); break;
            case 25: APICall.onRequestFinish(callback); break;
            case 26: APICall.onRequestFinish(callback); break;
            case 27: APICall.onRequestFinish(callback); break;
            case 28: APICall.onRequestFinish(callback); break;
            default: APICall.onRequestFinish(callback); break;
        }
    }

    @Override
    public void b(Object o) {
        // The argument must be a retrofit Response; any other type throws ClassCastException.
        Response<ResponseBody> response = (Response<ResponseBody>) o;
        if (response.isSuccessful()) {
            // Success reports this fixed string to the LoadingView. The response body is never
            // read.
            this.callback.onResult("CONFIRM_LINK_AJA");
            return;
        }

        ResponseUtils.handleErrorResponse(response, this.callback);
    }
}
