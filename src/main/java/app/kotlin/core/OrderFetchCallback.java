/*
 * Handles an order response from an RxJava stream. On an HTTP success with a body, it stores the
 * captured list under "PAYMENT_ITEMS" in the response map and passes the response to the
 * LoadingView's onResult. On an empty body or a non-success status, it shows an error dialog
 * through ApiCalls. Kind 0 and every other kind value run identical code.
 */
package app.kotlin.core;

import app.api.ApiCalls;

import com.bradarex.api.endpoint.order.response.GetOrderResponse;

import loading.LoadingView;

import java.util.List;
import java.util.Map;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.functions.Consumer;

public final class OrderFetchCallback implements Consumer {
    public final List listener;
    public final LoadingView initials;
    public final int kind;

    public OrderFetchCallback(List listener, LoadingView initials, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.initials = initials;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                final List items = listener;
                // items is the List field named listener, while this local listener is the
                // LoadingView from initials and shadows the field.
                final LoadingView listener = initials;
                final Response<GetOrderResponse> r = (Response<GetOrderResponse>) o;
                final Exception e;

                // isSuccessful is true for 2xx codes. A 2xx response without a body is reported
                // with a plain Exception, and any other code with an HttpException that wraps the
                // response.
                if (r.isSuccessful()) {
                    final GetOrderResponse result = r.body();
                    if (result != null) {
                        final Map map = result.getMap();

                        map.put("PAYMENT_ITEMS", items);
                        listener.onResult(result);
                    } else {
                        e = new Exception();
                        ApiCalls.showErrorDialog(listener, e);
                    }
                } else {
                    e = new HttpException(r);
                    ApiCalls.showErrorDialog(listener, e);
                }

                break;
            }
            default: {
                final List items = listener;
                final LoadingView listener = initials;
                final Response<GetOrderResponse> r = (Response<GetOrderResponse>) o;
                final Exception e;

                if (r.isSuccessful()) {
                    final GetOrderResponse result = r.body();
                    if (result != null) {
                        final Map map = result.getMap();

                        map.put("PAYMENT_ITEMS", items);
                        listener.onResult(result);
                    } else {
                        e = new Exception();
                        ApiCalls.showErrorDialog(listener, e);
                    }
                } else {
                    e = new HttpException(r);
                    ApiCalls.showErrorDialog(listener, e);
                }
            }
        }
    }
}
