/*
 * Drives periodic work on a timer and records customer sync results through Realm. onCreate starts
 * an interval on Schedulers.io() whose ticks go to a SyncDispatcher built with this service, and
 * onDestroy disposes it. markCustomerSynced works inside its own default Realm instance: it stores
 * a customer id on a ProductDetail, updates the Orders found by customer.id and marks the detail
 * synced.
 */
package com.bradarex.api.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.callbacks.SyncDispatcher;
import app.model2.Order;
import app.model.ProductDetail;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.a1_2;
import io.realm.internal.OsResults;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public class SendService extends Service {
    public Disposable subscription;

    public final void markCustomerSynced(ProductDetail data, Long customerId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.M();
            realm.a();
            // A null customerId skips the id update and every order change, but data is still
            // marked synced below.
            if (customerId != null) {
                data.setCustomerId(customerId);
                if (data.getCustomerId() != null) {
                    RealmQuery query = realm.where(Order.class);
                    query.j("customer.id", data.getCustomerId());
                    a1_2 r = query.m();
                    OsResults.a_2 iterator = r.new c_2();
                    while (iterator.hasNext()) {
                        Order order = (Order) iterator.next();
                        // Each matched order gets customerId, with null as the second id, and is
                        // flagged unsynced and not sending.
                        order.resolveCustomer(true).setIds(customerId, null);
                        order.setSynced(false);
                        order.setSending(false);
                    }
                }
            }
            data.setSynced(true);
            realm.l();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The first tick comes 15 seconds after start, not immediately, and then one tick comes
        // every 15 seconds on Schedulers.io().
        this.subscription = Observable.interval(15L, TimeUnit.SECONDS, Schedulers.io()).subscribe(new SyncDispatcher(this, 16));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null only if onCreate failed before assigning it. Disposing it stops further ticks.
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }
}
