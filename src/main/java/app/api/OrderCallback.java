/*
 * Consumer that ignores its argument. Unless silent is set, it turns ApiCalls.useLiveServer on and
 * resends the stored order id and request through the ApiCalls method chosen by variant.
 */
package app.api;

import io.reactivex.functions.Consumer;
import com.bradarex.api.endpoint.order.request.OrderRequest;

/**
 * variant 0 creates, 1 edits, 2 edits and observes, and any other value creates and observes, as
 * ApiCalls numbers them. Each request is repeated once with the server flag set.
 */
public final class OrderCallback implements Consumer {
    public final int variant;
    public final boolean silent;
    public final Long orderId;
    public final OrderRequest request;

    public OrderCallback(boolean silent, Long orderId, OrderRequest orderRequest, int variant) {
        this.variant = variant;
        this.silent = silent;
        this.orderId = orderId;
        this.request = orderRequest;
    }

    @Override
    public final void accept(Object it) {
        boolean silent = this.silent;
        Long orderId = this.orderId;
        OrderRequest orderRequest = this.request;
        // When silent is true nothing runs, so the shared flag keeps whatever value another
        // callback last gave it.
        if (!silent) {
            ApiCalls.useLiveServer = true;
            // Example: variant 2 calls editOrderAndObserve, while variant 7 and variant -1 both
            // land on createOrder2.
            switch (variant) {
                case 0:
                    ApiCalls.createOrder(orderId, orderRequest, true);
                    break;
                case 1:
                    ApiCalls.editOrder(orderId, orderRequest, true);
                    break;
                case 2:
                    ApiCalls.editOrderAndObserve(orderId, orderRequest, true);
                    break;
                default:
                    ApiCalls.createOrder2(orderId, orderRequest, true);
                    break;
            }
        }
    }
}
