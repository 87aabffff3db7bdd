/*
 * Handles the queue-number response for saving an order as pay-later: a positive number is stored,
 * then the order is sent as OPEN with the pay-later flag and due date set. An order with a server
 * id is edited and one without is created under its outlet, and the Disposable of that request is
 * passed to the callback. A failed response, a null, zero or negative number, or a stream error
 * shows the queue-number error dialog and leaves the callback uncalled.
 */
package app.kotlin.core;

import android.util.Log;

import app.api.ApiCalls;
import app.api.LoadingCallback;
import app.api.SimpleTaskCallback;
import app.core.BaseActivity;
import app.model2.Order;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import resources.ResourceProvider;
import app.tasks.OrderDiscountApplyTask;
import dialog.DialogHelper;
import loading.LoadingView;

import com.melvavex.vireo.R;
import com.bradarex.api.endpoint.order.request.OrderRequest;

import dex.loader.DateUtils;

import io.realm.Realm;

import model2.OrderStatus;

import java.util.Date;

import retrofit2.Response;

/**
 * API subscriber that creates or updates a pay-later order after a queue number is fetched.
 */
public final class PayLaterSubscriber implements Observer {
    public final Realm realm;
    public final Order order;
    public final Date dueDate;
    public final TransactionManager.Callback callback;
    public final LoadingView loadingView;
    public final BaseActivity activity;

    public PayLaterSubscriber(Realm realm, Order order, Date dueDate, TransactionManager.Callback callback, LoadingView loadingView, BaseActivity activity) {
        this.realm = realm;
        this.order = order;
        this.dueDate = dueDate;
        this.callback = callback;
        this.loadingView = loadingView;
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        Response response = (Response) o;
        Long queueNumber = (Long) response.body();
        if (response.isSuccessful() && queueNumber != null && queueNumber.longValue() > 0) {
            // Inside an already open transaction the number is set directly, because Realm cannot
            // begin a nested one; otherwise OrderDiscountApplyTask with kind 12 runs in a new
            // transaction with the number.
            if (this.realm.isInTransaction()) {
                this.order.setQueueNumber(queueNumber);
            } else {
                this.realm.executeTransaction(new OrderDiscountApplyTask(this.order, queueNumber, 12));
            }

            OrderRequest request = OrderRequest.from(this.order);
            request.setStatus(OrderStatus.OPEN.toString());
            // Unlike the open-order request, this one is marked pay-later.
            request.setPayLater(true);
            // The due date passes through DateUtils.fromDate before it is sent.
            request.setPayLaterDue(DateUtils.fromDate(this.dueDate));
            
            // The server id chooses between edit and create; the edit path passes 2, 19, 11 and 20
            // to its callbacks, the create path 3, 21, 12 and 22.
            if (this.order.getServerId() != null) {
                Long orderId = this.order.getServerId();
                Observable observable = ApiCalls.editOrderAndObserve(orderId, request, false);
                this.callback.onResult(observable.subscribe(
                    new OrderIdCallback(this.order, this.loadingView, 2),
                    new LoadingCallback(this.loadingView, 19),
                    new SimpleTaskCallback(this.loadingView, 11),
                    new LoadingCallback(this.loadingView, 20)
                ));
            } else {
                Observable observable = ApiCalls.createOrder2(this.order.getOutletId(), request, false);
                this.callback.onResult(observable.subscribe(
                    new OrderIdCallback(this.order, this.loadingView, 3),
                    new LoadingCallback(this.loadingView, 21),
                    new SimpleTaskCallback(this.loadingView, 12),
                    new LoadingCallback(this.loadingView, 22)
                ));
            }
        } else {
            DialogHelper.showError(this.activity, ResourceProvider.getResources().getString(R.string.failed_to_retrieve_queue_number));
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable throwable) {
        // Logged, then reported with the same message as a rejected response.
        Log.wtf("v", throwable);
        DialogHelper.showError(this.activity, ResourceProvider.getResources().getString(R.string.failed_to_retrieve_queue_number));
    }

    @Override
    public void onComplete() {
    }
}
