package app.model2;

import app.kotlin.core.OrderResponseCallback;
import app.kotlin.core.OrderSendCallback;

import ui.ViewUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.d5_2;

import java.io.Serializable;
import java.util.Date;

import ma.j_2;

import org.bson.types.Decimal128;

/**
 * Order with money totals, linked single records and four lists. Getters named resolve* may link a
 * missing record on first access.
 */
public class Order extends RealmObject implements d5_2, Serializable {

    public Long orderId;
    public Long customerId;
    public Long merchantId;
    public Long version;
    public Reference2 customer;
    public Pickup pickup;
    public ClearCustomerTransaction vehicle;
    public ImportFlag merchant;
    public boolean isUrgent;
    public boolean isScheduled;
    public Date deliveryDate;
    public boolean isPickedUp;
    public long totalItems;
    /**
     * Money amounts are Decimal128 so decimal values stay exact. The public getters wrap them
     * through ViewUtils.orZero.
     */
    public Decimal128 surcharge;
    public Decimal128 tip;
    public String currency;
    public Decimal128 grossTotal;
    public Decimal128 netTotal;
    public Decimal128 deliveryFee;
    public Decimal128 tax;
    public Decimal128 serviceFee;
    public Decimal128 cashback;
    public Decimal128 promoAmount;
    public Decimal128 payable;
    public Decimal128 paid;
    public Decimal128 commission;
    public long estimatedMinutes;
    public OrderStatusInfo orderStatus;
    public DeliveryRecord delivery;
    public OrderRecord pickupDetails;
    public long weightGrams;
    public boolean isFlagged;
    public boolean isRefunded;
    public Date createdAt;
    public String note;
    public String orderNumber;
    public String trackingCode;
    // Relations
    public RealmList<ShiftRecord> items;
    public RealmList<Payment> payments;
    public RealmList<Summary> events;
    public RealmList<OrderStaffModel> staffs;
    public String driverName, driverNote;

    public Order() {
        // Realm proxies need their object context injected
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
        // The lists are assigned after the proxy step, so a freshly constructed order exposes
        // empty lists instead of null ones.
        Q(new RealmList<>());
        v0(new RealmList<>());
        p1(new RealmList<>());
        q3(new RealmList<>());
    }

    @Override
    public Long a() {
        return orderId;
    }

    @Override
    public void b(Long value) {
        orderId = value;
    }

    @Override
    public Long i() {
        return customerId;
    }

    @Override
    public void j(Long value) {
        customerId = value;
    }

    @Override
    public Long k() {
        return merchantId;
    }

    @Override
    public void l(Long value) {
        merchantId = value;
    }

    public final Long getVersion() {
        return o1();
    }

    @Override
    public Long o1() {
        return version;
    }

    @Override
    public void j7(Long value) {
        version = value;
    }

    public final String getStatus() {
        return r();
    }

    @Override
    public String r() {
        return driverName;
    }

    /**
     * Always asks for the customer to be linked when it is absent.
     */
    public final Reference2 getCustomer() {
        return resolveCustomer(true);
    }

    /**
     * Acts only when no customer is linked and includeNew is true. If v8().L() holds, the object
     * from v8().U is stored at once. Otherwise a callback goes to v8().X, and X() is read
     * afterwards, so the result can still be null depending on when the callback runs.
     */
    public final Reference2 resolveCustomer(boolean includeNew) {
        if (X() == null && includeNew) {
            if (v8().L()) S2(v8().U(Reference2.class));
            else v8().X(new OrderSendCallback(this, 9));
        }
        return X();
    }

    @Override
    public Reference2 X() {
        return customer;
    }

    @Override
    public void S2(Reference2 value) {
        customer = value;
    }

    /**
     * Has no flag: every call made while pickup is absent takes the same path as resolveCustomer.
     * The return may be null if the callback has not run yet.
     */
    public final Pickup resolvePickup() {
        if (E0() == null) {
            if (v8().L()) E6(v8().U(Pickup.class));
            else v8().X(new OrderResponseCallback(this, 8));
        }
        return E0();
    }

    @Override
    public Pickup E0() {
        return pickup;
    }

    @Override
    public void E6(Pickup user) {
        this.pickup = user;
    }

    /**
     * Same pattern as resolvePickup, for the vehicle field, using OrderSendCallback.
     */
    public final ClearCustomerTransaction resolveVehicle() {
        if (L() == null) {
            if (v8().L()) T6(v8().U(ClearCustomerTransaction.class));
            else v8().X(new OrderSendCallback(this, 10));
        }
        return L();
    }

    @Override
    public ClearCustomerTransaction L() {
        return vehicle;
    }

    @Override
    public void T6(ClearCustomerTransaction value) {
        vehicle = value;
    }

    public final ImportFlag resolveMerchant() {
        return resolveMerchantIfAbsent(true);
    }

    /**
     * Acts only when merchant is absent and includeNull is true. With false, this returns the
     * current value, possibly null, and changes nothing.
     */
    public final ImportFlag resolveMerchantIfAbsent(boolean includeNull) {
        if (i1() == null && includeNull) {
            if (v8().L()) s7(v8().U(ImportFlag.class));
            else v8().X(new OrderResponseCallback(this, 10));
        }
        return i1();
    }

    @Override
    public ImportFlag i1() {
        return merchant;
    }

    @Override
    public void s7(ImportFlag value) {
        merchant = value;
    }

    @Override
    public boolean c1() {
        return isUrgent;
    }

    @Override
    public void C0(boolean value) {
        isUrgent = value;
    }

    @Override
    public boolean s0() {
        return isScheduled;
    }

    @Override
    public void J0(boolean value) {
        isScheduled = value;
    }

    public final Date getDeliveryDate() {
        return b5();
    }

    @Override
    public Date b5() {
        return deliveryDate;
    }

    @Override
    public void R1(Date value) {
        deliveryDate = value;
    }

    public final boolean getPickedUpFlag() {
        return d1();
    }

    @Override
    public boolean d1() {
        return isPickedUp;
    }

    @Override
    public void F0(boolean value) {
        isPickedUp = value;
    }

    public final long getTotalItems() {
        return l1();
    }

    @Override
    public long l1() {
        return totalItems;
    }

    @Override
    public void x7(long value) {
        totalItems = value;
    }

    /**
     * The raw accessor v6() returns the field as stored, possibly null. Use the raw accessors
     * wherever an unset amount must be told apart from the wrapped value. The same holds for each
     * money getter below.
     */
    public final Decimal128 getSurcharge() {
        return ViewUtils.orZero(v6());
    }

    @Override
    public Decimal128 v6() {
        return surcharge;
    }

    @Override
    public void r6(Decimal128 value) {
        surcharge = value;
    }

    public final Decimal128 getTip() {
        return ViewUtils.orZero(z1());
    }

    @Override
    public Decimal128 z1() {
        return tip;
    }

    @Override
    public void A0(Decimal128 value) {
        tip = value;
    }

    public final String getCurrency() {
        return U();
    }

    public final void setCurrency(String value) {
        g0(value);
    }

    @Override
    public String U() {
        return currency;
    }

    @Override
    public void g0(String value) {
        currency = value;
    }


    public final Decimal128 getGrossTotal() {
        return ViewUtils.orZero(L1());
    }

    @Override
    public Decimal128 L1() {
        return grossTotal;
    }

    @Override
    public void p6(Decimal128 value) {
        grossTotal = value;
    }

    public final Decimal128 getNetTotal() {
        return ViewUtils.orZero(d3());
    }

    @Override
    public Decimal128 d3() {
        return netTotal;
    }

    @Override
    public void G3(Decimal128 value) {
        netTotal = value;
    }

    public final Decimal128 getDeliveryFee() {
        return ViewUtils.orZero(h8());
    }

    @Override
    public Decimal128 h8() {
        return deliveryFee;
    }

    @Override
    public void b8(Decimal128 value) {
        deliveryFee = value;
    }

    public final Decimal128 getTax() {
        return ViewUtils.orZero(F2());
    }

    @Override
    public Decimal128 F2() {
        return tax;
    }

    @Override
    public void D7(Decimal128 value) {
        tax = value;
    }

    public final Decimal128 getServiceFee() {
        return ViewUtils.orZero(y0());
    }

    @Override
    public Decimal128 y0() {
        return serviceFee;
    }

    @Override
    public void s1(Decimal128 value) {
        serviceFee = value;
    }

    public final Decimal128 getCashback() {
        return ViewUtils.orZero(f0());
    }

    @Override
    public Decimal128 f0() {
        return cashback;
    }

    @Override
    public void t0(Decimal128 value) {
        cashback = value;
    }

    public final Decimal128 getPromoAmount() {
        return ViewUtils.orZero(q0());
    }

    public final void setPromoAmount(Decimal128 value) {
        u1(value);
    }

    @Override
    public Decimal128 q0() {
        return promoAmount;
    }

    @Override
    public void u1(Decimal128 value) {
        promoAmount = value;
    }

    public final Decimal128 getPayable() {
        return ViewUtils.orZero(q());
    }

    public final void setPayable(Decimal128 value) {
        v(value);
    }

    @Override
    public Decimal128 q() {
        return payable;
    }

    @Override
    public void v(Decimal128 value) {
        payable = value;
    }

    public final Decimal128 getPaid() {
        return ViewUtils.orZero(l0());
    }

    @Override
    public Decimal128 l0() {
        return paid;
    }

    @Override
    public void W0(Decimal128 value) {
        paid = value;
    }

    public final Decimal128 getCommission() {
        return ViewUtils.orZero(Y7());
    }

    @Override
    public Decimal128 Y7() {
        return commission;
    }

    @Override
    public void Z4(Decimal128 value) {
        commission = value;
    }

    public final long getEstimatedMinutes() {
        return m5();
    }

    @Override
    public long m5() {
        return estimatedMinutes;
    }

    @Override
    public void z4(long value) {
        estimatedMinutes = value;
    }

    /**
     * Links a status record only when it is absent and includeNew is true. Otherwise this returns
     * the current value untouched.
     */
    public final OrderStatusInfo resolveOrderStatus(boolean includeNew) {
        if (N2() == null && includeNew) {
            if (v8().L()) w7(v8().U(OrderStatusInfo.class));
            else v8().X(new OrderResponseCallback(this, 7));
        }
        return N2();
    }

    @Override
    public OrderStatusInfo N2() {
        return orderStatus;
    }

    @Override
    public void w7(OrderStatusInfo value) {
        orderStatus = value;
    }

    /**
     * Same pattern as resolveOrderStatus, for the delivery record.
     */
    public final DeliveryRecord resolveDelivery(boolean includeNew) {
        if (p7() == null && includeNew) {
            if (v8().L()) P5(v8().U(DeliveryRecord.class));
            else v8().X(new OrderResponseCallback(this, 9));
        }
        return p7();
    }

    @Override
    public DeliveryRecord p7() {
        return delivery;
    }

    @Override
    public void P5(DeliveryRecord value) {
        delivery = value;
    }

    /**
     * Same pattern, but the deferred branch uses OrderSendCallback rather than
     * OrderResponseCallback.
     */
    public final OrderRecord resolvePickupDetails(boolean includeNew) {
        if (u5() == null && includeNew) {
            if (v8().L()) g6(v8().U(OrderRecord.class));
            else v8().X(new OrderSendCallback(this, 11));
        }
        return u5();
    }

    @Override
    public OrderRecord u5() {
        return pickupDetails;
    }

    @Override
    public void g6(OrderRecord value) {
        pickupDetails = value;
    }

    @Override
    public long m() {
        return weightGrams;
    }

    @Override
    public void n(long value) {
        weightGrams = value;
    }

    @Override
    public boolean n6() {
        return isRefunded;
    }

    @Override
    public void L4(boolean value) {
        isRefunded = value;
    }

    public final Date getCreatedAt() {
        return P();
    }

    @Override
    public Date P() {
        return createdAt;
    }

    @Override
    public void T(Date value) {
        createdAt = value;
    }

    public final String getNote() {
        return V5();
    }

    @Override
    public String V5() {
        return note;
    }

    @Override
    public void Q5(String value) {
        note = value;
    }

    /**
     * Order number travels through s()/p(). In DeliveryRecord and OrderRecord those names hold
     * orderId.
     */
    public final String getOrderNumber() {
        return s();
    }

    public final String getTrackingCode() {
        return t();
    }

    @Override
    public String t() {
        return trackingCode;
    }

    @Override
    public void y(String value) {
        trackingCode = value;
    }

    @Override
    public String s() {
        return orderNumber;
    }

    @Override
    public void p(String value) {
        orderNumber = value;
    }

    public final String getDriverNote() {
        return Y5();
    }

    @Override
    public String Y5() {
        return driverNote;
    }

    @Override
    public void z(String value) {
        driverName = value;
    }

    @Override
    public void u7(String value) {
        driverNote = value;
    }

    /**
     * K() has the raw type from the interface. The return narrows it to ShiftRecord without a
     * check, so only ShiftRecord elements should go into items.
     */
    public final RealmList<ShiftRecord> getItems() {
        return K();
    }

    @Override
    public RealmList K() {
        return items;
    }

    @Override
    public void Q(RealmList value) {
        items = value;
    }

    /**
     * Returns the staffs list.
     */
    public final RealmList<OrderStaffModel> getHistories() {
        return L0();
    }

    @Override
    public RealmList L0() {
        return staffs;
    }

    @Override
    public void p1(RealmList value) {
        staffs = value;
    }

    public final RealmList<Summary> getEvents() {
        return y6();
    }

    @Override
    public RealmList y6() {
        return events;
    }

    @Override
    public void q3(RealmList value) {
        events = value;
    }

    public final RealmList<Payment> getPayments() {
        return m1();
    }

    @Override
    public RealmList m1() {
        return payments;
    }

    @Override
    public void v0(RealmList value) {
        payments = value;
    }
}
