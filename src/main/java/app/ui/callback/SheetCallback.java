/*
 * Bundles many small callbacks in one class, where kind picks the behaviour and fixes how first,
 * second and third are cast. onResult handles a TransactionManager result: kind 0 loads pricing
 * rules into an ItemBottomSheet, and any other kind sets an order's source. d writes to a g0_2
 * realm for kinds 1, 4, 5, 6 and 7, and runs a cancel path for the rest. onAuthenticated prints a
 * receipt whatever the kind. Kinds 5 and 7 are built elsewhere in this set and passed to X, so
 * their slot order must keep matching that code.
 */
package app.ui.callback;

import app.kotlin.core.QueueConfirmListener;
import app.kotlin.core.TransactionManager;
import app.model.AccountRecord;
import app.model.ContactRecord;
import app.model.LimitRecord;
import app.model.PriceGroupDetailModel;
import app.model.PriceGroupModel;
import app.model.ProductDetail;
import app.model.SettingsRecord;
import app.model2.Account;
import app.model2.Order;
import app.model2.OrderStaffModel;
import app.print.ReceiptPrinter;

import com.melvavex.vireo.adapter.ItemPricingAdapter;
import com.melvavex.vireo.bottomsheet.ItemBottomSheet;
import com.melvavex.vireo.bottomsheet.SendReceiptBottomSheet;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationBottomSheet;

import io.realm.RealmQuery;
import io.realm.c0_2;
import io.realm.d0_2;
import io.realm.d1_2;
import io.realm.g0_2;
import io.realm.internal.OsResults;
import io.realm.p0;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import model2.OrderSource;
import model2.OrderStatus;

import text.StringUtils;

import ui.ViewUtils;

public final class SheetCallback implements TransactionManager.Callback, g0_2.a_2, VoidAuthenticationBottomSheet.VoidAuthenticationCallback {

    /**
     * Chooses the branch in every callback method except onAuthenticated, which ignores it.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public SheetCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0: {
                ItemBottomSheet sheet = (ItemBottomSheet) first;
                AccountRecord item = (AccountRecord) second;
                ItemPricingAdapter pricingAdapter = (ItemPricingAdapter) third;
                Order order = (Order) result;
                int code = ItemBottomSheet.DEFAULT_VALUE;
                Objects.requireNonNull(sheet);
                // Rules are looked up only when the order has a customer with a price group;
                // otherwise the adapter keeps whatever items it already held.
                if (order != null && order.getCustomer(true).getPriceGroup() != null) {
                    RealmQuery priceGroupQuery = sheet.realm.b0(PriceGroupModel.class);
                    priceGroupQuery.j("id", order.getCustomer(true).getPriceGroup().getId());
                    PriceGroupModel priceGroup = (PriceGroupModel) priceGroupQuery.o();
                    if (priceGroup != null) {
                        Calendar calendar = Calendar.getInstance();
                        // The order's transaction date picks the period, and the current time is
                        // used when the order has none.
                        calendar.setTime(order.getTransactionDate() != null ? order.getTransactionDate() : new Date());
                        // The conditions on start and end are built against that date; the result
                        // is cast to PriceGroupDetailModel, and a null result skips the rules.
                        RealmQuery cond = priceGroup.getPeriods().t();
                        cond.C("start", calendar.getTime());
                        cond.b.e();
                        cond.b();
                        cond.y("end");
                        cond.G();
                        cond.q("end", calendar.getTime());
                        cond.g();
                        PriceGroupDetailModel detail = (PriceGroupDetailModel) cond.o();
                        if (detail != null) {
                            // Collects rules matched to the item by "ITEM" and the item's id, or
                            // to its category by "CATEGORY" and the category's id; the item must
                            // have a category, because its id is read here.
                            RealmQuery limitQuery = detail.getRules().t();
                            limitQuery.b();
                            io.realm.h sensitive = io.realm.h.SENSITIVE;
                            limitQuery.l("referenceType", "ITEM", sensitive);
                            limitQuery.b.e();
                            limitQuery.j("referenceId", item.getId());
                            limitQuery.g();
                            limitQuery.G();
                            limitQuery.b();
                            limitQuery.l("referenceType", "CATEGORY", sensitive);
                            limitQuery.b.e();
                            limitQuery.j("referenceId", item.getCategory().getId());
                            limitQuery.g();
                            d1_2 asc = d1_2.ASCENDING;
                            // Sorted by referenceType and then by minimalQuantity, both ascending,
                            // so "CATEGORY" rows come before "ITEM" rows, each ordered from the
                            // smallest minimalQuantity.
                            limitQuery.J("referenceType", asc, "minimalQuantity", asc);
                            d0_2 results = limitQuery.m().c();
                            OsResults.a_2 iterator = results.new c_2();
                            while (iterator.hasNext()) {
                                LimitRecord rec = (LimitRecord) iterator.next();
                                // Rows are added to what the adapter already holds.
                                pricingAdapter.items.add(rec);
                            }
                        }
                    }
                }
                // The pricing section is shown once any rule is present; nothing here hides it
                // when the list is empty.
                if (!pricingAdapter.items.isEmpty()) {
                    ViewUtils.setVisible(true, sheet.llPricing);
                }
                break;
            }
            default: {
                Long note = (Long) first;
                String accountId = (String) second;
                TransactionManager.Callback callback = (TransactionManager.Callback) third;
                Order order = (Order) result;
                TransactionManager current = TransactionManager.instance;
                // A null order does nothing, and the callback is not called.
                if (order != null) {
                    // A fresh g0_2 from Y is opened for this call and closed on both the normal
                    // path and the throwing path.
                    g0_2 r = g0_2.Y();
                    try {
                        // When r.L() is true, the source fields are set at once; otherwise kind 5,
                        // whose d sets the same two fields, is passed to r.X.
                        if (r.L()) {
                            order.setSourceId(note);
                            order.setSource(accountId);
                        } else {
                            r.X(new SheetCallback(order, note, accountId, 5));
                        }
                        // The callback is optional and is called with null in either case, right
                        // after the set or the handoff to X.
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    } catch (Throwable t) {
                        // This mirrors try-with-resources: a failure while closing is attached to
                        // the first throwable as suppressed instead of replacing it.
                        if (r != null) {
                            try {
                                r.close();
                            } catch (Throwable e) {
                                t.addSuppressed(e);
                            }
                        }
                        throw t;
                    }
                    r.close();
                }
                break;
            }
        }
    }

    @Override
    public void d(g0_2 realm) {
        switch (kind) {
            case 1: {
                SendReceiptBottomSheet sheet = (SendReceiptBottomSheet) first;
                // The query runs on the realm held in second, not on the realm passed to d.
                g0_2 r = (g0_2) second;
                String name = (String) third;
                int code = SendReceiptBottomSheet.DEFAULT_VALUE;
                Objects.requireNonNull(sheet);
                RealmQuery query = r.b0(ProductDetail.class);
                query.j("id", sheet.orderId);
                ProductDetail detail = (ProductDetail) query.o();
                // When no ProductDetail has the sheet's orderId, nothing is written.
                if (detail != null) {
                    detail.setRecipient(name);
                }
                break;
            }
            case 4: {
                // A one-element array through which the new order reaches the caller as well as
                // the callback.
                Order[] out = (Order[]) first;
                SettingsRecord settings = (SettingsRecord) second;
                TransactionManager.Callback callback = (TransactionManager.Callback) third;
                TransactionManager current = TransactionManager.instance;
                out[0] = (Order) android.support.v4.media.a_2.e(realm, Order.class);
                out[0].realmSet$temporaryId(out[0].getId());
                // The number is built from "TRX-" and the id in upper-case hex, so an id of 255
                // contributes "FF".
                out[0].setNumber(android.support.v4.media.a_2.r("TRX-")
                        .append(Long.toHexString(out[0].getId()).toUpperCase()).toString());
                // With no default source set, the source is the name of OrderSource.INSTORE and no
                // source id is set; otherwise both values come from settings.
                if (StringUtils.isEmpty(settings.getDefaultSource())) {
                    out[0].setSource(OrderSource.INSTORE.name());
                } else {
                    out[0].setSourceId(settings.getDefaultSourceId());
                    out[0].setSource(settings.getDefaultSource());
                }
                out[0].setActive(true);
                if (settings.isAutoAssignStaff()) {
                    RealmQuery query = realm.b0(ContactRecord.class);
                    query.H("name");
                    c0_2 contacts = query.m();
                    // Staff is assigned only when exactly one contact exists; with none or with
                    // several, the order gets no staff.
                    if (contacts.size() == 1) {
                        ContactRecord record = (ContactRecord) contacts.get(0);
                        OrderStaffModel staff = (OrderStaffModel) android.support.v4.media.a_2.e(realm, OrderStaffModel.class);
                        staff.setId(staff.getId());
                        staff.setContactId(record.getId());
                        staff.setName(record.getName());
                        out[0].getStaff().add(staff);
                    }
                }
                // Each account whose detail has a reference is passed to a_2.y with true; the
                // cancel path below runs the same loop.
                for (Account account : (p0<Account>) out[0].getAccounts()) {
                    if (account.getDetail(true).getReference() != null) {
                        android.support.v4.media.a_2.y(account, true);
                    }
                }
                // Here the callback must be non-null, unlike in onResult.
                callback.onResult(out[0]);
                break;
            }
            case 5: {
                Order order = (Order) first;
                Long note = (Long) second;
                String accountId = (String) third;
                TransactionManager current = TransactionManager.instance;
                // The same two writes as the direct path in onResult, used when that path hands
                // the work to X.
                order.setSourceId(note);
                order.setSource(accountId);
                break;
            }
            case 6: {
                TransactionManager manager = (TransactionManager) first;
                Order order = (Order) second;
                Long coupon = (Long) third;
                TransactionManager current = TransactionManager.instance;
                // The coupon is applied between releaseCoupon and markCouponUsed, and both are
                // called with the realm passed to d.
                manager.releaseCoupon(realm, order);
                order.resolveMerchantIfAbsent(true).applyCoupon(coupon, null);
                manager.markCouponUsed(realm, order);
                break;
            }
            case 7: {
                Order order = (Order) first;
                Date date = (Date) second;
                TransactionManager.Callback callback = (TransactionManager.Callback) third;
                TransactionManager current = TransactionManager.instance;
                // Marks the changed order as neither synced nor uploaded, then calls the callback
                // with null; DateSelectionListener runs the same steps directly.
                order.setDate(date);
                order.setSynced(false);
                order.setUploaded(false);
                callback.onResult(null);
                break;
            }
            default: {
                // Reached by kinds 0, 2 and 3 and by any other kind without a case, and cancels an
                // order.
                QueueConfirmListener listener = (QueueConfirmListener) first;
                Order order = (Order) second;
                TransactionManager.Callback callback = (TransactionManager.Callback) third;
                // Totals are recalculated before the order is deactivated and marked as cancelled.
                listener.manager.recalculateTotals(order, realm, false);
                order.setActive(false);
                for (Account account : (p0<Account>) order.getAccounts()) {
                    if (account.getDetail(true).getReference() != null) {
                        android.support.v4.media.a_2.y(account, true);
                    }
                }
                order.setStatus(OrderStatus.CANCEL.toString());
                order.setSynced(false);
                order.setUploaded(false);
                // The coupon is released after the status change, and the callback runs last.
                listener.manager.releaseCoupon(realm, order);
                callback.onResult(null);
                break;
            }
        }
    }

    @Override
    public void onAuthenticated(Long result) {
        // Prints for the id in first and the target in second, using the first element of third as
        // the force flag; third must have at least one element, and the authentication result is
        // not used.
        Long id = (Long) first;
        ReceiptPrinter.PrintTarget target = (ReceiptPrinter.PrintTarget) second;
        boolean[] force = (boolean[]) third;
        int code = ReceiptPrinter.NONE;
        ReceiptPrinter.printForTarget(id, target, force[0]);
    }
}
