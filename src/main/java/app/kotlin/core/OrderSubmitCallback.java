/*
 * Passes the reply to a submitted order on to a LoadingView. On a 2xx response with a body, the
 * body's map gets "PAY_LATER" and "INTEGRATED" as false, plus the captured totals snapshot, paid
 * amount and card number, and the body goes to onResponse. A non-2xx status becomes an
 * HttpException and a null body a plain Exception, each shown with ApiCalls.showErrorDialog. Both
 * type branches do the same work.
 */
package app.kotlin.core;

import com.bradarex.api.endpoint.order.response.GetOrderResponse;

import java.math.BigDecimal;

import app.api.ApiCalls;
import io.reactivex.functions.Consumer;
import loading.LoadingView;
import retrofit2.HttpException;
import retrofit2.Response;

public final class OrderSubmitCallback implements Consumer {
    /**
     * Any value gives the same result: type 0 and the default branch put the same five entries.
     */
    public final int type;
    public final TransactionManager.TransactionTotals snapshot;
    public final BigDecimal paidAmount;
    public final String cardNumber;
    public final LoadingView callback;

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            default: {
                TransactionManager.TransactionTotals snapshot = this.snapshot;
                BigDecimal paidAmount = this.paidAmount;
                String cardNumber = this.cardNumber;
                LoadingView loadingView = this.callback;
                Response response = (Response) object;
                Exception error;
                // Only a 200 to 299 status reaches the body; any other status skips all five
                // entries.
                if (response.isSuccessful()) {
                    GetOrderResponse getOrderResponse = (GetOrderResponse) response.body();
                    if (getOrderResponse != null) {
                        // Both flags are written as false on every successful reply, replacing any
                        // value the map already held under these keys.
                        getOrderResponse.getMap().put("PAY_LATER", false);
                        getOrderResponse.getMap().put("INTEGRATED", false);
                        getOrderResponse.getMap().put("CALCULATE_SNAPSHOT", snapshot);
                        getOrderResponse.getMap().put("PAID_AMOUNT", paidAmount);
                        getOrderResponse.getMap().put("CARD_NUMBER", cardNumber);
                        loadingView.onResponse(getOrderResponse);
                    } else {
                        // A null body from a 2xx reply still counts as a failure.
                        error = new Exception();
                        ApiCalls.showErrorDialog(loadingView, error);
                    }
                } else {
                    error = new HttpException(response);
                    ApiCalls.showErrorDialog(loadingView, error);
                }
                return;
            }
            // Type 0 falls out of the switch into a copy of the default branch.
            case 0:
        }
        TransactionManager.TransactionTotals snapshot = this.snapshot;
        BigDecimal paidAmount = this.paidAmount;
        String cardNumber = this.cardNumber;
        LoadingView loadingView = this.callback;
        Response response = (Response) object;
        Exception error;
        if (response.isSuccessful()) {
            GetOrderResponse getOrderResponse = (GetOrderResponse) response.body();
            if (getOrderResponse != null) {
                getOrderResponse.getMap().put("PAY_LATER", false);
                getOrderResponse.getMap().put("INTEGRATED", false);
                getOrderResponse.getMap().put("CALCULATE_SNAPSHOT", snapshot);
                getOrderResponse.getMap().put("PAID_AMOUNT", paidAmount);
                getOrderResponse.getMap().put("CARD_NUMBER", cardNumber);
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

    public OrderSubmitCallback(TransactionManager.TransactionTotals snapshot, BigDecimal paidAmount, String cardNumber, LoadingView callback, int type) {
        this.type = type;
        this.snapshot = snapshot;
        this.paidAmount = paidAmount;
        this.cardNumber = cardNumber;
        this.callback = callback;
    }
}
