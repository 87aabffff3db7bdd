/*
 * Handles requests that are never resent. accept turns a Response into onResult or an error
 * report, and run hides progress. Kind 18 expects a ValidateCouponResponse body and passes it on,
 * while every other kind expects Response<Void> and reports null on success. There is no
 * showErrors field and ApiCalls.useLiveServer is never touched, so every failed response in accept
 * goes to ResponseUtils.reportHttpError.
 */
package app.api;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import com.bradarex.api.endpoint.order.response.ValidateCouponResponse;

import loading.LoadingView;
import retrofit2.Response;

@SuppressWarnings("ALL")
public final class TaskCallback implements Action, Consumer {

    /**
     * Only kind 18 changes behaviour, and only in accept. The 29 listed cases in run and its
     * default all do the same thing.
     */
    public final int kind;
    public final LoadingView callback;

    public TaskCallback(LoadingView callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch(kind) {
            case 0: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 1: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 2: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 3: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 4: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 5: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 6: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 7: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 8: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 9: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 10: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 11: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 12: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 13: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 14: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 15: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 16: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 17: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 18: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 19: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 20: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 21: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 22: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 23: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 24: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 25: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 26: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 27: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            case 28: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
            default: {
                LoadingView callback = this.callback;
                ApiCalls.hideProgress(callback);
                return;
            }
        }
    }

    @Override
    public void accept(Object o) {
        switch(kind) {
            case 18: {
                LoadingView callback = this.callback;
                Response<ValidateCouponResponse> resp = (Response<ValidateCouponResponse>) o;
                // The body is read before the success check. On a failed response Retrofit leaves
                // it null and it is ignored, so the early read changes nothing.
                ValidateCouponResponse result = resp.body();
                if (resp.isSuccessful()) {
                    // A successful response with no body passes null to onResult. Unlike the
                    // resending callbacks, this branch has no null check.
                    callback.onResult(result);
                } else {
                    ResponseUtils.reportHttpError(resp, callback);
                }
                return;
            }
            // Any kind other than 18, including those otherwise used only with run, treats the
            // body as Void.
            default: {
                LoadingView callback = this.callback;
                Response<Void> resp = (Response<Void>) o;
                if (resp.isSuccessful()) {
                    // Null is the success value for these kinds, so a listener cannot tell them
                    // apart by their result.
                    callback.onResult(null);
                } else {
                    ResponseUtils.reportHttpError(resp, callback);
                }
                return;
            }
        }
    }
}
