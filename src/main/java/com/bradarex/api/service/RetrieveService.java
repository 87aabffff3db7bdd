/*
 * Runs a background sync loop and offers static helpers that store fetched results through Realm.
 * onCreate subscribes a chain that runs RetrieveTask on Schedulers.io() and repeats and retries
 * it. Each result is flattened through ResponseMapper.FROM_LIST and CheckVersionMapper, filtered
 * by a SyncHandler and handed to MigrationCallbacks.defaultHandlerSeven, and onDestroy disposes
 * that chain. fetchCheckVersions calls ApiCalls.checkVersion2 and blocks for the reply. Each save
 * method opens the default Realm, passes realm.X a SyncHandler or SyncDispatcher wrapping the
 * response and an integer code, then closes the instance. The static methods write no fields.
 */
package com.bradarex.api.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.api.ApiCalls;
import app.callback.SyncHandler;
import app.callbacks.SyncDispatcher;
import app.core.MainApp;
import app.migration.MigrationCallbacks;
import app.sync.RetryCounter;
import app.sync.CheckVersionMapper;
import app.sync.RetrieveTask;
import app.sync.ResponseMapper;

import com.bradarex.api.endpoint.account.request.CheckVersionDetailRequest;
import com.bradarex.api.endpoint.account.request.CheckVersionRequest;
import com.bradarex.api.endpoint.account.response.CheckVersionDetailResponse;
import com.bradarex.api.endpoint.cashrecapitulation.response.GetCashRecapitulationResponse;
import com.bradarex.api.endpoint.customer.response.GetCustomerResponse;
import com.bradarex.api.endpoint.item.response.GetItemResponse;
import com.bradarex.api.endpoint.loyalty.response.GetLoyaltyProgramResponse;
import com.bradarex.api.endpoint.news.response.GetNewsResponse;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;
import com.bradarex.api.endpoint.outlet.response.GetOutletResponseDetail;
import com.bradarex.api.endpoint.outlet.response.GetTableResponse;
import com.bradarex.api.endpoint.outlet.response.GetUserResponse;
import com.bradarex.api.endpoint.paymenttype.response.GetPaymentTypeResponse;
import com.bradarex.api.endpoint.pricegroup.response.GetPriceGroupResponse;
import com.bradarex.api.endpoint.promotion.response.GetPromotionResponse;
import com.bradarex.api.endpoint.runningtext.response.GetRunningTextResponse;
import com.bradarex.api.endpoint.tutorial.article.response.GetTutorialArticleResponse;
import com.bradarex.api.endpoint.tutorial.video.GetTutorialVideoResponse;

import io.realm.Realm;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public class RetrieveService extends Service {
    /**
     * Set once in onCreate and disposed in onDestroy, which stops the repeat and retry cycle.
     * Because it is public, other code can read or dispose it as well.
     */
    public Disposable subscription;

    /**
     * Blocks the calling thread until checkVersion2 emits its first item, and context is used only
     * to build the error callback. On failure, SyncDispatcher(context, 13) runs first, then
     * blockingFirst rethrows, the Realm still closes and nothing is returned.
     */
    public static List<CheckVersionDetailResponse> fetchCheckVersions(RetrieveService context) {
        List<CheckVersionDetailResponse> details = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            CheckVersionRequest request = new CheckVersionRequest();
            // The request reaches realm.X before the APV detail is appended below. Moving the
            // append above this call would change what the request holds when realm.X receives it.
            realm.X(new SyncDispatcher(request, 12));

            CheckVersionDetailRequest detailRequest = new CheckVersionDetailRequest();
            detailRequest.setKey("APV");
            // Reads MainApp.instance.timestamp at this moment. If MainApp.instance is not set yet,
            // this line throws NullPointerException.
            detailRequest.setValue(MainApp.instance.timestamp);
            request.getDetails().add(detailRequest);

            // The cast checks only that the mapped value is a List. Element types are not checked,
            // so a mismatch surfaces only when an element is read.
            details = (List<CheckVersionDetailResponse>) ApiCalls
                    .checkVersion2(request, false)
                    .map(ResponseMapper.DETAILS)
                    .doOnError(new SyncDispatcher(context, 13))
                    .blockingFirst();
        }
        return details;
    }

    /**
     * Like every save method below, it calls realm.X inside try-with-resources, so the Realm
     * instance closes even if that call throws. No two save methods share the same wrapper class
     * and integer code.
     */
    public static void saveCashRecapitulation(GetCashRecapitulationResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncHandler(resp, 18));
        }
    }

    public static void saveCustomer(GetCustomerResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncDispatcher(resp, 10));
        }
    }

    public static void saveItem(GetItemResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncHandler(resp, 16));
        }
    }

    public static void saveLoyaltyProgram(GetLoyaltyProgramResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncHandler(resp, 14));
        }
    }

    public static void saveNews(GetNewsResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncHandler(resp, 13));
        }
    }

    public static void saveOrder(GetOrderResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncDispatcher(resp, 14));
        }
    }

    /**
     * Unlike the other save methods, this one takes a single GetOutletResponseDetail rather than a
     * whole response object.
     */
    public static void saveOutlet(GetOutletResponseDetail resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncDispatcher(resp, 7));
        }
    }

    public static void savePaymentType(GetPaymentTypeResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncDispatcher(resp, 11));
        }
    }

    public static void savePriceGroup(GetPriceGroupResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncDispatcher(resp, 15));
        }
    }

    public static void savePromotion(GetPromotionResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncHandler(resp, 11));
        }
    }

    public static void saveRunningText(GetRunningTextResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncHandler(resp, 17));
        }
    }

    public static void saveTable(GetTableResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncHandler(resp, 15));
        }
    }

    public static void saveTutorialArticle(GetTutorialArticleResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncDispatcher(resp, 8));
        }
    }

    public static void saveTutorialVideo(GetTutorialVideoResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncHandler(resp, 12));
        }
    }

    public static void saveUser(GetUserResponse resp) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.X(new SyncDispatcher(resp, 9));
        }
    }

    /**
     * Returning null means clients cannot bind, so the service runs only when it is started.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // fromCallable runs RetrieveTask on Schedulers.io() each time the source is subscribed. repeatWhen
        // subscribes again after each completion, so the work keeps polling until the subscription
        // is disposed. doOnError sits above retryWhen, so every failure is reported before the
        // retry decision. An error raised after retryWhen, in the flatMaps or the filter, is not
        // retried and ends the subscription. Items the filter rejects never reach ON_NEXT.
        this.subscription =
                Observable
                        .fromCallable(new RetrieveTask(this))
                        .subscribeOn(Schedulers.io())
                        .repeatWhen(ResponseMapper.FLATTEN)
                        .doOnError(MigrationCallbacks.printStackTraceHandler)
                        .retryWhen(new RetryCounter())
                        .flatMap(ResponseMapper.FROM_LIST)
                        .flatMap(new CheckVersionMapper(this))
                        .filter(new SyncHandler(this, 10))
                        .subscribe(MigrationCallbacks.defaultHandlerSeven)
        ;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The subscription is still null if onCreate failed before assigning it. Disposing it also
        // ends any pending repeat or retry.
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }
}
