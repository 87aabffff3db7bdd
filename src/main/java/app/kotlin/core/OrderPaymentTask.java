/*
 * Runs one of three order writes inside a Realm transaction, chosen by kind. Kind 0 appends
 * negated copies of the given accounts, recalculates totals and books the result against the paid
 * amount as a negative payment, then marks the order CANCEL or CLOSED. Kind 1 hands everything to
 * TransactionManager.payWithItemsNow. Any other kind adds a payment of the given type for the
 * order total and closes the order.
 */
package app.kotlin.core;

import android.support.v4.media.a_2;

import app.core.BaseActivity;
import app.model.PaymentTypeModel;
import app.model2.Account;
import app.model2.Entry;
import app.model2.Order;
import app.model2.Payment;
import app.model2.TimeSlot;
import ui.ViewUtils;

import dex.loader.DateUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model2.OrderStatus;
import model2.PaymentMethod;

/**
 * Transaction task with three kinds: 0 adds refunded copies of items together with a refund payment,
 * 1 delegates to {@link TransactionManager#payWithItemsNow}, any other kind closes the order with a payment.
 */
public final class OrderPaymentTask implements Realm.Transaction {
    /**
     * Field types depend on kind. Kind 0 needs argument as a BigDecimal paid amount and extra as a
     * Long account id. Kind 1 needs a TransactionManager, a BaseActivity and a Callback. Other
     * kinds need owner as a TransactionManager, items as a PaymentTypeModel and argument as a
     * String. A mismatch throws ClassCastException in execute.
     */
    public final Object owner;
    /**
     * Kinds 0 and 1 read this as a List of accounts.
     */
    public final Object items;
    public final Order order;
    public final Object argument;
    public final Object extra;
    public final int kind;

    /**
     * General constructor; kind 0 also casts owner to TransactionManager, and extra is typed Long
     * here, so this fits kind 0 and the closing kinds but not kind 1.
     */
    public OrderPaymentTask(Object owner, Object items, Order order, Object argument, Long extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.order = order;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Builds kind 1: the activity is stored in argument and the callback in extra, which is where
     * execute reads them back.
     */
    public OrderPaymentTask(TransactionManager owner, BaseActivity activity, Order order, List items, TransactionManager.Callback callback) {
        this.kind = 1;
        this.owner = owner;
        this.argument = activity;
        this.order = order;
        this.items = items;
        this.extra = callback;
    }

    @Override
    public void execute(Realm db) {
        if (this.kind == 0) {
            refundItems(db, this.order, (List) this.items);
        } else if (this.kind == 1) {
            ((TransactionManager) this.owner).payWithItemsNow((BaseActivity) this.argument, db, this.order, (List) this.items, (TransactionManager.Callback) this.extra);
        } else {
            closeWithPayment(db, this.order, (PaymentTypeModel) this.items);
        }
    }

    // Copies each item as a negated entry and books the difference as a return payment.
    private void refundItems(Realm db, Order order, List accounts) {
        TransactionManager owner = (TransactionManager) this.owner;
        BigDecimal paymentAmount = (BigDecimal) this.argument;
        Long accountId = (Long) this.extra;

        // Looks up the payment type named PaymentMethod.PENGEMBALIAN, ignoring case; if none
        // exists, requireNonNull throws and the transaction does not complete.
        RealmQuery query = db.where(PaymentTypeModel.class);
        query.equalTo("name", PaymentMethod.PENGEMBALIAN.name(), Case.INSENSITIVE);
        PaymentTypeModel cashPayment = (PaymentTypeModel) query.findFirst();
        Objects.requireNonNull(cashPayment);

        for (Account account : (List<Account>) accounts) {
            // Each unmanaged copy gets a new System.nanoTime id that is also its parent id, loses
            // its owner, keeps the original's parent id as version, and takes the original's
            // ceiling value negated as balance, e.g. 25.00 becomes -25.00.
            Account copy = (Account) db.copyFromRealm(account);
            copy.setId(System.nanoTime());
            copy.setParentId(copy.getId());
            copy.setOwnerId(null);
            copy.setVersion(account.getParentId());
            copy.setBalance(ViewUtils.toDecimal128(account.getCeilingValue().bigDecimalValue().negate()));
            
            // Entries of the copy are re-keyed the same way, each with its own nanoTime id as both
            // id and parent id, and no owner.
            for (Entry entry : copy.getEntries()) {
                entry.setId(System.nanoTime());
                entry.setParentId(entry.getId());
                entry.setOwnerId(null);
            }
            // Items are rebuilt from the original's tags: one TimeSlot named after each enabled
            // option, none for disabled ones.
            copy.getItems().clear();
            ArrayList tags = account.tags;
            for (Object tagObj : tags) {
                Account.Option option = (Account.Option) tagObj;
                if (option.enabled) {
                    TimeSlot slot = (TimeSlot) a_2.e(db, TimeSlot.class);
                    slot.setParentId(slot.getId());
                    slot.setName(option.name);
                    copy.getItems().add(slot);
                }
            }
            // The managed object returned by db.T is what gets the details step and is added to
            // the order.
            Account managedCopy = db.T(copy);
            if (managedCopy.loadDetails(true).getDetails() != null) {
                a_2.y(managedCopy, true);
            }
            order.getAccounts().add(managedCopy);
        }

        // Totals are recalculated with the new negated lines before the commission is read as the
        // new total.
        owner.recalculateTotals(order, db, true);
        BigDecimal newTotal = order.getCommission().bigDecimalValue();
        BigDecimal remainder = DateUtils.subtract(paymentAmount, newTotal);

        Payment payment = (Payment) a_2.e(db, Payment.class);
        payment.setId(payment.getId());
        payment.resolvePrimaryItemIfAbsent(true).setReference(cashPayment.getId(), null);
        payment.getSecondaryItem().setReference(accountId, null);
        // The payment carries the negated result of DateUtils.subtract(paymentAmount, newTotal),
        // and the same value as order amount.
        payment.setAmount(ViewUtils.toDecimal128(remainder.negate()));
        payment.setOrderAmount(payment.getAmount());
        order.getPayments().add(payment);

        // When DateUtils.isEqual reports a new total of zero, the order becomes CANCEL and its
        // coupon is released; any other total gives CLOSED.
        order.setStatus((DateUtils.isEqual(newTotal, new BigDecimal(0)) ? OrderStatus.CANCEL : OrderStatus.CLOSED).toString());
        order.setSynced(false);
        order.setUploaded(false);

        if (DateUtils.isEqual(newTotal, new BigDecimal(0))) {
            owner.releaseCoupon(db, order);
        }
    }

    // Adds a payment of the given type with the order total and closes the order.
    private void closeWithPayment(Realm db, Order order, PaymentTypeModel method) {
        String referenceNumber = (String) this.argument;
        Long accountId = (Long) this.extra;

        Payment payment = (Payment) db.createObject(Payment.class, System.nanoTime());
        payment.setId(payment.getId());
        payment.resolvePrimaryItemIfAbsent(true).setReference(method.getId(), null);
        // The amount is the commission before recalculation, while the order amount set afterwards
        // is the recalculated commission.
        payment.setAmount(order.getCommission());
        payment.setReferenceNumber(referenceNumber);
        order.getPayments().add(payment);
        order.setDraft(false);

        for (Account account : (RealmList<Account>) order.getAccounts()) {
            if (account.loadDetails(true).getDetails() != null) {
                a_2.y(account, true);
            }
        }

        ((TransactionManager) this.owner).recalculateTotals(order, db, false);
        payment.setOrderAmount(order.getCommission());
        // The queue number is taken from extra.
        order.setQueueNumber(accountId);
        order.setPayLater(false);
        order.setPayLaterDue(null);
        order.setStatus(OrderStatus.CLOSED.toString());
        order.setSynced(false);
        order.setUploaded(false);
    }
}
