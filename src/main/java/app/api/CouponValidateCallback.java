/*
 * Handles the HTTP response of two order calls, chosen by type: 0 answers a confirmLinkAjaOrder
 * call and any other type a validateCoupon2 call. A successful response goes to the LoadingView. A
 * failed one sets ApiCalls.useLiveServer to false and repeats the same call with the stored value.
 */
package app.api;

import com.bradarex.api.endpoint.order.response.ValidateCouponResponse;

import io.reactivex.functions.Consumer;
import loading.LoadingView;
import retrofit2.Response;

public final class CouponValidateCallback implements Consumer {
    public final int type;
    public final LoadingView loadingView;
    public final String value;

    public CouponValidateCallback(LoadingView loadingView, String value, int type) {
        this.type = type;
        this.loadingView = loadingView;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        // Type is fixed at construction: 0 selects the link-confirmation branch, and every other
        // value selects the coupon branch.
        switch (this.type) {
            case 0:
                LoadingView loadingView = this.loadingView;
                String value = this.value;
                if (((Response) obj).isSuccessful()) {
                    // The body is ignored; the fixed string tells the view which call succeeded.
                    loadingView.onResult("CONFIRM_LINK_AJA");
                    return;
                } else {
                    // No retry flag is checked on this path; the server setting is written before
                    // the repeated call is made.
                    ApiCalls.useLiveServer = false;
                    ApiCalls.confirmLinkAjaOrder(loadingView, value);
                    return;
                }
            default:
                LoadingView loadingView2 = this.loadingView;
                String value2 = this.value;
                Response response = (Response) obj;
                // The body is read before the success check and is used only when the response is
                // successful.
                ValidateCouponResponse validateCouponResponse = (ValidateCouponResponse) response.body();
                if (response.isSuccessful()) {
                    loadingView2.onResult(validateCouponResponse);
                    return;
                } else {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.validateCoupon2(loadingView2, value2);
                    return;
                }
        }
    }
}
