/*
 * Models a stored order: ids, links to customer, tracking, promotion, table, delivery and status
 * records, money amounts, flags, and child lists of items, payments, events and staff entries.
 * Fields are reached through short interface accessors, through public getters that wrap them, and
 * through many name-based getters and setters. Several of these names share one field, so a value
 * written under one name can be read under another. The resolve methods fill a null link before
 * returning it: depending on v8().L(), they either store the result of v8().U for the link's class
 * or pass the order in a callback to v8().X. Public amount getters such as getTax pass the field
 * through ViewUtils.orZero, while name-based amount getters such as getTaxAmount return the field
 * as stored.
 */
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
import io.realm.Realm;

public class Order extends RealmObject implements d5_2, Serializable {

    /**
     * Written by b and setId, read by a, getId and realmGet$id.
     */
    public Long orderId;
    /**
     * Holds the temporary or local id: realmSet$temporaryId, setClientId and j write it, and
     * getTemporaryId, getLocalId, getOutletId and i read it.
     */
    public Long customerId;
    /**
     * Holds the server id: realmSet$serverId, setRemoteId and l write it, and getServerId,
     * getRemoteId, realmGet$serverId and k read it.
     */
    public Long merchantId;
    public Long version;
    public Reference2 customer;
    public OrderTrackingModel pickup;
    public OrderPromotionModel vehicle;
    public OrderTableModel merchant;
    public boolean isUrgent;
    public boolean isScheduled;
    public Date deliveryDate;
    public boolean isPickedUp;
    public long totalItems;
    /**
     * Each amount field has a name-based alias: surcharge is pointRedeemedAmount, tip is rounding,
     * grossTotal is taxableAmount, netTotal is subTotalRaw, deliveryFee is serviceChargeAmount,
     * tax is taxAmount, serviceFee is taxRatio, cashback is discountAmount, promoAmount is
     * discountValue, paid is serviceChargeRatio, and commission is both subTotalFinal and total.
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
    /**
     * orderStatus, delivery and pickupDetails are links that getGoFood, getGrabFood and
     * getGrabMart resolve on request, each forwarding its includeNew flag.
     */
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
    public RealmList<Account> items;
    public RealmList<Payment> payments;
    public RealmList<Summary> events;
    public RealmList<OrderStaffModel> staffs;
    /**
     * driverName holds the order's status string: setStatus, realmSet$status and z write it, and
     * getStatus, r and realmGet$status read it, so isEditable and isPaid test this field.
     * driverNote is a separate field, written by u7 and read by Y5 and getDriverNote.
     */
    public String driverName, driverNote;

    public Order() {
        // Realm proxies need their object context injected
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
        // Each list field starts as its own empty RealmList, set in the order items, payments,
        // staffs, events, so getters such as getItems return an empty list on a new order rather
        // than null. The chained assignment below gives all fourteen amount fields one shared
        // Decimal128 zero; every setter here replaces a field's reference, so changing one amount
        // leaves the others at zero.
        Q(new RealmList<>());
        v0(new RealmList<>());
        p1(new RealmList<>());
        q3(new RealmList<>());
        // Amounts and the queue number of a new order start at zero.
        surcharge = tip = grossTotal = netTotal = deliveryFee = tax = serviceFee = cashback = promoAmount = payable = paid
                = commission = maximumDiscount = grandTotal = new Decimal128(0);
        // queueNumber starts at 0L, while the other Long ids stay null until they are set.
        queueNumber = 0L;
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

    /**
     * Reads through r(), which returns driverName, the field that holds the status string.
     */
    public final String getStatus() {
        return r();
    }

    @Override
    public String r() {
        return driverName;
    }

    /**
     * Calls resolveCustomer(true), so reading an order with no customer also runs the fill step;
     * X() and realmGet$customer read the field without that step.
     */
    public final Reference2 getCustomer() {
        return resolveCustomer(true);
    }

    /**
     * With includeNew false this is a plain read of customer. With true and no customer, v8().L()
     * chooses between storing v8().U(Reference2.class) through S2 at once and passing an
     * OrderSendCallback with the argument 9 to v8().X. The second branch does not call S2 itself,
     * so whether the link is set depends on that callback.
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
     * There is no includeNew flag here, so every call made while pickup is null runs the fill
     * step; getTracking and getPrintStatus call this method in the same way.
     */
    public final OrderTrackingModel resolvePickup() {
        if (E0() == null) {
            if (v8().L()) E6(v8().U(OrderTrackingModel.class));
            else v8().X(new OrderResponseCallback(this, 8));
        }
        return E0();
    }

    @Override
    public OrderTrackingModel E0() {
        return pickup;
    }

    @Override
    public void E6(OrderTrackingModel user) {
        this.pickup = user;
    }

    /**
     * Uses the same fill pattern for the vehicle link, whose type is OrderPromotionModel;
     * getPromotion reaches it, and T6 or setEmbeddedT6 store it directly.
     */
    public final OrderPromotionModel resolveVehicle() {
        if (L() == null) {
            if (v8().L()) T6(v8().U(OrderPromotionModel.class));
            else v8().X(new OrderSendCallback(this, 10));
        }
        return L();
    }

    @Override
    public OrderPromotionModel L() {
        return vehicle;
    }

    @Override
    public void T6(OrderPromotionModel value) {
        vehicle = value;
    }

    /**
     * Passes true; getTable(boolean) and getTableInfo(boolean) pass the caller's flag instead, and
     * getTable() with no argument reads merchant without any fill step.
     */
    public final OrderTableModel resolveMerchant() {
        return resolveMerchantIfAbsent(true);
    }

    public final OrderTableModel resolveMerchantIfAbsent(boolean includeNull) {
        if (i1() == null && includeNull) {
            if (v8().L()) s7(v8().U(OrderTableModel.class));
            else v8().X(new OrderResponseCallback(this, 10));
        }
        return i1();
    }

    @Override
    public OrderTableModel i1() {
        return merchant;
    }

    @Override
    public void s7(OrderTableModel value) {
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
     * Unlike getPointRedeemedAmount, which returns surcharge as stored, this passes v6() through
     * ViewUtils.orZero. The same split holds for the other amount getters and their name-based
     * aliases.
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

    /**
     * payable has no name-based alias, so setPayable and v are its only writers besides the
     * constructor.
     */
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
     * With includeNew false this is a plain read of orderStatus; getGoFood forwards its flag here.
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
     * Uses the same fill step for the delivery record, reached through getGrabFood. Each resolve
     * method passes its own callback class and number: OrderResponseCallback with 7, 8, 9 or 10,
     * and OrderSendCallback with 9, 10 or 11. No pair is used twice.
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
     * getGrabMart forwards its flag here; the record type is OrderRecord, not DeliveryRecord.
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
     * Reads s(), which returns orderNumber. setNumber, realmSet$number and p write the same field,
     * and getNumber, getOrderCode and deliveryDate() read it.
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

    /**
     * Writes driverName, the status field, not driverNote; driverNote is written only by u7.
     */
    @Override
    public void z(String value) {
        driverName = value;
    }

    @Override
    public void u7(String value) {
        driverNote = value;
    }

    /**
     * K() has the raw type from the interface. The return narrows it to Account without a
     * check, so only Account elements should go into items.
     */
    public final RealmList<Account> getItems() {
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
     * getHistories, getStaff, getStaffs, getStaffList, getStaffAssignments, getListL0 and
     * realmGet$staffs all return the same staffs list, so a change made through one is seen
     * through all.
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

    /**
     * getEvents, getCoupons, getSummaries and realmGet$coupons return the same events list.
     */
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

    /**
     * getPayments, getPayment, getPaymentList and realmGet$payments return the same payments list.
     */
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

    // Schema properties that the app reads and writes by name.
    public Long channelId;
    /**
     * channelType is read as getChannel, getType, getSource and getChannelType, and is written by
     * setSource and realmSet$channelType. channelId likewise backs getSourceId, getSalesTypeId and
     * realmGet$salesTypeId.
     */
    public String channelType;
    public boolean current;
    public String discountType;
    public Decimal128 maximumDiscount;
    public boolean modified;
    public boolean payLater;
    public Date payLaterDue;
    public boolean pending;
    public long pointRedeemed;
    public String pointRedeemedCalculationType;
    public Long queueNumber;
    public boolean active;
    public boolean draft;
    public boolean editing;
    public Date heldAt;
    public boolean locked;
    public boolean onHold;
    public boolean open;
    public String paymentReference;
    public Long referenceId;
    public boolean sending;
    public long syncVersion;
    public boolean synced;
    public boolean uploaded;
    public String barcode;
    public String channelName;
    public String description;
    public Decimal128 grandTotal;
    public boolean deletable;

    public void realmSet$channelId(Long value) {
        channelId = value;
    }

    public void realmSet$channelType(String value) {
        channelType = value;
    }

    public void realmSet$current(boolean value) {
        current = value;
    }

    /**
     * Writes createdAt, the same field as setCreatedAt, setStartTime and T. getDate, getOpenTime,
     * getTransactionDate, getCreatedAt and realmGet$date all read it.
     */
    public void realmSet$date(Date value) {
        createdAt = value;
    }

    public void realmSet$discountAmount(Decimal128 value) {
        cashback = value;
    }

    public void realmSet$discountType(String value) {
        discountType = value;
    }

    public void realmSet$discountValue(Decimal128 value) {
        promoAmount = value;
    }

    public void realmSet$maximumDiscount(Decimal128 value) {
        maximumDiscount = value;
    }

    /**
     * Stores its value in synced, which getSynced reads.
     */
    public void realmSet$modified(boolean value) {
        synced = value;
    }

    public void realmSet$note(String value) {
        note = value;
    }

    public void realmSet$number(String value) {
        orderNumber = value;
    }

    /**
     * payLater is written here and by setPayLater and setPending. isPending, isPayLater,
     * getPayLater and hasDueDate read it, and canPayLater returns its negation, so payLater true
     * gives canPayLater false.
     */
    public void realmSet$payLater(boolean value) {
        payLater = value;
    }

    public void realmSet$payLaterDue(Date value) {
        payLaterDue = value;
    }

    /**
     * pending is written here and by setEdited, setFlagC0, setPrinted and setSubmitted, and
     * getSent reads it back.
     */
    public void realmSet$pending(boolean value) {
        pending = value;
    }

    public void realmSet$pointRedeemed(long value) {
        pointRedeemed = value;
    }

    public void realmSet$pointRedeemedAmount(Decimal128 value) {
        surcharge = value;
    }

    public void realmSet$pointRedeemedCalculationType(String value) {
        pointRedeemedCalculationType = value;
    }

    public void realmSet$queueNumber(Long value) {
        queueNumber = value;
    }

    public void realmSet$rounding(Decimal128 value) {
        tip = value;
    }

    public void realmSet$serverId(Long value) {
        merchantId = value;
    }

    public void realmSet$serviceChargeAmount(Decimal128 value) {
        deliveryFee = value;
    }

    public void realmSet$serviceChargeRatio(Decimal128 value) {
        paid = value;
    }

    public void realmSet$status(String value) {
        driverName = value;
    }

    public void realmSet$subTotalFinal(Decimal128 value) {
        commission = value;
    }

    public void realmSet$subTotalRaw(Decimal128 value) {
        netTotal = value;
    }

    public void realmSet$taxAmount(Decimal128 value) {
        tax = value;
    }

    public void realmSet$taxRatio(Decimal128 value) {
        serviceFee = value;
    }

    public void realmSet$taxableAmount(Decimal128 value) {
        grossTotal = value;
    }

    public void realmSet$temporaryId(Long value) {
        customerId = value;
    }

    /**
     * The long argument is boxed into the Long version field, so a version set here is never null.
     */
    public void realmSet$version(long value) {
        version = value;
    }

    /**
     * current is written by setActive, setClosed, setFlagJ0, setPaid and realmSet$current, so
     * these names all set one flag, and getCurrent or realmGet$current returns whichever was
     * written last.
     */
    public void setActive(boolean value) {
        current = value;
    }

    /**
     * The long argument is boxed into queueNumber, the same field that setQueueNumber and
     * realmSet$queueNumber write.
     */
    public void setCashRecapId(long value) {
        queueNumber = value;
    }

    public void setClosed(boolean value) {
        current = value;
    }

    public void setCreatedAt(Date value) {
        createdAt = value;
    }

    /**
     * Writes payLaterDue, as setEditedAt and setPayLaterDue do; the creation date goes through
     * setCreatedAt or realmSet$date instead.
     */
    public void setDate(Date value) {
        payLaterDue = value;
    }

    public void setDiscountType(String value) {
        discountType = value;
    }

    /**
     * setDiscountValue and realmSet$discountValue both write promoAmount, which setPromoAmount and
     * u1 also write.
     */
    public void setDiscountValue(Decimal128 value) {
        promoAmount = value;
    }

    public void setDraft(boolean value) {
        draft = value;
    }

    public void setEdited(boolean value) {
        pending = value;
    }

    public void setEditedAt(Date value) {
        payLaterDue = value;
    }

    public void setEditing(boolean value) {
        editing = value;
    }

    public void setFlagC0(boolean value) {
        pending = value;
    }

    /** The register's flag: split, cancelled and continued orders set it where "current" is read. */
    public void setFlagJ0(boolean value) {
        current = value;
    }

    /**
     * synced is written here and by setSynced, setCurrent, realmSet$modified and setSubmitted.
     */
    public void setFlagL4(boolean value) {
        synced = value;
    }

    public void setHeldAt(Date value) {
        heldAt = value;
    }

    /**
     * Takes a primitive long and boxes it into orderId, so this setter cannot reset the id to
     * null; b(null) can.
     */
    public void setId(long value) {
        orderId = value;
    }

    public void setLocked(boolean value) {
        locked = value;
    }

    public void setMaximumDiscount(Decimal128 value) {
        maximumDiscount = value;
    }

    public void setNumber(String value) {
        orderNumber = value;
    }

    public void setOnHold(boolean value) {
        onHold = value;
    }

    public void setOpen(boolean value) {
        open = value;
    }

    public void setPayLater(boolean value) {
        payLater = value;
    }

    public void setPayLaterDue(Date value) {
        payLaterDue = value;
    }

    public void setPaymentReference(String value) {
        paymentReference = value;
    }

    /**
     * Writes payLater, the field that isPending reads, so setPending(true) makes isPending return
     * true and canPayLater return false.
     */
    public void setPending(boolean value) {
        payLater = value;
    }

    public void setPrinted(boolean value) {
        pending = value;
    }

    public void setQueueNumber(Long value) {
        queueNumber = value;
    }

    public void setReferenceId(Long value) {
        referenceId = value;
    }

    public void setRemoteId(Long value) {
        merchantId = value;
    }

    public void setSending(boolean value) {
        sending = value;
    }

    public void setSource(String value) {
        channelType = value;
    }

    public void setSourceId(Long value) {
        channelId = value;
    }

    public void setStatus(String value) {
        driverName = value;
    }

    /** A submitted order is on the server as it stands: sent, and synced as a pulled order is. */
    public void setSubmitted(boolean value) {
        // Both flags get the same value: after setSubmitted(true), getSent() and getSynced() both
        // return true, and setSubmitted(false) clears both.
        pending = value;
        synced = value;
    }

    public void setSyncVersion(long value) {
        syncVersion = value;
    }

    public void setSynced(boolean value) {
        synced = value;
    }

    public void setUploaded(boolean value) {
        uploaded = value;
    }

    public void setClientId(Long value) {
        customerId = value;
    }

    public void setStartTime(Date value) {
        createdAt = value;
    }

    /**
     * getAccounts, getDetails, getLinkedItems, getListK, getSubItems and realmGet$details all
     * return the items list itself, typed as Account.
     */
    public RealmList<Account> getAccounts() {
        return items;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getChannel() {
        return channelType;
    }

    public Long getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelType() {
        return channelType;
    }

    /**
     * Returns channelType, not a status or a record type.
     */
    public String getType() {
        return channelType;
    }

    public boolean isPending() {
        return payLater;
    }

    public RealmList<Summary> getCoupons() {
        return events;
    }

    public Date getDate() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public RealmList<Account> getDetails() {
        return items;
    }

    public Decimal128 getDiscountAmount() {
        return cashback;
    }

    public String getDiscountType() {
        return discountType;
    }

    public Decimal128 getDiscountValue() {
        return promoAmount;
    }

    public Date getDueDate() {
        return payLaterDue;
    }

    public Long getId() {
        return orderId;
    }

    public RealmList<Account> getLinkedItems() {
        return items;
    }

    public RealmList<Account> getListK() {
        return items;
    }

    public RealmList<OrderStaffModel> getListL0() {
        return staffs;
    }

    public Long getLocalId() {
        return customerId;
    }

    public Decimal128 getMaximumDiscount() {
        return maximumDiscount;
    }

    public String getNumber() {
        return orderNumber;
    }

    public Date getOpenTime() {
        return createdAt;
    }

    public String getOrderCode() {
        return orderNumber;
    }

    /** The id an open order is created under on the server (POST v6/orders/{id}): its temporary id. */
    public Long getOutletId() {
        return customerId;
    }

    public Date getPayLaterDue() {
        return payLaterDue;
    }

    public RealmList<Payment> getPayment() {
        return payments;
    }

    public RealmList<Payment> getPaymentList() {
        return payments;
    }

    /**
     * getPointDiscountType and getPointRedeemCalculationType return the same field, and
     * getPointRedeem and getPointsUsed both return pointRedeemed.
     */
    public String getPointDiscountType() {
        return pointRedeemedCalculationType;
    }

    public long getPointRedeem() {
        return pointRedeemed;
    }

    public String getPointRedeemCalculationType() {
        return pointRedeemedCalculationType;
    }

    public Decimal128 getPointRedeemedAmount() {
        return surcharge;
    }

    public long getPointsUsed() {
        return pointRedeemed;
    }

    public OrderTrackingModel getPrintStatus() {
        return resolvePickup();
    }

    public Long getQueueNumber() {
        return queueNumber;
    }

    public Long getRemoteId() {
        return merchantId;
    }

    public Decimal128 getRounding() {
        return tip;
    }

    public Long getSalesTypeId() {
        return channelId;
    }

    public Long getServerId() {
        return merchantId;
    }

    public Decimal128 getServiceChargeAmount() {
        return deliveryFee;
    }

    public Decimal128 getServiceChargeRatio() {
        return paid;
    }

    public String getSource() {
        return channelType;
    }

    public Long getSourceId() {
        return channelId;
    }

    public RealmList<OrderStaffModel> getStaff() {
        return staffs;
    }

    public RealmList<OrderStaffModel> getStaffAssignments() {
        return staffs;
    }

    public RealmList<OrderStaffModel> getStaffList() {
        return staffs;
    }

    public RealmList<OrderStaffModel> getStaffs() {
        return staffs;
    }

    public RealmList<Account> getSubItems() {
        return items;
    }

    public Decimal128 getSubTotalFinal() {
        return commission;
    }

    public Decimal128 getSubTotalRaw() {
        return netTotal;
    }

    public RealmList<Summary> getSummaries() {
        return events;
    }

    public Decimal128 getTaxAmount() {
        return tax;
    }

    public Decimal128 getTaxRatio() {
        return serviceFee;
    }

    public Decimal128 getTaxableAmount() {
        return grossTotal;
    }

    public Long getTemporaryId() {
        return customerId;
    }

    /** The order's total, which the calculation keeps where getSubTotalFinal reads it. */
    public Decimal128 getTotal() {
        // Returns commission as stored, which is null if it was set so, while getCommission passes
        // the same field through ViewUtils.orZero.
        return getSubTotalFinal();
    }

    public Date getTransactionDate() {
        return createdAt;
    }

    public boolean isDeletable() {
        return deletable;
    }

    /** Lines can be changed until the order is closed or cancelled. */
    public boolean isEditable() {
        // equalsAny compares case-sensitively, and a null status matches neither value, so an
        // order with no status counts as editable. "CLOSED" or "CANCEL" gives false, while
        // "CANCELLED" does not match and gives true.
        return !org.apache.commons.lang3.StringUtils.equalsAny(getStatus(), "CLOSED", "CANCEL");
    }

    public boolean isPayLater() {
        return payLater;
    }

    public RealmList<Summary> realmGet$coupons() {
        return events;
    }

    public boolean realmGet$current() {
        return current;
    }

    public Date realmGet$date() {
        return createdAt;
    }

    public RealmList<Account> realmGet$details() {
        return items;
    }

    public String realmGet$discountType() {
        return discountType;
    }

    public Long realmGet$id() {
        return orderId;
    }

    public RealmList<Payment> realmGet$payments() {
        return payments;
    }

    public long realmGet$pointRedeemed() {
        return pointRedeemed;
    }

    public String realmGet$pointRedeemedCalculationType() {
        return pointRedeemedCalculationType;
    }

    public Long realmGet$queueNumber() {
        return queueNumber;
    }

    public Long realmGet$salesTypeId() {
        return channelId;
    }

    public Long realmGet$serverId() {
        return merchantId;
    }

    public RealmList<OrderStaffModel> realmGet$staffs() {
        return staffs;
    }

    public String realmGet$status() {
        return driverName;
    }

    public Long realmGet$temporaryId() {
        return customerId;
    }

    /** Plain reads of the "tracking" and "customer" links for queries; getTracking() and getCustomer() create them. */
    public OrderTrackingModel realmGet$tracking() {
        return pickup;
    }

    public Reference2 realmGet$customer() {
        return customer;
    }

    public boolean getCurrent() {
        return current;
    }

    public boolean getSent() {
        return pending;
    }

    public boolean getSynced() {
        return synced;
    }

    public boolean getPayLater() {
        return payLater;
    }

    public Long getReferenceId() {
        return referenceId;
    }

    public OrderTableModel getTable(boolean includeNew) {
        return resolveMerchantIfAbsent(includeNew);
    }

    /** The table link as stored ("table"); a plain read that creates nothing. */
    public OrderTableModel getTable() {
        return merchant;
    }

    public OrderTableModel getTableInfo(boolean includeNew) {
        return resolveMerchantIfAbsent(includeNew);
    }

    public Reference2 getCustomer(boolean includeNew) {
        return resolveCustomer(includeNew);
    }

    public OrderStatusInfo getGoFood(boolean includeNew) {
        return resolveOrderStatus(includeNew);
    }

    public DeliveryRecord getGrabFood(boolean includeNew) {
        return resolveDelivery(includeNew);
    }

    public OrderRecord getGrabMart(boolean includeNew) {
        return resolvePickupDetails(includeNew);
    }

    public OrderPromotionModel getPromotion() {
        return resolveVehicle();
    }

    public OrderTrackingModel getTracking() {
        return resolvePickup();
    }

    public void setTracking(OrderTrackingModel value) {
        E6(value);
    }

    /**
     * Returns v8(), the same value every resolve method uses for its fill step.
     */
    public Realm getHelper() {
        return v8();
    }

    public boolean hasDueDate() {
        return payLater;
    }

    /**
     * Returns the opposite of payLater, the flag that hasDueDate and isPending return.
     */
    public boolean canPayLater() {
        return !payLater;
    }

    /** The transaction number printed on labels. */
    public String deliveryDate() {
        return orderNumber;
    }

    /** An order is paid once the payment closes it. */
    public boolean isPaid() {
        // The name() of an enum constant is its declared identifier, so this is true only for the
        // status "CLOSED", the same string that makes isEditable false.
        return org.apache.commons.lang3.StringUtils.equals(getStatus(), model2.OrderStatus.CLOSED.name());
    }

    /**
     * Writes current, not the status, so it does not change what isPaid returns.
     */
    public void setPaid(boolean value) {
        current = value;
    }

    /**
     * Writes synced, while getCurrent reads current, so a value set here is read back through
     * getSynced.
     */
    public void setCurrent(boolean value) {
        synced = value;
    }

    /**
     * The setEmbedded methods store a link directly through the interface setter and skip the fill
     * step of the resolve methods.
     */
    public void setEmbeddedS2(Reference2 value) {
        S2(value);
    }

    public void setEmbeddedS7(OrderTableModel value) {
        s7(value);
    }

    public void setEmbeddedT6(OrderPromotionModel value) {
        T6(value);
    }

    public void setEmbeddedG6(OrderRecord value) {
        g6(value);
    }

    public void setEmbeddedP5(DeliveryRecord value) {
        P5(value);
    }

    public void setEmbeddedW7(OrderStatusInfo value) {
        w7(value);
    }

    /**
     * setOrderExtra and setTracking both write pickup through E6.
     */
    public void setOrderExtra(OrderTrackingModel value) {
        E6(value);
    }
}
