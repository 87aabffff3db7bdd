/*
 * Handles the response to verifyRegisterOtp2. Success reports the token VERIFY_REGISTER_OTP, a
 * failure with showErrors set is reported through ResponseUtils, and a failure without it resends
 * verifyRegisterOtp2 with the stored phone, email and otp. Kind 0 sets ApiCalls.useLiveServer to
 * false before that resend, and any other kind sets it to true.
 */
package app.api;

import io.reactivex.functions.Consumer;
import loading.LoadingView;
import retrofit2.Response;

@SuppressWarnings("ALL")
public final class VerifyOtpCallback implements Consumer {

    public final int kind;
    public final LoadingView callback;
    public final boolean showErrors;
    public final String phone;
    public final String email;
    public final String otp;

    /**
     * phone comes before email, the same order the resend passes them in. Both are Strings, so a
     * swapped call still compiles.
     */
    public VerifyOtpCallback(LoadingView callback, boolean showErrors, String phone, String email, String otp, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.showErrors = showErrors;
        this.phone = phone;
        this.email = email;
        this.otp = otp;
    }

    @Override
    public void accept(Object o) {
        switch(kind) {
            case 0: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String phone = this.phone;
                String email = this.email;
                String otp = this.otp;
                // The String body is never read. Success reports a fixed token instead.
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("VERIFY_REGISTER_OTP");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.verifyRegisterOtp2(callback, phone, email, otp, true);
                }
                return;
            }
            default: {
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                String phone = this.phone;
                String email = this.email;
                String otp = this.otp;
                Response<String> resp = (Response<String>) o;
                if (resp.isSuccessful()) {
                    callback.onResult("VERIFY_REGISTER_OTP");
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.verifyRegisterOtp2(callback, phone, email, otp, true);
                }
                return;
            }
        }
    }
}
