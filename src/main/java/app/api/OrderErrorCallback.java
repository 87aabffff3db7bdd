package app.api;

import io.reactivex.functions.Consumer;
import com.bradarex.api.endpoint.order.request.OrderRequest;

/**
 * Same as OrderCallback except that the server flag is cleared before the create (variant 0), edit
 * (1), edit and observe (2) or create and observe (any other value) is repeated.
 */
public final class OrderErrorCallback implements Consumer {
    public final int variant;
    public final boolean silent;
    public final Long orderId;
    public final OrderRequest request;

    public OrderErrorCallback(boolean silent, Long orderId, OrderRequest orderRequest, int variant) {
        this.variant = variant;
        this.silent = silent;
        this.orderId = orderId;
        this.request = orderRequest;
    }

    @Override
    public final void accept(Object it) {
        // A silent request is dropped and leaves the shared flag unchanged.
        if (!silent) {
            ApiCalls.useLiveServer = false;
            switch (variant) {
                case 0:
                    ApiCalls.createOrder(orderId, request, true);
                    break;
                case 1:
                    ApiCalls.editOrder(orderId, request, true);
                    break;
                case 2:
                    ApiCalls.editOrderAndObserve(orderId, request, true);
                    break;
                default:
                    ApiCalls.createOrder2(orderId, request, true);
                    break;
            }
        }
    }
}
