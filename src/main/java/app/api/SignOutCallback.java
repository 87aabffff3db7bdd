/*
 * Handles two kinds of responses chosen by type: types 0 and 1 answer a sign-out call, and all
 * other types answer a district fetch. Each branch follows one pattern. On success the view gets a
 * result, on a failure after a retry the error is reported, and on a first failure
 * ApiCalls.useLiveServer is set (false for 0 and 2, true for 1 and the rest) and the call is
 * repeated with retry true. Sign-out failures go to ResponseUtils.reportHttpError, while the
 * district branches use ApiCalls.showErrorDialog and also treat an empty success body as an error.
 */
package app.api;

import com.bradarex.api.endpoint.district.GetDistrictResponse;

import io.reactivex.functions.Consumer;
import loading.LoadingView;
import retrofit2.HttpException;
import retrofit2.Response;

public final class SignOutCallback implements Consumer {
    public final int type;
    public final LoadingView loadingView;
    /**
     * True when the response is for a call that was already repeated once, in which case errors
     * are reported instead of repeated.
     */
    public final boolean retry;

    public SignOutCallback(LoadingView loadingView, boolean retry, int type) {
        this.type = type;
        this.loadingView = loadingView;
        this.retry = retry;
    }

    @Override
    public final void accept(Object obj) {
        Exception exception;
        switch (this.type) {
            case 0:
                LoadingView loadingView = this.loadingView;
                boolean retry = this.retry;
                Response response = (Response) obj;
                if (response.isSuccessful()) {
                    // The body is not read; the fixed string tells the view that sign-out
                    // finished.
                    loadingView.onResult("SIGN_OUT");
                    return;
                } else if (retry) {
                    ResponseUtils.reportHttpError(response, loadingView);
                    return;
                } else {
                    // First sign-out failure: the server setting is cleared and sign-out runs
                    // again with retry true.
                    ApiCalls.useLiveServer = false;
                    ApiCalls.signOut2(loadingView, true);
                    return;
                }
            case 1:
                LoadingView loadingView2 = this.loadingView;
                boolean retry2 = this.retry;
                Response response2 = (Response) obj;
                if (response2.isSuccessful()) {
                    loadingView2.onResult("SIGN_OUT");
                    return;
                } else if (retry2) {
                    ResponseUtils.reportHttpError(response2, loadingView2);
                    return;
                } else {
                    // Same as type 0, except the repeat targets the live server.
                    ApiCalls.useLiveServer = true;
                    ApiCalls.signOut2(loadingView2, true);
                    return;
                }
            // Type 2 is the first district variant; every type above 2, and any negative type,
            // lands in default.
            case 2:
                LoadingView loadingView3 = this.loadingView;
                boolean retry3 = this.retry;
                Response response3 = (Response) obj;
                if (response3.isSuccessful()) {
                    GetDistrictResponse getDistrictResponse = (GetDistrictResponse) response3.body();
                    if (getDistrictResponse != null) {
                        loadingView3.onResult(getDistrictResponse);
                        return;
                    }
                    // A 2xx with no district body is reported as a plain Exception.
                    exception = new Exception();
                } else if (retry3) {
                    // Already retried: the HttpException carries the failed status code and
                    // message.
                    exception = new HttpException(response3);
                } else {
                    // First failure: fetchDistricts is repeated once with the server switched, and
                    // nothing is shown.
                    ApiCalls.useLiveServer = false;
                    ApiCalls.fetchDistricts(loadingView3, true);
                    return;
                }
                ApiCalls.showErrorDialog(loadingView3, exception);
                return;
            default:
                LoadingView loadingView4 = this.loadingView;
                boolean retry4 = this.retry;
                Response response4 = (Response) obj;
                if (response4.isSuccessful()) {
                    GetDistrictResponse getDistrictResponse2 = (GetDistrictResponse) response4.body();
                    if (getDistrictResponse2 != null) {
                        loadingView4.onResult(getDistrictResponse2);
                        return;
                    }
                    exception = new Exception();
                } else if (retry4) {
                    exception = new HttpException(response4);
                } else {
                    // Mirror of type 2, with the live server selected.
                    ApiCalls.useLiveServer = true;
                    ApiCalls.fetchDistricts(loadingView4, true);
                    return;
                }
                ApiCalls.showErrorDialog(loadingView4, exception);
                return;
        }
    }
}
