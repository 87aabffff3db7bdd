/*
 * Turns the Retrofit response of an outlet, payment, referral or password call into a result for a
 * LoadingView, with the operation chosen by the int kind fixed at construction. Kinds come in
 * pairs that share one ApiCalls method: the even kind of a pair sets the static
 * ApiCalls.useLiveServer to false before calling again, and the odd kind sets it to true. Kind 22
 * and the default branch form the last pair, around confirmGopayOrder. Every branch follows the
 * same order: success goes to callback.onResult, a failure with showErrors set is reported, and a
 * failure without it sets the flag and reissues the call with code and true. The flag is static,
 * so its new value outlives this callback.
 */
package app.api;

import io.reactivex.functions.Consumer;
import com.bradarex.api.endpoint.outlet.response.GetOutletResponse;

import loading.LoadingView;
import retrofit2.HttpException;
import retrofit2.Response;

@SuppressWarnings("ALL")
public final class OutletPaymentCallback implements Consumer {

    /**
     * Selects the branch in accept. Values 0 to 22 are matched one by one, and every other value,
     * negatives included, falls to the default, which pairs with 22.
     */
    public final int kind;
    /**
     * Gets onResult on success, is the target of every error report, and is passed on unchanged to
     * the reissued ApiCalls method.
     */
    public final LoadingView callback;
    /**
     * When true, a failed response is reported to the user and nothing is reissued. When false,
     * the failure is not shown and the branch makes one new ApiCalls request instead.
     */
    public final boolean showErrors;
    /**
     * Read only on the failure path without showErrors, where it is passed as the request argument
     * of the reissued call. Success and error reporting ignore it.
     */
    public final String code;

    /**
     * kind comes last and is stored without a range check, so an unexpected value quietly gets the
     * default confirmGopayOrder handling.
     */
    public OutletPaymentCallback(LoadingView callback, boolean showErrors, String code, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.showErrors = showErrors;
        this.code = code;
    }

    @Override
    public void accept(Object o) {
        switch(kind) {
            // activateEkiosk pair, lower half: a failed, unreported response sets the flag to
            // false before the call is made again.
            case 0: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    // Reports a fixed token, not the body, so whatever text the server returns on
                    // success is dropped.
                    callback.onResult("ACTIVATE_EKIOSK");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    // Switch the server flag and retry once
                    ApiCalls.useLiveServer = false;
                    ApiCalls.activateEkiosk(callback, code, true);
                }
                return;
            }
            // activateEkiosk pair, upper half: same handling as kind 0, but the flag is set to
            // true.
            case 1: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("ACTIVATE_EKIOSK");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.activateEkiosk(callback, code, true);
                }
                return;
            }
            // confirmDanaOrder pair, lower half. On success it reports CONFIRM_GOPAY, the same
            // token as kind 22 and the default, so a listener cannot tell these calls apart by the
            // token alone.
            case 2: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("CONFIRM_GOPAY");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.confirmDanaOrder(callback, code, true);
                }
                return;
            }
            // confirmDanaOrder pair, upper half: the flag is set to true before the retry.
            case 3: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("CONFIRM_GOPAY");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.confirmDanaOrder(callback, code, true);
                }
                return;
            }
            // activateCds2 pair, lower half. It reports ACTIVATE_CDS and retries with the flag
            // false.
            case 4: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("ACTIVATE_CDS");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.activateCds2(callback, code, true);
                }
                return;
            }
            // activateCds2 pair, upper half, retrying with the flag true.
            case 5: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("ACTIVATE_CDS");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.activateCds2(callback, code, true);
                }
                return;
            }
            // checkReferralCode2 pair, lower half. The body is an Integer and is passed to
            // onResult only when it is non-null.
            case 6: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<Integer> resp = (Response<Integer>) o;
                Exception throwable;
                if (resp.isSuccessful()) {
                    Integer result = resp.body();
                    if (result != null) {
                        callback.onResult(result);
                        return;
                    }
                    // Example: an HTTP 200 with an empty body makes resp.body() return null, so
                    // control reaches showErrorDialog with a bare Exception that has no message.
                    throwable = new Exception();
                } else if (showErrors) {
                    // Unlike the String kinds, which hand the Response to
                    // ResponseUtils.reportHttpError, this path wraps it in an HttpException and
                    // shares showErrorDialog with the null-body case.
                    throwable = new HttpException(resp);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.checkReferralCode2(callback, code, true);
                    // This return is required. Without it, control would reach showErrorDialog
                    // with throwable never assigned, which the compiler's definite-assignment
                    // check rejects.
                    return;
                }
                ApiCalls.showErrorDialog(callback, throwable);
                return;
            }
            // checkReferralCode2 pair, upper half: same null-body and error handling as kind 6,
            // but the flag is set to true.
            case 7: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<Integer> resp = (Response<Integer>) o;
                Exception throwable;
                if (resp.isSuccessful()) {
                    Integer result = resp.body();
                    if (result != null) {
                        callback.onResult(result);
                        return;
                    }
                    throwable = new Exception();
                } else if (showErrors) {
                    throwable = new HttpException(resp);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.checkReferralCode2(callback, code, true);
                    return;
                }
                ApiCalls.showErrorDialog(callback, throwable);
                return;
            }
            // cancelGopayOrder pair, lower half. It reports CANCEL_GOPAY and retries with the flag
            // false.
            case 8: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("CANCEL_GOPAY");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.cancelGopayOrder(callback, code, true);
                }
                return;
            }
            // cancelGopayOrder pair, upper half, retrying with the flag true.
            case 9: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("CANCEL_GOPAY");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.cancelGopayOrder(callback, code, true);
                }
                return;
            }
            // confirmShopeeOrder pair, lower half. It reports CONFIRM_SHOPEE_PAY.
            case 10: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("CONFIRM_SHOPEE_PAY");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.confirmShopeeOrder(callback, code, true);
                }
                return;
            }
            // confirmShopeeOrder pair, upper half, retrying with the flag true.
            case 11: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("CONFIRM_SHOPEE_PAY");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.confirmShopeeOrder(callback, code, true);
                }
                return;
            }
            // sendForgotPassword pair, lower half. It is the only String pair that forwards the
            // body itself, so a successful response with no body reaches onResult as null instead
            // of raising an error.
            case 12: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult(resp.body());
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.sendForgotPassword(callback, code, true);
                }
                return;
            }
            // sendForgotPassword pair, upper half, with the same null-passing success path.
            case 13: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult(resp.body());
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.sendForgotPassword(callback, code, true);
                }
                return;
            }
            // cancelDanaOrder pair, lower half. It reports CANCEL_DANA.
            case 14: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("CANCEL_DANA");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.cancelDanaOrder(callback, code, true);
                }
                return;
            }
            // cancelDanaOrder pair, upper half, retrying with the flag true.
            case 15: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("CANCEL_DANA");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.cancelDanaOrder(callback, code, true);
                }
                return;
            }
            // activateKds2 pair, lower half. It reports ACTIVATE_KDS.
            case 16: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("ACTIVATE_KDS");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.activateKds2(callback, code, true);
                }
                return;
            }
            // activateKds2 pair, upper half, retrying with the flag true.
            case 17: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("ACTIVATE_KDS");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.activateKds2(callback, code, true);
                }
                return;
            }
            // cancelShopeeOrder pair, lower half. It reports CANCEL_SHOPEE_PAY.
            case 18: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("CANCEL_SHOPEE_PAY");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.cancelShopeeOrder(callback, code, true);
                }
                return;
            }
            // cancelShopeeOrder pair, upper half, retrying with the flag true.
            case 19: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("CANCEL_SHOPEE_PAY");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.cancelShopeeOrder(callback, code, true);
                }
                return;
            }
            // fetchOutlet pair, lower half. It expects a GetOutletResponse body and treats a null
            // body like kinds 6 and 7 do, as an error shown through showErrorDialog.
            case 20: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<GetOutletResponse> resp = (Response<GetOutletResponse>) o;
                Exception throwable;
                if (resp.isSuccessful()) {
                    GetOutletResponse result = resp.body();
                    if (result != null) {
                        callback.onResult(result);
                        return;
                    }
                    throwable = new Exception();
                } else if (showErrors) {
                    throwable = new HttpException(resp);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.fetchOutlet(callback, code, true);
                    // Returning here skips showErrorDialog and keeps throwable definitely assigned
                    // on the path that reaches it.
                    return;
                }
                ApiCalls.showErrorDialog(callback, throwable);
                return;
            }
            // fetchOutlet pair, upper half, retrying with the flag true.
            case 21: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<GetOutletResponse> resp = (Response<GetOutletResponse>) o;
                Exception throwable;
                if (resp.isSuccessful()) {
                    GetOutletResponse result = resp.body();
                    if (result != null) {
                        callback.onResult(result);
                        return;
                    }
                    throwable = new Exception();
                } else if (showErrors) {
                    throwable = new HttpException(resp);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.fetchOutlet(callback, code, true);
                    return;
                }
                ApiCalls.showErrorDialog(callback, throwable);
                return;
            }
            // confirmGopayOrder, lower half of the last pair. It is the only explicit case whose
            // partner is the default branch.
            case 22: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("CONFIRM_GOPAY");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.confirmGopayOrder(callback, code, true);
                }
                return;
            }
            // Takes 23 and above and any negative kind, and acts as the upper half of the
            // confirmGopayOrder pair by setting the flag to true.
            default: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String code = this.code;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("CONFIRM_GOPAY");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.confirmGopayOrder(callback, code, true);
                }
                return;
            }
        }
    }
}
