/*
 * Handles the response of a device lookup by id. A successful response with a body is passed to
 * the LoadingView. An empty success body, or a failure when retry is already true, is shown
 * through ApiCalls.showErrorDialog. A first failure sets ApiCalls.useLiveServer (false for type 0,
 * true for any other type) and calls fetchDevice again with the same view and id, passing true as
 * the retry flag.
 */
package app.api;

import com.bradarex.api.endpoint.device.response.GetDeviceResponse;

import io.reactivex.functions.Consumer;
import loading.LoadingView;
import retrofit2.HttpException;
import retrofit2.Response;

public final class DeviceCallback implements Consumer {
    public final int type;
    public final LoadingView loadingView;
    public final boolean retry;
    /**
     * Stored so that the repeated fetchDevice call asks for the same device.
     */
    public final Long deviceId;

    public DeviceCallback(LoadingView loadingView, boolean retry, Long deviceId, int type) {
        this.type = type;
        this.loadingView = loadingView;
        this.retry = retry;
        this.deviceId = deviceId;
    }

    @Override
    public final void accept(Object obj) {
        Exception exception;
        // The two branches differ only in the value written to useLiveServer before the repeat.
        switch (this.type) {
            case 0:
                LoadingView loadingView = this.loadingView;
                boolean retry = this.retry;
                Long deviceId = this.deviceId;
                Response response = (Response) obj;
                if (response.isSuccessful()) {
                    GetDeviceResponse getDeviceResponse = (GetDeviceResponse) response.body();
                    if (getDeviceResponse != null) {
                        loadingView.onResult(getDeviceResponse);
                        return;
                    }
                    // A 2xx response with no body is treated as an error; a plain Exception
                    // carries no HTTP status.
                    exception = new Exception();
                } else if (retry) {
                    // Already retried: Retrofit's HttpException keeps the failed response's status
                    // code and message.
                    exception = new HttpException(response);
                } else {
                    // First failure: the server setting is switched and the fetch is tried once
                    // more, and no dialog is shown on this path.
                    ApiCalls.useLiveServer = false;
                    ApiCalls.fetchDevice(loadingView, deviceId, true);
                    return;
                }
                ApiCalls.showErrorDialog(loadingView, exception);
                return;
            default:
                LoadingView loadingView2 = this.loadingView;
                boolean retry2 = this.retry;
                Long deviceId2 = this.deviceId;
                Response response2 = (Response) obj;
                if (response2.isSuccessful()) {
                    GetDeviceResponse getDeviceResponse2 = (GetDeviceResponse) response2.body();
                    if (getDeviceResponse2 != null) {
                        loadingView2.onResult(getDeviceResponse2);
                        return;
                    }
                    exception = new Exception();
                } else if (retry2) {
                    exception = new HttpException(response2);
                } else {
                    // Same fallback as type 0, but toward the live server.
                    ApiCalls.useLiveServer = true;
                    ApiCalls.fetchDevice(loadingView2, deviceId2, true);
                    return;
                }
                ApiCalls.showErrorDialog(loadingView2, exception);
                return;
        }
    }
}
