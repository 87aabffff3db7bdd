/*
 * Handles the response of a send-receipt call. On success the LoadingView receives the request's
 * email address, and the response body is never read. A failure when retry is already true goes to
 * ResponseUtils.reportHttpError. A first failure sets ApiCalls.useLiveServer (false for type 0,
 * true otherwise) and repeats sendReceipt2 with the same request and retry set to true.
 */
package app.api;

import com.bradarex.api.endpoint.order.request.SendReceiptRequest;

import io.reactivex.functions.Consumer;
import loading.LoadingView;
import retrofit2.Response;

public final class OrderReceiptCallback implements Consumer {
    public final int type;
    public final LoadingView loadingView;
    public final SendReceiptRequest request;
    /**
     * True when this response belongs to a call that was already repeated; it decides between
     * reporting the failure and repeating the call.
     */
    public final boolean retry;

    public OrderReceiptCallback(LoadingView loadingView, SendReceiptRequest sendReceiptRequest, boolean retry, int type) {
        this.type = type;
        this.loadingView = loadingView;
        this.request = sendReceiptRequest;
        this.retry = retry;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches share one pattern and differ only in the server value written before the
        // repeat.
        switch (this.type) {
            case 0:
                LoadingView loadingView = this.loadingView;
                SendReceiptRequest sendReceiptRequest = this.request;
                boolean retry = this.retry;
                Response response = (Response) obj;
                if (response.isSuccessful()) {
                    // The result is the email from the original request, not anything from the
                    // response.
                    loadingView.onResult(sendReceiptRequest.getEmail());
                    return;
                } else if (retry) {
                    ResponseUtils.reportHttpError(response, loadingView);
                    return;
                } else {
                    // The static server setting is written before sendReceipt2 is called.
                    ApiCalls.useLiveServer = false;
                    ApiCalls.sendReceipt2(loadingView, sendReceiptRequest, true);
                    return;
                }
            default:
                LoadingView loadingView2 = this.loadingView;
                SendReceiptRequest sendReceiptRequest2 = this.request;
                boolean retry2 = this.retry;
                Response response2 = (Response) obj;
                if (response2.isSuccessful()) {
                    loadingView2.onResult(sendReceiptRequest2.getEmail());
                    return;
                } else if (retry2) {
                    ResponseUtils.reportHttpError(response2, loadingView2);
                    return;
                } else {
                    // Mirror of the type 0 fallback, with the live server selected.
                    ApiCalls.useLiveServer = true;
                    ApiCalls.sendReceipt2(loadingView2, sendReceiptRequest2, true);
                    return;
                }
        }
    }
}
