/*
 * Carries three unrelated jobs on one class, selected by which interface method is called.
 * onResult checks the outlet's SettingsRecord rules against an order: table, then staff, then
 * customer, then incomplete serial numbers. If all pass, it opens the order through
 * TransactionManager.openOrder, either directly or after a confirm dialog. execute writes either a
 * bill split (code 0) or an order cancellation that records negative return items, calling
 * TransactionManager.recalculateTotals, addItem and releaseCoupon inside the caller's transaction.
 * accept takes the server's order reply, adds the product reference, paid amount and card number
 * to the reply's map and passes it to the loading view, or shows an error dialog.
 */
package app.kotlin.core;

import android.widget.Toast;

import com.melvavex.vireo.R;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.bson.types.Decimal128;

import retrofit2.HttpException;
import retrofit2.Response;

import app.api.ApiCalls;
import app.core.BaseActivity;
import app.db.migration.Preferences;
import app.model.AccountRecord;
import app.model.QuotaRecord;
import app.model.SettingsRecord;
import app.model.TagEntry;
import app.model2.Account;
import app.model2.Entry;
import app.model2.Order;
import app.model2.TimeSlot;
import app.model2.TimeSlotNote;
import dialog.DialogHelper;
import dto.StaffEntry;
import math.DecimalUtils;
import model2.OrderStatus;
import model2.PreferenceKey;
import loading.LoadingView;
import io.reactivex.functions.Consumer;
import resources.ResourceProvider;
import text.StringUtils;
import ui.ViewUtils;

/**
 * The four Object fields have no fixed type. onResult reads them as manager, activity, callback
 * and loading view. Execute code 0 reads them as manager, source order, source realm and split
 * list; other codes read manager, order, source realm and callback. accept reads product ref,
 * paid amount, card number and loading view. Constructor arguments must match the method that will
 * run.
 */
public final class OrderSaveTransaction2 implements Realm.Transaction, TransactionManager.Callback, Consumer {

    /**
     * Read only by execute: 0 writes a split, and every other value cancels. onResult and accept
     * ignore it.
     */
    public final int i;
    public final Object service;
    public final Object target;
    public final Object extra;
    public final Object callback;

    public OrderSaveTransaction2(Object service, Object target, Object extra, Object callback, int i) {
        this.i = i;
        this.service = service;
        this.target = target;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        // All four casts throw ClassCastException if the constructor arguments were given in
        // another order.
        TransactionManager transactionManager = (TransactionManager) service;
        BaseActivity view = (BaseActivity) target;
        TransactionManager.Callback callback = (TransactionManager.Callback) extra;
        LoadingView presenter = (LoadingView) this.callback;
        Order order = (Order) o;
        // The default Realm closes when this block ends, including on each of the early returns
        // below.
        try (Realm realm = Realm.getDefaultInstance()) {
            // The outlet id comes from Preferences as a Long. If no SettingsRecord has that id,
            // findFirst returns null and the code falls through to the toast at the end.
            SettingsRecord settingsRecord = realm.where(SettingsRecord.class).equalTo("id", Preferences.get(PreferenceKey.OUTLET, Long.class)).findFirst();
            if (settingsRecord != null) {
                String message = null;

                // The table check fires only when a table is required, at least one QuotaRecord
                // has status false, and the resolved merchant has no id. The checks run in order,
                // and the first one that fails sets the only message shown.
                if (settingsRecord.isTableRequired() && !realm.where(QuotaRecord.class).equalTo("status", Boolean.FALSE).findAll().isEmpty() && order.resolveMerchantIfAbsent(true).getId() == null) {
                    // The middle word is the DYNAMIC_CAPTION preference, falling back to
                    // R.string.table, with its first letter capitalised by StringUtils.capitalize.
                    message = ResourceProvider.getInstance().getString(R.string.please_choose) + " " + StringUtils.capitalize(Preferences.get(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.getInstance().getString(R.string.table))) + " " + ResourceProvider.getInstance().getString(R.string.first_before_proceed);
                }
                else if (settingsRecord.isStaffRequired() && order.getListL0().isEmpty()) {
                    message = ResourceProvider.getInstance().getString(R.string.please_choose_staff_first_before_proceed);
                }
                else if (settingsRecord.isCustomerRequired() && order.resolveCustomer(true).getId() == null) {
                    message = ResourceProvider.getInstance().getString(R.string.please_choose_customer_first_before_proceed);
                }
                else {
                    // Reached only when the table, staff and customer checks all pass. The first
                    // item whose TimeSlot query counts above zero ends the loop, and its details
                    // name goes into the message.
                    for (Account account : order.getListK()) {
                        RealmQuery<TimeSlot> query = account.getItems().where();
                        query.w();
                        query.G();
                        query.y("number");
                        if (query.count() > 0L) {
                            message = ResourceProvider.getInstance().getString(R.string.serial_number_is_not_completed_yet_at) + " " + account.loadDetails(true).getName() + ".";
                            break;
                        }
                    }

                    // A null message means every check passed.
                    if (message == null) {
                        // The dialog appears only when confirmation is required and the message
                        // text is not empty. ConfirmOpenListener receives the same arguments that
                        // openOrder gets on the next path.
                        if (settingsRecord.isConfirmRequired() && StringUtils.isNotEmpty(settingsRecord.getConfirmMessage())) {
                            DialogHelper.showConfirmDialog(view, settingsRecord.getConfirmMessage(), ResourceProvider.getInstance().getString(R.string.back), ResourceProvider.getInstance().getString(R.string.next), new ConfirmOpenListener(transactionManager, view, realm, order, callback, presenter));
                            return;
                        }
                        transactionManager.openOrder(view, realm, order, callback, presenter);
                        return;
                    }
                }
                // Reached with a non-null message, set either by one of the first three checks or
                // by the serial loop.
                DialogHelper.showMessage(view, message);
                return;
            }
            // With no outlet settings the action is dropped with a toast. Any exception thrown
            // while showing it is swallowed.
            try {
                Toast.makeText(transactionManager.application.getApplicationContext(), ResourceProvider.getInstance().getString(R.string.last_action_is_ignored_because_outlet_data_is_not_found_please_relogin_again), Toast.LENGTH_LONG).show();
            }
            catch (Exception ignored) {
            }
        }
    }

    @Override
    public void execute(Realm destRealm) {
        // Code 0 writes a split: the source is the bill left after the split, and the stored order
        // gets negative copies of what moved out of each of its items; each non-empty order in
        // the split list is saved as a new order. Every other code cancels an order.
        switch (i) {
            case 0: {
                TransactionManager transactionManager = (TransactionManager) service;
                Order sourceOrder = (Order) target;
                Realm sourceRealm = (Realm) extra;
                List<Order> list3 = (List<Order>) callback;
                // The stored copy of the source order is looked up by id in destRealm. If it is
                // absent, no negative copies are written, but the splits below are still saved.
                Order order = destRealm.where(Order.class).equalTo("id", sourceOrder.getId()).findFirst();
                if (order != null) {
                    // The loop reads items from the source order, while the returned-item query
                    // runs on the stored order's list in destRealm.
                    for (Account item : sourceOrder.getListK()) {
                        RealmQuery<Account> returnQuery = order.getListK().where();
                        returnQuery.equalTo("referenceId", item.getClientId());
                        returnQuery.A();
                        Decimal128 returned = (Decimal128) returnQuery.L("quantity");
                        // The moved quantity is quantity minus the absolute returned sum minus what
                        // the left bill keeps (its reserve). With quantity 5, returned items
                        // summing to -2 and 1 kept, 2 moved and a copy with quantity -2 is added.
                        // Zero or less adds nothing.
                        BigDecimal remaining = DecimalUtils.subtract(DecimalUtils.subtract(item.getQuantity().bigDecimalValue(), returned.bigDecimalValue().abs()), item.getReserveValue().bigDecimalValue());
                        if (DecimalUtils.isPositive(remaining)) {
                            long referenceId = item.getClientId();
                            // Duplicates are skipped on the way in, so each number appears once.
                            // That lets remove(Object) below delete exactly the element at the
                            // current index.
                            ArrayList<String> serials = new ArrayList<>();
                            for (TimeSlot serialNumber : item.getItems()) {
                                if (!serials.contains(serialNumber.getNumber())) {
                                    serials.add(serialNumber.getNumber());
                                }
                            }
                            // Drop serial numbers that already belong to a returned item
                            for (int index = serials.size() - 1; index >= 0; index--) {
                                // The loop walks backwards, so a removal never shifts an index
                                // still to be visited.
                                String number = serials.get(index);
                                // Looks at all Account rows in sourceRealm whose referenceId
                                // equals this item's clientId and that hold this number, compared
                                // case-sensitively.
                                RealmQuery<Account> usedQuery = sourceRealm.where(Account.class);
                                usedQuery.equalTo("referenceId", item.getClientId());
                                usedQuery.and();
                                usedQuery.x("referenceId");
                                usedQuery.and();
                                usedQuery.equalTo("serialNumbers.number", number, Case.SENSITIVE);
                                if (usedQuery.count() > 0L) {
                                    serials.remove(number);
                                }
                            }
                            // Numbers the left bill keeps (the item's tags) are dropped too, so the
                            // copy carries the numbers moved to the splits.
                            for (int index = serials.size() - 1; index >= 0; index--) {
                                String number = serials.get(index);
                                // The inner loop stops at the first tag whose name equals the
                                // number, since one match is enough to drop it.
                                for (Account.Option entry : item.tags) {
                                    if (StringUtils.equals(entry.name, number)) {
                                        serials.remove(number);
                                        break;
                                    }
                                }
                            }
                            // Add the moved quantity back as a negative item referencing the original
                            Account copy = destRealm.P(item);
                            // The copy gets a fresh id from System.nanoTime, reuses it as clientId
                            // and has its remoteId cleared.
                            copy.setId(System.nanoTime());
                            copy.setClientId(copy.getId());
                            copy.setRemoteId(null);
                            // referenceId was read from the original item before copying, so it
                            // links the copy to the original's clientId.
                            copy.setReferenceId(referenceId);
                            // The remaining quantity is negated: with 2 moved, the copy stores -2.
                            copy.setQuantity(ViewUtils.toDecimal128(remaining.negate()));
                            // Modifiers copied along with the item also get fresh ids, and their
                            // server ids are cleared.
                            for (Entry tag : copy.getModifiers()) {
                                tag.setId(System.nanoTime());
                                tag.realmSet$temporaryId(tag.getId());
                                tag.realmSet$serverId(null);
                            }
                            // Serial rows are rebuilt from the filtered list, so the copy carries
                            // only numbers that are neither returned nor kept.
                            copy.getItems().clear();
                            for (String number : serials) {
                                TimeSlot serialNumber = (TimeSlot) android.support.v4.media.a_2.e(destRealm, TimeSlot.class);
                                serialNumber.realmSet$temporaryId(serialNumber.getId());
                                serialNumber.realmSet$number(number);
                                copy.getItems().add(serialNumber);
                            }
                            // The object returned by destRealm.T is the one added to the stored
                            // order's list.
                            Account managedCopy = destRealm.T(copy);
                            if (managedCopy.loadDetails(true).getDetails() != null) {
                                android.support.v4.media.a_2.y(managedCopy, true);
                            }
                            order.getListK().add(managedCopy);
                        }
                    }
                    // Totals are recalculated once, after every copy is added. A total equal to 0
                    // sets CANCEL, and any other total sets OPEN.
                    transactionManager.recalculateTotals(order, destRealm, false);
                    order.setStatus((DecimalUtils.isEqual(order.getTotal().bigDecimalValue(), new BigDecimal(0)) ? OrderStatus.CANCEL : OrderStatus.OPEN).toString());
                    order.setFlagC0(false);
                    order.setFlagL4(false);
                }
                // Counts orders whose number begins with the source order's number, with the E
                // condition on its id. The count seeds the split suffixes.
                RealmQuery<Order> numberQuery = destRealm.where(Order.class);
                numberQuery.beginsWith("number", sourceOrder.getNumber());
                numberQuery.and();
                numberQuery.E(sourceOrder.getId());
                long count = numberQuery.count();
                // Each non-empty split becomes a new open order numbered "<number>#<n>"
                for (Order splitOrder : list3) {
                    if (!splitOrder.getListK().isEmpty()) {
                        // Each split gets a new identity: id and clientId from System.nanoTime, no
                        // remoteId, a new creation date, sync version 0 and FlagC0, FlagL4 and
                        // FlagJ0 all false.
                        splitOrder.setId(System.nanoTime());
                        splitOrder.setClientId(splitOrder.getId());
                        splitOrder.setRemoteId(null);
                        splitOrder.setCreatedAt(new Date());
                        splitOrder.setStatus("OPEN");
                        String number = splitOrder.getNumber();
                        count += 1L;
                        splitOrder.setNumber(number + "#" + count);
                        // The start time is copied from the split's open time.
                        splitOrder.setStartTime(splitOrder.getOpenTime());
                        splitOrder.setSyncVersion(0L);
                        splitOrder.setFlagC0(false);
                        splitOrder.setFlagL4(false);
                        splitOrder.setFlagJ0(false);
                        for (Account item : splitOrder.getListK()) {
                            // Each item's clientId is reset to its own id.
                            item.setClientId(item.getId());
                            // Serial rows are rebuilt from the moved tags, the same numbers that
                            // the negative copies above carry.
                            item.getItems().clear();
                            for (Account.Option entry : item.tags) {
                                TimeSlot serialNumber = (TimeSlot) android.support.v4.media.a_2.e(destRealm, TimeSlot.class);
                                serialNumber.realmSet$temporaryId(serialNumber.getId());
                                serialNumber.realmSet$number(entry.name);
                                item.getItems().add(serialNumber);
                            }
                        }
                        // Totals are recalculated on the object returned from destRealm.T, not on
                        // the split passed in.
                        transactionManager.recalculateTotals(destRealm.T(splitOrder), destRealm, false);
                    }
                }
                break;
            }
            default: {
                // The loop at 396 appends to the item list through listener.addItem.
                TransactionManager listener = (TransactionManager) service;
                Order order = (Order) target;
                Realm sourceRealm = (Realm) extra;
                TransactionManager.Callback callback = (TransactionManager.Callback) this.callback;
                // isEmpty treats both null and "" as never sent.
                if (StringUtils.isEmpty(order.getRemoteId())) {
                    // Never sent to the server: remove it locally
                    listener.releaseCoupon(destRealm, order);
                    for (Account item : order.getListK()) {
                        if (item.loadDetails(true).getDetails() != null) {
                            android.support.v4.media.a_2.y(item, true);
                        }
                        // Child rows are deleted first, because once the items are gone their
                        // modifier and serial lists can no longer be reached. The callback is not
                        // called on this path.
                        item.getModifiers().deleteAllFromRealm();
                        item.getItems().deleteAllFromRealm();
                    }
                    order.getListK().deleteAllFromRealm();
                    order.getPayments().deleteAllFromRealm();
                    // After this call the order object is invalid, and nothing later in this
                    // branch touches it.
                    order.deleteFromRealm();
                }
                else {
                    // A snapshot is iterated because addItem appends new return rows to this same
                    // list. Walking the live list would also visit those rows.
                    for (Account item : order.getListK().createSnapshot()) {
                        // Only items with a positive quantity are reversed, so existing return
                        // rows with negative quantities are skipped.
                        if (DecimalUtils.isPositive(item.getQuantity().bigDecimalValue())) {
                            AccountRecord accountRecord = destRealm.where(AccountRecord.class).equalTo("id", item.loadDetails(true).getId()).findFirst();
                            // For serial-tracked products, the return quantity is minus the number
                            // of serials not yet returned. With 3 serials, one of them already
                            // returned, addItem gets -2 along with the 2 remaining numbers.
                            if (accountRecord != null && accountRecord.isSerialTracked()) {
                                ArrayList<String> serials = new ArrayList<>();
                                for (TimeSlot serialNumber : item.getItems()) {
                                    serials.add(serialNumber.getNumber());
                                }
                                // Numbers already present on a return row in sourceRealm that
                                // points at this item are removed.
                                for (int index = serials.size() - 1; index >= 0; index--) {
                                    String number = serials.get(index);
                                    RealmQuery<Account> usedQuery = sourceRealm.where(Account.class);
                                    usedQuery.equalTo("referenceId", item.getClientId());
                                    usedQuery.and();
                                    usedQuery.x("referenceId");
                                    usedQuery.and();
                                    usedQuery.equalTo("serialNumbers.number", number, Case.SENSITIVE);
                                    if (usedQuery.count() > 0L) {
                                        serials.remove(number);
                                    }
                                }
                                // Modifiers and staff are copied into plain TagEntry and
                                // StaffEntry objects for addItem.
                                ArrayList<TagEntry> tags = new ArrayList<>();
                                for (Entry tag : item.getModifiers()) {
                                    TagEntry tagEntry = new TagEntry();
                                    tagEntry.setId(tag.realmGet$modifierId());
                                    tagEntry.setName(tag.realmGet$modifierName());
                                    tags.add(tagEntry);
                                }
                                ArrayList<StaffEntry> discounts = new ArrayList<>();
                                for (TimeSlotNote discount : item.getStaffs()) {
                                    StaffEntry discountEntry = new StaffEntry();
                                    discountEntry.id = discount.realmGet$staffId();
                                    discountEntry.name = discount.getStaffName();
                                    discounts.add(discountEntry);
                                }
                                // Modifiers and staff are copied into plain entries, and the
                                // original clientId is passed along with the price.
                                listener.addItem(destRealm, order, item.loadDetails(true).getId(), tags, serials, item.getNote(),
                                        new BigDecimal(-serials.size()), item.getPrice().bigDecimalValue(), item.getClientId(), discounts, null);
                            }
                            else {
                                // Non-serial path: the returned rows that point at this item are
                                // looked up in sourceRealm.
                                RealmQuery<Account> returnQuery = sourceRealm.where(Account.class);
                                returnQuery.equalTo("referenceId", item.getClientId());
                                returnQuery.and();
                                returnQuery.x("referenceId");
                                Decimal128 returned = (Decimal128) returnQuery.L("quantity");
                                // A null result adds no return row for this item.
                                if (returned != null) {
                                    // quantity = -(quantity + returned). Sold 5 with returned rows
                                    // summing to -2 gives -(5 + -2) = -3, so only the 3 not yet
                                    // returned are reversed.
                                    BigDecimal quantity = DecimalUtils.add(item.getQuantity().bigDecimalValue(), returned.bigDecimalValue()).negate();
                                    ArrayList<TagEntry> tags = new ArrayList<>();
                                    for (Entry tag : item.getModifiers()) {
                                        TagEntry tagEntry = new TagEntry();
                                        tagEntry.setId(tag.realmGet$modifierId());
                                        tagEntry.setName(tag.realmGet$modifierName());
                                        tags.add(tagEntry);
                                    }
                                    ArrayList<StaffEntry> discounts = new ArrayList<>();
                                    for (TimeSlotNote discount : item.getStaffs()) {
                                        StaffEntry discountEntry = new StaffEntry();
                                        discountEntry.id = discount.realmGet$staffId();
                                        discountEntry.name = discount.getStaffName();
                                        discounts.add(discountEntry);
                                    }
                                    // No serial numbers are passed on this path.
                                    listener.addItem(destRealm, order, item.loadDetails(true).getId(), tags, Collections.emptyList(), item.getNote(),
                                            quantity, item.getPrice().bigDecimalValue(), item.getClientId(), discounts, null);
                                }
                            }
                        }
                    }
                    // This loop runs on the live list, so it also covers the return rows just
                    // added.
                    order.setFlagJ0(false);
                    for (Account item : order.getListK()) {
                        if (item.loadDetails(true).getDetails() != null) {
                            android.support.v4.media.a_2.y(item, true);
                        }
                    }
                    // The order is marked cancelled: pending false, payment reference cleared,
                    // status CANCEL, FlagC0 and FlagL4 false, and its coupon released.
                    order.setPending(false);
                    order.setPaymentReference(null);
                    order.setStatus(OrderStatus.CANCEL.toString());
                    order.setFlagC0(false);
                    order.setFlagL4(false);
                    listener.releaseCoupon(destRealm, order);
                    // The callback is optional. It is called with null while the transaction is
                    // still running, and only for orders that have a remoteId.
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void accept(Object o) {
        // All four fields are cast here, so a mismatch fails before the reply is looked at.
        TransactionManager.ProductRef product = (TransactionManager.ProductRef) service;
        BigDecimal bigDecimal = (BigDecimal) target;
        String cardNumber = (String) extra;
        LoadingView presenter = (LoadingView) callback;
        // Any object that is not a Response is ignored, with no dialog.
        if (o instanceof Response) {
            Response<GetOrderResponse> response = (Response<GetOrderResponse>) o;

            Exception t;
            if (response.isSuccessful()) {
                // The body is read only after isSuccessful is true.
                GetOrderResponse getOrderResponse = response.body();
                if (getOrderResponse != null) {
                    // The flags are set to false, and the product reference goes under
                    // CALCULATE_SNAPSHOT. The loading view then receives the reply with this map
                    // already filled in.
                    getOrderResponse.getMap().put("PAY_LATER", Boolean.FALSE);
                    getOrderResponse.getMap().put("INTEGRATED", Boolean.FALSE);
                    getOrderResponse.getMap().put("CALCULATE_SNAPSHOT", product);
                    getOrderResponse.getMap().put("PAID_AMOUNT", bigDecimal);
                    getOrderResponse.getMap().put("CARD_NUMBER", cardNumber);
                    presenter.showResult(getOrderResponse);
                    return;
                }
                // A success with an empty body becomes a plain Exception with no message.
                t = new Exception();
            }
            else {
                t = new HttpException(response);
            }

            // Both failure paths share this one error dialog.
            ApiCalls.showErrorDialog(presenter, t);
        }
    }
}
