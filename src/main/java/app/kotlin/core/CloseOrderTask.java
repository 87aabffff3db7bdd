/*
 * Closes an order inside a Realm write transaction by attaching a payment, copying discount, point
 * and coupon values from a TransactionTotals, recalculating totals and marking the order CLOSED.
 * New Payment and Summary objects are made through the stored realm, while recalculation uses the
 * db passed to execute. The continuation receives null as the last step of execute, still inside
 * the transaction.
 */
package app.kotlin.core;

import android.support.v4.media.a_2;

import app.model.PaymentTypeModel;
import app.model2.Account;
import app.model2.Order;
import app.model2.Payment;
import app.model2.Summary;
import ui.ViewUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.math.BigDecimal;

import model2.OrderStatus;

/**
 * Transaction task that sets the order's payment and totals and closes the order.
 */
public final class CloseOrderTask implements Realm.Transaction {
    public final TransactionManager source;
    public final Order order;
    /**
     * Used only to create the new Payment and Summary objects; recalculation goes through the db
     * argument of execute instead.
     */
    public final Realm realm;
    public final PaymentTypeModel method;
    public final BigDecimal amount;
    public final String note;
    /**
     * Supplies the discount, point and coupon values copied onto the order.
     */
    public final TransactionManager.TransactionTotals details;
    public final Long orderNumber;
    public final TransactionManager.Callback continuation;

    public CloseOrderTask(TransactionManager source, Order order, Realm realm, PaymentTypeModel method, BigDecimal amount, String note, TransactionManager.TransactionTotals details, Long orderNumber, TransactionManager.Callback continuation) {
        this.source = source;
        this.order = order;
        this.realm = realm;
        this.method = method;
        this.amount = amount;
        this.note = note;
        this.details = details;
        this.orderNumber = orderNumber;
        this.continuation = continuation;
    }

    @Override
    public void execute(Realm db) {
        Payment payment = null;
        // An existing payment is reused: when the list is non-empty, the one returned by q() is
        // updated rather than a second one being added.
        if (!this.order.getPayments().isEmpty()) {
            payment = (Payment) this.order.getPayments().q();
        }
        
        // Reached on an empty payments list or when q() gave null; the new Payment is appended, so
        // the order ends with at least one payment.
        if (payment == null) {
            payment = (Payment) a_2.e(this.realm, Payment.class);
            this.order.getPayments().add(payment);
        }

        payment.setId(payment.getId());
        payment.resolvePrimaryItemIfAbsent(true).setReference(this.method.getId(), null);
        payment.setAmount(ViewUtils.toDecimal128(this.amount));
        payment.setReferenceNumber(this.note);

        this.order.realmSet$discountType(this.details.discountType);
        this.order.realmSet$discountValue(ViewUtils.toDecimal128(this.details.discountValue));
        this.order.realmSet$discountAmount(ViewUtils.toDecimal128(this.details.discountAmount));
        this.order.realmSet$maximumDiscount(ViewUtils.toDecimal128(this.details.maximumDiscount));
        this.order.realmSet$pointRedeemed(this.details.pointRedeemed);
        this.order.realmSet$pointRedeemedAmount(ViewUtils.toDecimal128(this.details.pointRedeemedAmount));
        this.order.realmSet$pointRedeemedCalculationType(this.details.pointRedeemedCalculationType);
        this.order.setDraft(false);

        // The coupons are rebuilt with one new Summary per entry in details.coupons, after m() is
        // called on the list.
        this.order.realmGet$coupons().m();
        
        for (TransactionManager.AdjustmentLine entry : (java.util.List<TransactionManager.AdjustmentLine>) details.coupons) {
            Summary summary = (Summary) a_2.e(this.realm, Summary.class);
            summary.realmSet$temporaryId(summary.realmGet$id());
            summary.realmSet$couponId(entry.couponId);
            summary.realmSet$couponName(entry.couponName);
            summary.realmSet$couponCode(entry.couponCode);
            summary.realmSet$amountType(entry.amountType);
            summary.realmSet$amount(ViewUtils.toDecimal128(entry.amount));
            summary.realmSet$finalAmount(ViewUtils.toDecimal128(entry.finalAmount));
            summary.realmSet$calculationType(entry.calculationType);
            summary.realmSet$minimumAmount(ViewUtils.toDecimal128(entry.minimumAmount));
            summary.realmSet$maximumDiscount(ViewUtils.toDecimal128(entry.maximumDiscount));
            this.order.realmGet$coupons().add(summary);
        }

        // Each account whose details load as non-null goes through a_2.y; accounts without details
        // are left untouched.
        for (Account account : (RealmList<Account>) this.order.getAccounts()) {
            if (account.loadDetails(true).getDetails() != null) {
                a_2.y(account, true);
            }
        }
        
        // Recalculation must come before setOrderAmount, so the payment's order amount holds the
        // commission as it stands after the new discounts and coupons.
        this.source.recalculateTotals(this.order, db, false);
        payment.setOrderAmount(this.order.getCommission());
        // The queue number becomes the orderNumber given to the constructor, and any pay-later
        // state is cleared.
        this.order.setQueueNumber(this.orderNumber);
        this.order.setPayLater(false);
        this.order.setPayLaterDue(null);
        this.order.setStatus(OrderStatus.CLOSED.toString());
        // Both flags go back to false, so the closed order counts as not synced and not uploaded.
        this.order.setSynced(false);
        this.order.setUploaded(false);
        
        // Reached only if no step above threw; the result is always null.
        this.continuation.onResult(null);
    }
}
