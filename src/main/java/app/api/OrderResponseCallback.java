/*
 * Handles a Retrofit Response for a payment order sent through one of three ApiCalls send methods.
 * A successful response goes to the LoadingView with the payment details stored in the order's
 * map. A failed one is resent once through the send method chosen by variant, unless integrated is
 * set; then it becomes an HttpException shown through ApiCalls.showErrorDialog.
 */
package app.api;

import io.reactivex.functions.Consumer;
import app.kotlin.core.TransactionManager;
import loading.LoadingView;
import com.bradarex.api.endpoint.order.request.OrderRequest;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;

import java.math.BigDecimal;

import retrofit2.HttpException;
import retrofit2.Response;

public final class OrderResponseCallback implements Consumer {
    public final int variant;
    public final LoadingView callback;
    /**
     * Totals stored under CALCULATE_SNAPSHOT on success and passed back into the send method on a
     * retry.
     */
    public final TransactionManager.TransactionTotals calculateSnapshot;
    public final BigDecimal paidAmount;
    public final String cardNumber;
    /**
     * When true, a failed response is reported instead of resent.
     */
    public final boolean integrated;
    public final Long orderId;
    public final OrderRequest request;

    public OrderResponseCallback(LoadingView loadingView, TransactionManager.TransactionTotals transactionTotals, BigDecimal paidAmount, String cardNumber, boolean integrated, Long orderId, OrderRequest orderRequest, int variant) {
        this.variant = variant;
        this.callback = loadingView;
        this.calculateSnapshot = transactionTotals;
        this.paidAmount = paidAmount;
        this.cardNumber = cardNumber;
        this.integrated = integrated;
        this.orderId = orderId;
        this.request = orderRequest;
    }

    @Override
    public final void accept(Object obj) {
        LoadingView loadingView = this.callback;
        TransactionManager.TransactionTotals transactionTotals = this.calculateSnapshot;
        BigDecimal paidAmount = this.paidAmount;
        String cardNumber = this.cardNumber;
        boolean integrated = this.integrated;
        Long orderId = this.orderId;
        OrderRequest orderRequest = this.request;
        // The argument must be a retrofit2.Response; anything else throws ClassCastException.
        Response it = (Response) obj;
        Exception error;
        if (it.isSuccessful()) {
            // A 202 counts as success but is treated as carrying no order: the view gets null and
            // the map step is skipped.
            if (it.code() == 202) {
                loadingView.onResult(null);
                return;
            }
            // The body must be a GetOrderResponse, or this cast throws.
            GetOrderResponse orderResponse = (GetOrderResponse) it.body();
            if (orderResponse != null) {
                // INTEGRATED is always stored as TRUE on this path, whatever the integrated field
                // holds. The other three keys carry the values this callback was built with.
                orderResponse.getMap().put("INTEGRATED", Boolean.TRUE);
                orderResponse.getMap().put("CALCULATE_SNAPSHOT", transactionTotals);
                orderResponse.getMap().put("PAID_AMOUNT", paidAmount);
                orderResponse.getMap().put("CARD_NUMBER", cardNumber);
                loadingView.onResult(orderResponse);
                return;
            }
            // A 2xx other than 202 with a null body reaches the dialog as a plain Exception with
            // no message.
            error = new Exception();
        } else {
            // Example: a 500 with integrated false and variant 3 sets the flag and calls
            // sendShopeeOrder, with no dialog. The same 500 with integrated true shows an
            // HttpException.
            if (!integrated) {
                // Even variants retry with the server flag cleared, odd ones with it set
                switch (variant) {
                    case 0:
                        ApiCalls.useLiveServer = false;
                        ApiCalls.sendDanaOrder(loadingView, orderId, orderRequest, transactionTotals, paidAmount, cardNumber, true);
                        break;
                    case 1:
                        ApiCalls.useLiveServer = true;
                        ApiCalls.sendDanaOrder(loadingView, orderId, orderRequest, transactionTotals, paidAmount, cardNumber, true);
                        break;
                    case 2:
                        ApiCalls.useLiveServer = false;
                        ApiCalls.sendShopeeOrder(loadingView, orderId, orderRequest, transactionTotals, paidAmount, cardNumber, true);
                        break;
                    case 3:
                        ApiCalls.useLiveServer = true;
                        ApiCalls.sendShopeeOrder(loadingView, orderId, orderRequest, transactionTotals, paidAmount, cardNumber, true);
                        break;
                    case 4:
                        ApiCalls.useLiveServer = false;
                        ApiCalls.sendGopayOrder(loadingView, orderId, orderRequest, transactionTotals, paidAmount, cardNumber, true);
                        break;
                    // Variants above 4, and negative ones, resend through sendGopayOrder with
                    // the flag set.
                    default:
                        ApiCalls.useLiveServer = true;
                        ApiCalls.sendGopayOrder(loadingView, orderId, orderRequest, transactionTotals, paidAmount, cardNumber, true);
                        break;
                }
                return;
            }
            error = new HttpException(it);
        }
        ApiCalls.showErrorDialog(loadingView, error);
    }
}
