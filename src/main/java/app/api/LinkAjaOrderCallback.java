package app.api;

import app.kotlin.core.TransactionManager.TransactionTotals;

import com.bradarex.api.endpoint.order.request.OrderRequest;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

import loading.LoadingView;
import retrofit2.Response;

/**
 * Live-server handler of a LinkAja order response. A success is reported as OrderFetchCallback
 * reports it; a failure clears the server flag and sends the order once more, to the backup.
 */
public final class LinkAjaOrderCallback implements Consumer {
    public final LoadingView callback;
    public final TransactionTotals transactionTotals;
    public final BigDecimal total;
    public final String orderId;
    public final Long outletId;
    public final OrderRequest request;

    public LinkAjaOrderCallback(LoadingView callback, TransactionTotals transactionTotals, BigDecimal total, String orderId,
            Long outletId, OrderRequest orderRequest) {
        this.callback = callback;
        this.transactionTotals = transactionTotals;
        this.total = total;
        this.orderId = orderId;
        this.outletId = outletId;
        this.request = orderRequest;
    }

    @Override
    public final void accept(Object obj) {
        if (((Response) obj).isSuccessful()) {
            new OrderFetchCallback(callback, transactionTotals, total, orderId, 0).accept(obj);
            return;
        }
        ApiCalls.useLiveServer = false;
        ApiCalls.sendLinkAjaOrder(callback, outletId, request, transactionTotals, total, orderId);
    }
}
