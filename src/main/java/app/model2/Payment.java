/*
 * Records one payment against an order: an id, an amount, a reference string, an order amount, two
 * more id fields and links to two OrderItem records. Most fields can be reached under an interface
 * name, a realmSet$ name and a plain name, and several plain names differ from the field they
 * touch. getPrimaryItem and getSecondaryItem fill a null link before returning it, depending on
 * v8().L(), while getType and e() read the primary link as stored.
 */
package app.model2;

import app.callback.SyncHandler;
import app.callbacks.SyncDispatcher;

import ui.ViewUtils;

import io.realm.RealmObject;
import io.realm.f5_2;

import java.io.Serializable;

import ma.j_2;

import org.bson.types.Decimal128;

public class Payment extends RealmObject implements f5_2, Serializable {

    public Long paymentId;
    public Decimal128 amount;
    /**
     * method holds the reference or card number: W4, setReferenceNumber and realmSet$cardNumber
     * write it, and C2 and getReferenceNumber read it.
     */
    public String method;
    /**
     * fee is the order amount: m6, setOrderAmount and realmSet$orderAmount write it, and q7 and
     * getOrderAmount read it.
     */
    public Decimal128 fee;
    /**
     * customerId serves as the server id (written by l and realmSet$serverId, read by k and
     * getServerId); orderId serves as the temporary id (written by j, setTemporaryId and
     * realmSet$temporaryId, read by i and getTemporaryId).
     */
    public Long customerId;
    public Long orderId;
    public OrderItem primaryItem;
    public OrderItem secondaryItem;

    @Override
    public Long a() {
        return paymentId;
    }

    @Override
    public void b(Long id) {
        this.paymentId = id;
    }

    @Override
    public void m6(Decimal128 fee) {
        this.fee = fee;
    }

    @Override
    public Decimal128 q7() {
        return fee;
    }

    @Override
    public Long i() {
        return orderId;
    }

    @Override
    public void j(Long temporaryId) {
        this.orderId = temporaryId;
    }

    @Override
    public Long k() {
        return customerId;
    }

    @Override
    public void l(Long serverId) {
        this.customerId = serverId;
    }

    @Override
    public String C2() {
        return method;
    }

    @Override
    public void W4(String referenceNumber) {
        this.method = referenceNumber;
    }

    @Override
    public Decimal128 g() {
        return amount;
    }

    @Override
    public void h(Decimal128 amount) {
        this.amount = amount;
    }

    /**
     * Passes the amount through ViewUtils.orZero, while getAmount returns the field as stored; the
     * constructor sets no default, so that field starts as null.
     */
    public final Decimal128 getAmount2() {
        return ViewUtils.orZero(g());
    }

    @Override
    public OrderItem e() {
        return primaryItem;
    }

    @Override
    public void e5(OrderItem type) {
        this.primaryItem = type;
    }

    public final OrderItem getPrimaryItem() {
        return resolvePrimaryItemIfAbsent(true);
    }

    /**
     * With createIfAbsent false this is a plain read. getPaymentType forwards its flag here and
     * getPrimaryItem passes true; with true and a null link, v8().L() chooses between storing
     * v8().U(OrderItem.class) through e5 and passing a SyncHandler with 19 to v8().X.
     */
    public final OrderItem resolvePrimaryItemIfAbsent(boolean createIfAbsent) {
        if (e() == null && createIfAbsent) {
            if (v8().L()) e5(v8().U(OrderItem.class));
            else v8().X(new SyncHandler(this, 19));
        }
        return e();
    }

    @Override
    public OrderItem c7() {
        return secondaryItem;
    }

    @Override
    public void A4(OrderItem value) {
        this.secondaryItem = value;
    }


    /**
     * Unlike the primary link, this has no flag: any read of a null secondaryItem runs the fill
     * step, using a SyncDispatcher with 18 rather than the SyncHandler with 19.
     */
    public final OrderItem getSecondaryItem() {
        if (c7() == null) {
            if (v8().L()) A4(v8().U(OrderItem.class));
            else v8().X(new SyncDispatcher(this, 18));
        }
        return c7();
    }

    public Payment() {
        // Realm proxies need their object context injected
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    // Schema properties that the app reads and writes by name.
    public void realmSet$amount(Decimal128 value) {
        amount = value;
    }

    public void realmSet$cardNumber(String value) {
        method = value;
    }

    public void realmSet$orderAmount(Decimal128 value) {
        fee = value;
    }

    public void realmSet$serverId(Long value) {
        customerId = value;
    }

    public void realmSet$temporaryId(Long value) {
        orderId = value;
    }

    public void setAmount(Decimal128 value) {
        amount = value;
    }

    /**
     * Stores the primary link directly and skips the fill step.
     */
    public void setItem(OrderItem value) {
        primaryItem = value;
    }

    public void setOrderAmount(Decimal128 value) {
        fee = value;
    }

    public void setReferenceNumber(String value) {
        method = value;
    }

    public void setId(Long value) {
        paymentId = value;
    }

    public void setTemporaryId(Long value) {
        orderId = value;
    }

    public Decimal128 getAmount() {
        return amount;
    }

    public Long getId() {
        return paymentId;
    }

    public Decimal128 getOrderAmount() {
        return fee;
    }

    public String getReferenceNumber() {
        return method;
    }

    public Long getServerId() {
        return customerId;
    }

    public Long getTemporaryId() {
        return orderId;
    }

    public Long realmGet$id() {
        return paymentId;
    }

    public OrderItem getPaymentType(boolean includeNew) {
        return resolvePrimaryItemIfAbsent(includeNew);
    }

    /** The payment type link as stored ("type"); a plain read that creates nothing. */
    public OrderItem getType() {
        return primaryItem;
    }
}
