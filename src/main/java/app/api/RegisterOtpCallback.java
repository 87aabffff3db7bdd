/*
 * Handles two calls that take a username and password. Kinds 0 and 1 follow sendRegisterOtp2 and
 * report the token SEND_REGISTER_OTP. Any other kind follows voidAuthenticate2 and reports null.
 * Within each pair, the lower kind resends with ApiCalls.useLiveServer false and the other with it
 * true, and a resend happens only when the response failed and showErrors is false.
 */
package app.api;

import io.reactivex.functions.Consumer;
import loading.LoadingView;
import retrofit2.Response;

@SuppressWarnings("ALL")
public final class RegisterOtpCallback implements Consumer {

    public final int kind;
    public final LoadingView callback;
    public final boolean showErrors;
    public final String username;
    /**
     * Like username, it is read only to rebuild the resent call and is never inspected here.
     */
    public final String password;

    public RegisterOtpCallback(LoadingView callback, boolean showErrors, String username, String password, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.showErrors = showErrors;
        this.username = username;
        this.password = password;
    }

    @Override
    public void accept(Object o) {
        // 0 and 1 cover the OTP request. Kind 2 and the default cover voidAuthenticate2, and the
        // default also takes every unlisted value.
        switch(kind) {
            case 0: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String username = this.username;
                String password = this.password;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    // Sends a fixed token. The String body of the response is not read.
                    callback.onResult("SEND_REGISTER_OTP");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.sendRegisterOtp2(callback, username, password, true);
                }
                return;
            }
            case 1: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String username = this.username;
                String password = this.password;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("SEND_REGISTER_OTP");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.sendRegisterOtp2(callback, username, password, true);
                }
                return;
            }
            case 2: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String username = this.username;
                String password = this.password;
                // The body type is Void, so success carries no data and onResult receives null.
                // For kinds 2 and above, null is the success signal.
                Response<Void> resp = (Response<Void>) o;
                if (resp.isSuccessful()) {
                    callback.onResult(null);
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.voidAuthenticate2(callback, username, password, true);
                }
                return;
            }
            // Every kind other than 0, 1 and 2, negative ones included, lands here and resends
            // voidAuthenticate2 with the flag true.
            default: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String username = this.username;
                String password = this.password;
                Response<Void> resp = (Response<Void>) o;
                if (resp.isSuccessful()) {
                    callback.onResult(null);
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.voidAuthenticate2(callback, username, password, true);
                }
                return;
            }
        }
    }
}
