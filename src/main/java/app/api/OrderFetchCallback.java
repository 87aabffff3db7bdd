/*
 * Serves two unrelated roles, with four untyped slots holding the captured values. As an RxJava
 * Consumer, accept handles an order-fetch response: it tags a successful body's map with payment
 * details and passes it to the LoadingView, or reports errors through ApiCalls.showErrorDialog. As
 * a Realm.Transaction, execute fills an EventRecord with a location, title, summary and start date
 * for type 1. For any other type, execute asks a TransactionManager to confirm deleting an order.
 * accept never looks at type.
 */
package app.api;

import com.bradarex.api.endpoint.order.response.GetOrderResponse;

import app.core.BaseActivity;
import io.reactivex.functions.Consumer;
import app.kotlin.core.CallbackAdapter;
import app.kotlin.core.TransactionManager;
import app.model.EventRecord;
import app.model2.Order;
import loading.LoadingView;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import retrofit2.HttpException;
import retrofit2.Response;

public final class OrderFetchCallback implements Consumer, Realm.Transaction {
    /**
     * Selects the execute branch only; accept reads the slots as view, totals, amount and card
     * number whatever its value.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public OrderFetchCallback(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the event-record variant. Type is fixed to 1, and the strings are stored out of
     * argument order (location in fourth, title in first, summary in second), which is where
     * execute reads them back.
     */
    public OrderFetchCallback(String location, String title, String summary, Realm realm) {
        this.type = 1;
        this.fourth = location;
        this.first = title;
        this.second = summary;
        this.third = realm;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.type) {
            case 1:
                String location = (String) this.fourth;
                String title = (String) this.first;
                String summary = (String) this.second;
                Realm targetRealm = (Realm) this.third;
                EventRecord eventRecord = (EventRecord) android.support.v4.media.a_2.e(realm, EventRecord.class);
                eventRecord.setLocation(location);
                eventRecord.setTitle(title);
                eventRecord.setSummary(summary);
                // The start date is the device time when the transaction runs, not when this
                // object was built.
                eventRecord.setStartDate(new Date());
                targetRealm.T(eventRecord);
                return;
            default:
                // In this branch the slots are read as manager, activity, order and callback, in
                // that order.
                TransactionManager transactionManager = (TransactionManager) this.first;
                BaseActivity baseActivity = (BaseActivity) this.second;
                Order order = (Order) this.third;
                TransactionManager.Callback callback = (TransactionManager.Callback) this.fourth;
                TransactionManager instance = TransactionManager.instance;
                // Throws NullPointerException if no manager was captured, before any confirmation
                // is requested.
                Objects.requireNonNull(transactionManager);
                // The caller's callback is wrapped in a CallbackAdapter with the constant 2 before
                // it is handed to the manager.
                transactionManager.confirmDeleteTransaction(baseActivity, order, new CallbackAdapter(callback, 2));
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        Exception exception;
        // Precondition: the object was built with the five-argument constructor in the order view,
        // totals, amount, card number; otherwise these casts throw ClassCastException.
        LoadingView loadingView = (LoadingView) this.first;
        TransactionManager.TransactionTotals transactionTotals = (TransactionManager.TransactionTotals) this.second;
        BigDecimal paidAmount = (BigDecimal) this.third;
        String cardNumber = (String) this.fourth;
        Response response = (Response) obj;
        if (response.isSuccessful()) {
            GetOrderResponse getOrderResponse;
            // 202 Accepted carries no order yet
            if (response.code() == 202) {
                getOrderResponse = null;
                loadingView.onResult(getOrderResponse);
                return;
            }
            getOrderResponse = (GetOrderResponse) response.body();
            if (getOrderResponse != null) {
                // INTEGRATED is set to true in every case here, while the totals snapshot, paid
                // amount and card number are the values captured when this callback was created.
                getOrderResponse.getMap().put("INTEGRATED", Boolean.valueOf(true));
                getOrderResponse.getMap().put("CALCULATE_SNAPSHOT", transactionTotals);
                getOrderResponse.getMap().put("PAID_AMOUNT", paidAmount);
                getOrderResponse.getMap().put("CARD_NUMBER", cardNumber);
                loadingView.onResult(getOrderResponse);
                return;
            }
            // A 2xx other than 202 with no body is reported as a plain Exception.
            exception = new Exception();
        } else {
            // Non-2xx responses are reported at once; no repeat against the other server happens
            // here.
            exception = new HttpException(response);
        }
        ApiCalls.showErrorDialog(loadingView, exception);
    }
}
