/*
 * Handles the response to selectDevice2. On success it copies a token from the Authorization
 * response header into the request and then hands that request to callback.onResult. Kind 0
 * resends a failed, unreported call with ApiCalls.useLiveServer set to false, and any other kind
 * resends with it set to true.
 */
package app.api;

import io.reactivex.functions.Consumer;
import com.bradarex.api.endpoint.account.request.SelectDeviceRequest;

import loading.LoadingView;
import retrofit2.Response;

@SuppressWarnings("ALL")
public final class SelectDeviceCallback implements Consumer {

    public final int kind;
    /**
     * Changed in place on success through setJwtToken, so the object given to onResult is the one
     * passed to the constructor, now carrying the token.
     */
    public final SelectDeviceRequest request;
    public final LoadingView callback;
    public final boolean showErrors;

    public SelectDeviceCallback(SelectDeviceRequest request, LoadingView callback, boolean showErrors, int kind) {
        this.kind = kind;
        this.request = request;
        this.callback = callback;
        this.showErrors = showErrors;
    }

    @Override
    public void accept(Object o) {
        switch(kind) {
            case 0: {
                SelectDeviceRequest request = this.request;
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                Response<Void> resp = (Response<Void>) o;
                if (resp.isSuccessful()) {
                    String authorization = resp.headers().get("Authorization");
                    // A missing header (get returns null) or an empty one skips the token copy,
                    // and onResult still receives the request with its token unchanged.
                    if (org.apache.commons.lang3.StringUtils.isNotEmpty(authorization)) {
                        // Drop the auth scheme prefix and keep the token
                        String jwtToken = authorization.substring(6).trim();
                        // Example: for a header "Bearer abc.def", substring(6) yields " abc.def"
                        // and trim leaves "abc.def".
                        request.setJwtToken(jwtToken);
                    }
                    callback.onResult(request);
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.selectDevice2(callback, request, true);
                }
                return;
            }
            // Same header handling as kind 0. Only the flag value set before resending differs.
            default: {
                SelectDeviceRequest request = this.request;
                LoadingView callback = this.callback;
                boolean showErrors = this.showErrors;
                Response<Void> resp = (Response<Void>) o;
                if (resp.isSuccessful()) {
                    String authorization = resp.headers().get("Authorization");
                    if (org.apache.commons.lang3.StringUtils.isNotEmpty(authorization)) {
                        String jwtToken = authorization.substring(6).trim();
                        request.setJwtToken(jwtToken);
                    }
                    callback.onResult(request);
                } else if (showErrors) {
                    ResponseUtils.reportHttpError(resp, callback);
                } else {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.selectDevice2(callback, request, true);
                }
                return;
            }
        }
    }
}
