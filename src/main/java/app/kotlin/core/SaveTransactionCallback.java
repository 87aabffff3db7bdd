/*
 * Acts on an order passed to onResult in one of two ways, chosen by type. Any non-zero type
 * requires the order to exist and have detail lines, and shows a toast when it does not. When both
 * hold, it runs TaskDispatcher in a Realm transaction and gives the order to the callback. Type 0
 * releases the coupon, clears the order's merchant link and then notifies the callback with null.
 */
package app.kotlin.core;

import android.widget.Toast;

import com.melvavex.vireo.R;

import app.callback.DispatchCallback;
import app.callback.TaskDispatcher;
import app.model2.Order;
import io.realm.Realm;

import java.util.Objects;

import resources.ResourceProvider;

public final class SaveTransactionCallback implements TransactionManager.Callback {
    public final int type;
    public final TransactionManager manager;
    public final TransactionManager.Callback callback;

    @Override
    public final void onResult(Object object) {
        switch (this.type) {
            default: {
                TransactionManager manager = this.manager;
                TransactionManager.Callback callback = this.callback;
                Order order = (Order) object;
                Objects.requireNonNull(manager);
                // A null order and an order with no details get different toasts, and neither
                // reaches the callback.
                if (order == null) {
                    Toast.makeText(manager.application.getApplicationContext(), ResourceProvider.getInstance().getString(R.string.transaction_data_not_yet_formed_please_add_items_to_the_transaction_details), 1).show();
                } else if (order.getDetails().isEmpty()) {
                    Toast.makeText(manager.application.getApplicationContext(), ResourceProvider.getInstance().getString(R.string.detail_transaction_still_empty_please_add_item_first), 1).show();
                } else {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(new TaskDispatcher(manager, order, 11));
                        // Called without a null check, so this path needs a callback; it runs
                        // after executeTransaction has committed.
                        callback.onResult(order);
                    }
                }
                return;
            }
            case 0:
        }
        TransactionManager manager = this.manager;
        TransactionManager.Callback callback = this.callback;
        Order order = (Order) object;
        Objects.requireNonNull(manager);
        // In type 0 a null order does nothing, not even a toast.
        if (order != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                // executeTransaction cannot nest, so inside an open transaction the coupon is
                // released and the link cleared directly.
                if (realm.isInTransaction()) {
                    manager.releaseCoupon(realm, order);
                    order.resolveMerchantIfAbsent(true).setLinkedId(null, null);
                } else {
                    realm.executeTransaction(new DispatchCallback(manager, order, 11));
                }
                if (callback != null) {
                    // Always receives null, not the order.
                    callback.onResult(null);
                }
            }
        }
    }

    public SaveTransactionCallback(TransactionManager manager, TransactionManager.Callback callback, int type) {
        this.type = type;
        this.manager = manager;
        this.callback = callback;
    }
}
