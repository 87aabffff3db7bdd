/*
 * Runs one of several Realm follow-up steps chosen by kind, casting first and second to the types
 * that branch expects. Branches 1, 3, 6 and 8 pass second to a q method of first. Branches 2, 4, 7
 * and 12 build or take a RealmQuery and store its n() result in a field of the screen held in
 * first. Each of those four then attaches a handler that carries a kind number of its own.
 */
package scoring;

import android.os.Bundle;

import com.melvavex.vireo.activity.InvoiceActivity;
import com.melvavex.vireo.activity.SplitPaymentChooseActivity;
import com.melvavex.vireo.adapter.ApiHistoryAdapter;
import com.melvavex.vireo.adapter.PaymentAdapter;
import com.melvavex.vireo.adapter.PromotionListAdapter;
import com.melvavex.vireo.fragment.PromotionListFragment;
import com.melvavex.vireo.fragment.TransactionListFragment;

import app.callback.SplitChooseUpdateCallback;
import app.migration.DispatchingCallback;
import app.model.PromotionRule;
import app.model2.Order;
import app.ui.listeners.PromotionListUpdateHandler;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.a1_2;
import io.realm.z0_2;

import java.util.Calendar;

/**
 * Adapter updates and queries that callers post to the looper while the Realm is in a
 * transaction. The kind picks the branch; first and second hold that branch's arguments.
 */
public final class AdapterReloader implements Runnable {

    /**
     * These are untyped so one class serves every branch; a wrong pairing of kind and argument
     * types shows only as a ClassCastException when run executes.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * kind is not checked here; an unknown value throws IllegalStateException only from run, on
     * whatever thread runs it.
     */
    public AdapterReloader(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((ApiHistoryAdapter) first).q((RealmResults) second);
                break;
            case 2: {
                // The order with the "ID" extra, kept in a field so onDestroy can release it.
                InvoiceActivity activity = (InvoiceActivity) first;
                RealmQuery<Order> query = activity.realm.where(Order.class);
                // Bundle.getLong answers 0 when the extra is absent, so the value passed is then
                // 0.
                query.j("id", ((Bundle) second).getLong("ID"));
                activity.orders = query.n();
                // Kind 4 of DispatchingCallback pairs with this activity, as kind 12 pairs with
                // the transaction list below.
                activity.orders.h(new DispatchingCallback(activity, 4));
                break;
            }
            case 3:
                ((PaymentAdapter) first).q((RealmResults) second);
                break;
            case 4: {
                SplitPaymentChooseActivity activity = (SplitPaymentChooseActivity) first;
                activity.paymentTypeResults = ((RealmQuery) second).n();
                activity.paymentTypeResults.g(new SplitChooseUpdateCallback(activity, 0));
                break;
            }
            case 6:
                ((z0_2) first).q((a1_2) second);
                break;
            case 7: {
                // Rules running at the given time. With activeOnly a missing start or end does
                // not exclude a rule; otherwise both bounds must be set and hold.
                PromotionListFragment fragment = (PromotionListFragment) first;
                // Only this instant is used, and the same instant bounds both start and end.
                Calendar calendar = (Calendar) second;
                RealmQuery query;
                if (fragment.activeOnly) {
                    query = fragment.realm.where(PromotionRule.class);
                    query.b();
                    query.y("start");
                    query.G();
                    query.C("start", calendar.getTime());
                    query.g();
                    query.b.e();
                    query.b();
                    query.y("end");
                    query.G();
                } else {
                    query = fragment.realm.where(PromotionRule.class);
                    query.D();
                    query.b();
                    query.C("start", calendar.getTime());
                    query.b.e();
                }
                // Both branches reach this shared end condition and g() call, so a change to
                // either branch must leave the query in a state these calls continue.
                query.q("end", calendar.getTime());
                query.g();
                fragment.realmResults = query.n();
                fragment.realmResults.g(new PromotionListUpdateHandler(fragment, 0));
                break;
            }
            case 8:
                ((PromotionListAdapter) first).q((RealmResults) second);
                break;
            case 12: {
                TransactionListFragment fragment = (TransactionListFragment) first;
                fragment.orders = ((RealmQuery) second).n();
                fragment.orders.h(new DispatchingCallback(fragment, 12));
                break;
            }
            // Kinds 0, 5, 9, 10 and 11 have no branch and land here, like any other unlisted
            // number.
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
