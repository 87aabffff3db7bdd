/*
 * Handles the queue-number response that starts opening an order: a positive number is stored on
 * the order, then the order is sent to the backend as OPEN. An order with a server id is edited
 * and one without is created under its outlet, and the Disposable of that second request goes to
 * the callback. An unsuccessful response, a null, zero or negative number, or a stream error shows
 * the queue-number error dialog instead and never calls the callback.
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
import dialog.DialogHelper;
import loading.LoadingView;

import com.melvavex.vireo.R;
import com.bradarex.api.endpoint.order.request.OrderRequest;

import io.realm.Realm;

import model2.OrderStatus;

import retrofit2.Response;

/**
 * API subscriber that stores the fetched queue number and sends the open order to the backend.
 */
public final class OpenOrderSubscriber implements Observer {
    public final Realm realm;
    public final Order order;
    public final TransactionManager.Callback callback;
    public final LoadingView loadingView;
    public final BaseActivity activity;

    public OpenOrderSubscriber(Realm realm, Order order, TransactionManager.Callback callback, LoadingView loadingView, BaseActivity activity) {
        this.realm = realm;
        this.order = order;
        this.callback = callback;
        this.loadingView = loadingView;
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        Response response = (Response) o;
        Long queueNumber = (Long) response.body();
        if (response.isSuccessful() && queueNumber != null && queueNumber.longValue() > 0) {
            // Realm does not allow a nested transaction, so inside an open one the number is set
            // directly; otherwise ClearCustomerTransaction with kind 1 takes its default branch,
            // which sets only the queue number.
            if (this.realm.isInTransaction()) {
                this.order.setQueueNumber(queueNumber);
            } else {
                this.realm.executeTransaction(new ClearCustomerTransaction(this.order, queueNumber, 1));
            }

            OrderRequest request = OrderRequest.from(this.order);
            request.setStatus(OrderStatus.OPEN.toString());
            
            // The server id decides between editing the known remote order and creating a new one;
            // the edit path passes 2, 15, 27 and 16 to its callbacks, the create path 3, 17, 28
            // and 18.
            if (this.order.getServerId() != null) {
                Long orderId = this.order.getServerId();
                Observable observable = ApiCalls.editOrderAndObserve(orderId, request, false);
                this.callback.onResult(observable.subscribe(
                    new OrderIdPayLaterCallback(this.order, this.loadingView, 2),
                    new SimpleTaskCallback(this.loadingView, 15),
                    new LoadingCallback(this.loadingView, 27),
                    new SimpleTaskCallback(this.loadingView, 16)
                ));
            } else {
                Observable observable = ApiCalls.createOrder2(this.order.getOutletId(), request, false);
                this.callback.onResult(observable.subscribe(
                    new OrderIdPayLaterCallback(this.order, this.loadingView, 3),
                    new SimpleTaskCallback(this.loadingView, 17),
                    new LoadingCallback(this.loadingView, 28),
                    new SimpleTaskCallback(this.loadingView, 18)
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
        // Errors are logged and then shown with the same message as a rejected response.
        Log.wtf("v", throwable);
        DialogHelper.showError(this.activity, ResourceProvider.getResources().getString(R.string.failed_to_retrieve_queue_number));
    }

    @Override
    public void onComplete() {
    }
}
