package app.kotlin.core;

import app.model2.Account;
import app.model2.Order;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;
import java.util.Objects;

import model2.OrderStatus;

/**
 * Saves an order as pay later: it is no longer current, takes the queue number, is set to OPEN and
 * pay later with the given due date, and is left unsent and unsynced for the push.
 */
public final class OpenCashRecapTransaction implements Realm.Transaction {
    public final TransactionManager order;
    public final Order owner;
    public final long listener;
    public final Date initials;

    public OpenCashRecapTransaction(TransactionManager order, Order owner, long listener, Date initials) {
        this.order = order;
        this.owner = owner;
        this.listener = listener;
        this.initials = initials;
    }

    @Override
    public void execute(Realm realm) {
        final TransactionManager target = order;
        final Order source = owner;
        final long cash = listener;
        final Date date = initials;

        {
            // Fails before any field changes if the manager is missing.
            Objects.requireNonNull(target);
            source.setClosed(false);
            for (Account account : (RealmList<Account>) source.getAccounts()) {
                if (account.loadDetails(true).getDetails() != null) {
                    android.support.v4.media.a_2.y(account, true);
                }
            }
            source.setCashRecapId(cash);
            source.setStatus(OrderStatus.OPEN.toString());
            source.setPayLater(true);
            source.setEditedAt(date);
            source.setSynced(false);
            source.setPrinted(false);

            // Runs last, after the order's fields have been updated in the same transaction.
            target.markCouponUsed(realm, source);
        }
    }
}
