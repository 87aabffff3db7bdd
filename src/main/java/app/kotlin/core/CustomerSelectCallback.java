/*
 * Completes the linking of a picked record to an order that arrives through onResult. Type 0 links
 * a QuotaRecord through resolveMerchantIfAbsent, and any other type links a ProductDetail through
 * resolveCustomer. Each path queries a default Realm instance with the captured id and stops with
 * a toast when nothing is found. It skips the write when the order already holds that id.
 * Otherwise it writes the link itself inside an open transaction, or hands the change to a helper
 * through executeTransaction, and then gives the record to the optional callback.
 */
package app.kotlin.core;

import android.widget.Toast;

import com.melvavex.vireo.R;

import app.core.CurrencyFormat;
import app.model.ProductDetail;
import app.model.QuotaRecord;
import app.ui.callback.SheetCallback;
import app.model2.Order;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Objects;

import resources.ResourceProvider;

public final class CustomerSelectCallback implements TransactionManager.Callback {
    /**
     * 0 takes the QuotaRecord path after the switch; every other value takes the default
     * ProductDetail path.
     */
    public final int type;
    public final TransactionManager manager;
    public final Long id;
    /**
     * Optional; it gets the found record after a write or when the link was already set, and is
     * never called when the lookup finds nothing.
     */
    public final TransactionManager.Callback callback;

    @Override
    public final void onResult(Object object) {
        switch (this.type) {
            default: {
                TransactionManager manager = this.manager;
                Long id = this.id;
                TransactionManager.Callback callback = this.callback;
                Order order = (Order) object;
                // Checked before the order, so a null manager throws NullPointerException even
                // when the order is null.
                Objects.requireNonNull(manager);
                // A null order ends the call quietly, with no query, toast or callback.
                if (order == null) return;
                try (Realm realm = Realm.getDefaultInstance()) {
                    // Matches either the server id or the temporary id
                    RealmQuery<ProductDetail> realmQuery = realm.where(ProductDetail.class);
                    realmQuery.b();
                    realmQuery.j("serverId", id);
                    realmQuery.b.e();
                    realmQuery.x("serverId");
                    realmQuery.g();
                    realmQuery.G();
                    realmQuery.b();
                    realmQuery.j("temporaryId", id);
                    realmQuery.b.e();
                    realmQuery.x("temporaryId");
                    realmQuery.g();
                    ProductDetail productDetail = (ProductDetail) realmQuery.o();
                    // No matching record: only the toast appears, the order stays unchanged and
                    // the callback is not called.
                    if (productDetail == null) {
                        Toast.makeText(manager.application.getApplicationContext(), ResourceProvider.getInstance().getString(R.string.last_action_is_ignored_because_customer_data_is_not_found), 1).show();
                    } else if (CurrencyFormat.objectsEqual(id, order.resolveCustomer(true).getLinkedId())) {
                        // Reached when the id already equals the order's linked customer id, so
                        // nothing is written.
                        if (callback != null) {
                            callback.onResult(productDetail);
                        }
                    } else {
                        // Realm does not allow nested transactions, so inside an already open
                        // transaction the link is set directly instead of calling
                        // executeTransaction.
                        if (realm.isInTransaction()) {
                            order.resolveCustomer(true).setLinkedId(id, null);
                            // The customer's price group reprices the lines; an order gets its
                            // date with its first line, and before that has nothing to price.
                            if (order.realmGet$date() != null) manager.calculateOrder(order, realm, false);
                        } else {
                            // With no open transaction, ClearCustomerTransaction does the change
                            // inside executeTransaction, which commits when it returns normally.
                            realm.executeTransaction(new ClearCustomerTransaction(order, id, 0));
                        }
                        // On the open-transaction path this runs before the caller commits, so the
                        // callback sees uncommitted changes.
                        if (callback != null) {
                            callback.onResult(productDetail);
                        }
                    }
                }
                return;
            }
            // Type 0 has no body here and falls out of the switch into the QuotaRecord path below.
            case 0:
        }
        TransactionManager manager = this.manager;
        Long id = this.id;
        TransactionManager.Callback callback = this.callback;
        Order order = (Order) object;
        Objects.requireNonNull(manager);
        if (order == null) return;
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<QuotaRecord> realmQuery = realm.where(QuotaRecord.class);
            realmQuery.j("id", id);
            QuotaRecord quotaRecord = (QuotaRecord) realmQuery.o();
            if (quotaRecord == null) {
                Toast.makeText(manager.application.getApplicationContext(), ResourceProvider.getInstance().getString(R.string.last_action_is_ignored_because_user_data_is_not_found), 1).show();
            } else if (CurrencyFormat.objectsEqual(id, order.resolveMerchantIfAbsent(true).getLinkedId())) {
                // The id already matches the merchant link, so the coupon calls and the write are
                // skipped.
                if (callback != null) {
                    callback.onResult(quotaRecord);
                }
            } else {
                if (realm.isInTransaction()) {
                    // releaseCoupon is called while the order still holds the old merchant link,
                    // and markCouponUsed only once it holds the new id.
                    manager.releaseCoupon(realm, order);
                    order.resolveMerchantIfAbsent(true).setLinkedId(id, null);
                    manager.markCouponUsed(realm, order);
                } else {
                    // Outside a transaction, SheetCallback with code 6 carries the same update
                    // inside executeTransaction.
                    realm.executeTransaction(new SheetCallback(manager, order, id, 6));
                }
                if (callback != null) {
                    callback.onResult(quotaRecord);
                }
            }
        }
    }

    public CustomerSelectCallback(TransactionManager manager, Long id, TransactionManager.Callback callback, int type) {
        this.type = type;
        this.manager = manager;
        this.id = id;
        this.callback = callback;
    }
}
