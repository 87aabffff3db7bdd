/*
 * Consumes the Retrofit response of an auth token request for one user and passes the result to a
 * LoadingView. A successful response yields a two-element array holding the user id and the token
 * read from the Authorization header. A failed response is either reported through
 * ResponseUtils.reportHttpError or, when retryOnFailure is false, handled by setting
 * ApiCalls.useLiveServer and calling ApiCalls.selectOutlet2 again with the same LoadingView, user
 * id and fallback id.
 */
package app.api;

import okhttp3.Headers;
import okhttp3.ResponseBody;
import retrofit2.Response;

import io.reactivex.functions.Consumer;
import org.apache.commons.lang3.StringUtils;
import loading.LoadingView;

final public class AuthTokenCallback implements Consumer {

    public final Long userId;
    public final LoadingView callback;
    public final boolean retryOnFailure;
    public final Long fallbackId;

    public final int mode;
    /**
     * Stores the arguments unchanged. Mode 0 picks the branch that sets useLiveServer to false;
     * any other value, negative ones included, picks the branch that sets it to true.
     */
    public AuthTokenCallback(Long userId, LoadingView callback, boolean retryOnFailure, Long fallbackId, int mode) {
        this.userId = userId;
        this.callback = callback;
        this.retryOnFailure = retryOnFailure;
        this.fallbackId = fallbackId;
        this.mode = mode;
    }

    @Override
    public void accept(Object authTokenResponse) {
        // Mode 0 and every other mode differ only in the value written to ApiCalls.useLiveServer
        // before the repeated request.
        switch (mode) {
            case 0: {
                // The argument must be a Retrofit Response, or this cast throws ClassCastException
                // before anything reaches the LoadingView.
                Response<ResponseBody> response = (Response<ResponseBody>) authTokenResponse;

                if (response.isSuccessful()) {
                    // Slot 1 stays null when the header is absent or empty, so onResult can
                    // receive a null token next to the user id.
                    Object data[] = new Object[2];
                    data[0] = this.userId;
                    String authCode = null;
                    Headers headers = response.headers();
                    String authToken = headers.get("Authorization");
                    // The substring needs a value of at least six characters, and a shorter
                    // non-empty value throws StringIndexOutOfBoundsException. For example, "Bearer
                    // xyz" becomes " xyz", and trim leaves "xyz".
                    if (StringUtils.isNotEmpty(authToken)) {
                        // drop the scheme prefix of the header value
                        authCode = authToken.substring(6).trim();
                    }
                    data[1] = authCode;
                    this.callback.onResult(data);
                    return;
                }

                // A true flag ends handling here with an error report, so no second request is
                // made.
                if (retryOnFailure) {
                    ResponseUtils.reportHttpError(response, this.callback);
                    return;
                }

                // This static flag is shared by every ApiCalls caller. It is written before the
                // call, so the new request already sees it.
                ApiCalls.useLiveServer = false;
                ApiCalls.selectOutlet2(this.callback, this.userId, this.fallbackId, true);
                break;
            }
            default: {
                Response<ResponseBody> response = (Response<ResponseBody>) authTokenResponse;

                if (response.isSuccessful()) {
                    Object data[] = new Object[2];
                    data[0] = this.userId;
                    String authCode = null;
                    Headers headers = response.headers();
                    String authToken = headers.get("Authorization");
                    if (StringUtils.isNotEmpty(authToken)) {
                        // drop the scheme prefix of the header value
                        authCode = authToken.substring(6).trim();
                    }
                    data[1] = authCode;
                    this.callback.onResult(data);
                    return;
                }

                if (retryOnFailure) {
                    ResponseUtils.reportHttpError(response, this.callback);
                    return;
                }

                ApiCalls.useLiveServer = true;
                ApiCalls.selectOutlet2(this.callback, this.userId, this.fallbackId, true);
                break;
            }
        }
    }
}
