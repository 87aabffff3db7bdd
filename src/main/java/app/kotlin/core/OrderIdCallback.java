/*
 * Handles the Retrofit Response that an RxJava Consumer receives when an existing order is
 * fetched. On a 2xx response with a body, it puts the order's id under "ID" in the body's map, for
 * some types also "PAY_LATER" = true, and passes the body to the LoadingView's onResponse. A
 * non-2xx status is wrapped in an HttpException and a missing body becomes a plain Exception.
 * ApiCalls.showErrorDialog shows either of these instead.
 */
package app.kotlin.core;

import com.bradarex.api.endpoint.order.response.GetOrderResponse;

import app.model2.Order;
import io.reactivex.functions.Consumer;
import loading.LoadingView;
import retrofit2.HttpException;
import retrofit2.Response;

import app.api.ApiCalls;

public final class OrderIdCallback implements Consumer {
    /**
     * Types 0 and 1 add only "ID"; type 2 and every value outside 0 to 2 also add "PAY_LATER" =
     * true.
     */
    public final int type;
    /**
     * Read only on the success path, where getId needs it to be non-null.
     */
    public final Order entity;
    public final LoadingView callback;

    @Override
    public final void accept(Object object) {
        Order order;
        LoadingView loadingView;
        Response response;
        Exception error;
        switch (this.type) {
            default: {
                order = this.entity;
                loadingView = this.callback;
                response = (Response) object;
                // isSuccessful is true only for status codes 200 to 299; any other code skips the
                // body entirely.
                if (response.isSuccessful()) {
                    GetOrderResponse getOrderResponse = (GetOrderResponse) response.body();
                    if (getOrderResponse != null) {
                        getOrderResponse.getMap().put("ID", order.getId());
                        getOrderResponse.getMap().put("PAY_LATER", true);
                        loadingView.onResponse(getOrderResponse);
                    } else {
                        // A 2xx reply with no body, such as a 204, still counts as an error and
                        // carries no message of its own.
                        error = new Exception();
                        ApiCalls.showErrorDialog(loadingView, error);
                    }
                } else {
                    // HttpException keeps the response, so its status code stays available through
                    // code().
                    error = new HttpException(response);
                    ApiCalls.showErrorDialog(loadingView, error);
                }
                return;
            }
            // Types 0 and 1 run identical code and leave "PAY_LATER" out of the map.
            case 0: {
                order = this.entity;
                loadingView = this.callback;
                response = (Response) object;
                if (response.isSuccessful()) {
                    GetOrderResponse getOrderResponse = (GetOrderResponse) response.body();
                    if (getOrderResponse != null) {
                        getOrderResponse.getMap().put("ID", order.getId());
                        loadingView.onResponse(getOrderResponse);
                    } else {
                        error = new Exception();
                        ApiCalls.showErrorDialog(loadingView, error);
                    }
                } else {
                    error = new HttpException(response);
                    ApiCalls.showErrorDialog(loadingView, error);
                }
                return;
            }
            case 1: {
                order = this.entity;
                loadingView = this.callback;
                response = (Response) object;
                if (response.isSuccessful()) {
                    GetOrderResponse getOrderResponse = (GetOrderResponse) response.body();
                    if (getOrderResponse != null) {
                        getOrderResponse.getMap().put("ID", order.getId());
                        loadingView.onResponse(getOrderResponse);
                    } else {
                        error = new Exception();
                        ApiCalls.showErrorDialog(loadingView, error);
                    }
                } else {
                    error = new HttpException(response);
                    ApiCalls.showErrorDialog(loadingView, error);
                }
                return;
            }
            // Type 2 falls out of the switch into the trailing code, which matches the default
            // branch.
            case 2:
        }
        order = this.entity;
        loadingView = this.callback;
        response = (Response) object;
        if (response.isSuccessful()) {
            GetOrderResponse getOrderResponse = (GetOrderResponse) response.body();
            if (getOrderResponse != null) {
                getOrderResponse.getMap().put("ID", order.getId());
                getOrderResponse.getMap().put("PAY_LATER", true);
                loadingView.onResponse(getOrderResponse);
            } else {
                error = new Exception();
                ApiCalls.showErrorDialog(loadingView, error);
            }
        } else {
            error = new HttpException(response);
            ApiCalls.showErrorDialog(loadingView, error);
        }
    }

    public OrderIdCallback(Order order, LoadingView loadingView, int type) {
        this.type = type;
        this.entity = order;
        this.callback = loadingView;
    }
}
