/*
 * Acts as one callback object whose untyped fields carry a different payload for each of three
 * jobs, selected by kind and set once by the matching constructor. Kind 0 handles the result of
 * submitting an order from PaymentActivity. It then finishes a pay-later sale, opens the QR code
 * payment screen, or hands the order to TransactionManager.payWithMethod. Kind 1 is used through
 * accept, which repeats ApiCalls.changePassword2 with the stored strings after turning off the
 * live-server setting. Kind 2 takes the Order passed to onResult and removes or reverses one of
 * its account lines, identified by a stored id, inside a Realm it opens and closes itself.
 */
package app.callback;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.activity.QrCodePaymentActivity;
import com.melvavex.vireo.activity.SellingActivity;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;
import com.bradarex.api.endpoint.order.response.GetOrderResponseDetail;

import app.api.ApiCalls;
import app.core.ActivityNavigator;
import app.core.CurrencyFormat;
import app.display.sunmi.LcdDisplayManager;
import app.kotlin.core.TransactionManager;
import app.model.AccountRecord;
import app.model.TagEntry;
import app.model2.Account;
import app.model2.Entry;
import app.model2.Order;
import model2.OrderStatus;
import app.model2.TimeSlot;
import app.model2.TimeSlotNote;
import discount.DiscountEntry;
import app.print.PrintOptionHandler;
import io.reactivex.Observer;
import resources.ResourceProvider;
import io.reactivex.functions.Consumer;
import text.StringUtils;
import dex.loader.DateUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.a1_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.bson.types.Decimal128;

/**
 * Every branch casts the Object fields back to the types its constructor stored, so a branch only
 * works when the instance was built by the constructor for that kind.
 */
public final class PaymentResultHandler implements TransactionManager.Callback, Consumer {
    /**
     * Holds an Observer for kind 1, the Realm for kind 0, and a TransactionManager.Callback,
     * possibly null, for kind 2.
     */
    public final Object listener;
    /**
     * Holds a String for kind 1, the PaymentActivity for kind 0, and the TransactionManager for
     * kind 2.
     */
    public final Object target;
    /**
     * Holds a String for kind 1, the GetOrderResponse for kind 0, and for kind 2 the Long id that
     * is matched against the account's temporaryId and serverId.
     */
    public final Object value;
    /**
     * For kind 1, true makes accept do nothing. For kind 0, it is passed on as PAY_IMMEDIATELY.
     * For kind 2, it is forwarded to recalculateTotals decisions and addOrUpdateItem.
     */
    public final boolean flag;
    /**
     * onResult handles 0 in its own case and sends every other value to the default branch, which
     * reads the kind-2 field layout.
     */
    public final int kind;

    /**
     * Sets kind 1. target and value are the two strings passed back to ApiCalls.changePassword2,
     * and listener is its Observer.
     */
    public PaymentResultHandler(
            boolean z,
            String str,
            String str2,
            Observer receiptCallback
    ) {
        this.kind = 1;
        this.flag = z;
        this.target = str;
        this.value = str2;
        this.listener = receiptCallback;
    }

    /**
     * Kind-0 constructor: the Realm is later passed to markCouponUsed, and z becomes
     * PAY_IMMEDIATELY in the bundles built by onResult.
     */
    public PaymentResultHandler(
            PaymentActivity paymentActivity,
            GetOrderResponse getOrderResponse,
            Realm realm,
            boolean z
    ) {
        this.kind = 0;
        this.target = paymentActivity;
        this.value = getOrderResponse;
        this.listener = realm;
        this.flag = z;
    }

    /**
     * Kind-2 constructor: canEdit decides whether totals are recalculated after a deletion and is
     * passed to addOrUpdateItem for a reversal.
     */
    public PaymentResultHandler(
            TransactionManager transactionManager,
            Long orderId,
            boolean canEdit,
            TransactionManager.Callback callback
    ) {
        this.kind = 2;
        this.target = transactionManager;
        this.value = orderId;
        this.flag = canEdit;
        this.listener = callback;
    }

    @Override
    public final void accept(Object o) {
        boolean z = this.flag;
        String str = (String) this.target;
        String str2 = (String) this.value;
        Observer callback = (Observer) this.listener;
        if (!z) {
            ApiCalls.useLiveServer = false;
            ApiCalls.changePassword2(
                    str,
                    str2,
                    callback,
                    true
            );
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                GetOrderResponse getOrderResponse = (GetOrderResponse) this.value;
                Realm realm = (Realm) this.listener;
                boolean z = this.flag;
                // containsKey is checked before the value is unboxed, so an absent PAY_LATER key
                // falls through to the INTEGRATED test instead of failing.
                if (getOrderResponse.getMap().containsKey("PAY_LATER")
                        && ((Boolean) getOrderResponse.getMap().get("PAY_LATER")).booleanValue()) {
                    paymentActivity.order.setPaid(false);
                    // Only accounts whose loaded details are non-null are passed to the helper.
                    // The rest of the order is updated either way.
                    Iterator it = paymentActivity.order.getAccounts().iterator();
                    while (it.hasNext()) {
                        Account account = (Account) it.next();
                        if (account.loadDetails(true).getDetails() != null) {
                            android.support.v4.media.a_2.y(account, true);
                        }
                    }
                    paymentActivity.order.setStatus(OrderStatus.OPEN.toString());
                    paymentActivity.order.setPayLater(true);
                    paymentActivity.order.setSubmitted(true);
                    TransactionManager.getInstance().markCouponUsed(realm, paymentActivity.order);
                    LcdDisplayManager.getInstance().sendTitle(ResourceProvider.getInstance().getString(R.string.thank_you));
                    Bundle bundle = new Bundle();
                    // The map must hold a Long under ID here, because the value is unboxed into
                    // putLong.
                    bundle.putLong("ORDER_ID_TO_PRINT", (Long) getOrderResponse.getMap().get("ID"));
                    ActivityNavigator.start(paymentActivity, SellingActivity.class, bundle, true);
                } else if ((Boolean) getOrderResponse.getMap().get("INTEGRATED")) {
                    Iterator it2 = getOrderResponse.getDetails().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        GetOrderResponseDetail getOrderResponseDetail = (GetOrderResponseDetail) it2.next();
                        // A detail matches when its temporary id equals the order's and it carries
                        // a non-empty QR link. The loop does not stop at a match, so each matching
                        // detail starts the QR screen.
                        if (CurrencyFormat.objectsEqual(getOrderResponseDetail.getTemporaryId(), paymentActivity.order.getTemporaryId())
                                && StringUtils.isNotEmpty(getOrderResponseDetail.getQrCodeLink())) {
                            try {
                                Bundle bundle2 = new Bundle();
                                bundle2.putLong("ID", paymentActivity.order.getId());
                                bundle2.putSerializable("PAID_AMOUNT", (BigDecimal) getOrderResponse.getMap().get("PAID_AMOUNT"));
                                bundle2.putBoolean("PAY_IMMEDIATELY", z);
                                bundle2.putString("QR_CODE_LINK", getOrderResponseDetail.getQrCodeLink());
                                bundle2.putSerializable("CALCULATE_SNAPSHOT", (TransactionManager.TransactionTotals) getOrderResponse.getMap().get("CALCULATE_SNAPSHOT"));
                                ActivityNavigator.start(paymentActivity, QrCodePaymentActivity.class, bundle2, false);
                            } catch (Exception e) {
                                // A failure while building or starting one QR screen is logged,
                                // and the loop goes on to the remaining details.
                                Log.wtf("PaymentActivity", e);
                            }
                        }
                    }
                } else {
                    RealmResults<Order> realmResults = paymentActivity.orderResults;
                    if (realmResults != null) {
                        realmResults.m();
                    }
                    try {
                        Bundle bundle3 = new Bundle();
                        bundle3.putLong("ID", paymentActivity.order.getId());
                        bundle3.putBoolean("PAY_IMMEDIATELY", z);
                        // The bundle is not used here. It is handed to InvoiceNavigationCallback
                        // together with the snapshot, paid amount and card number read from the
                        // response map.
                        TransactionManager.getInstance().payWithMethod(paymentActivity, (TransactionManager.TransactionTotals) getOrderResponse.getMap().get("CALCULATE_SNAPSHOT"), (BigDecimal) getOrderResponse.getMap().get("PAID_AMOUNT"), (String) getOrderResponse.getMap().get("CARD_NUMBER"), paymentActivity.order, new InvoiceNavigationCallback(paymentActivity, bundle3, 2));
                    } catch (Exception e2) {
                        // On a failed payment call, recovery happens only when orderResults
                        // exists. Depending on paymentActivity.realm.L(), either a
                        // PaymentDelayedTask is posted to a Handler on the current thread's looper
                        // or a PaymentRealmListener is registered on the results.
                        if (paymentActivity.orderResults != null) {
                            if (paymentActivity.realm.L()) {
                                new Handler().post(new PaymentDelayedTask(paymentActivity, 1));
                            } else {
                                paymentActivity.orderResults.g(new PaymentRealmListener(paymentActivity, 4));
                            }
                        }
                    }
                }
                return;
            default:
                TransactionManager transactionManager = (TransactionManager) this.target;
                Long l2 = (Long) this.value;
                boolean z2 = this.flag;
                TransactionManager.Callback callback = (TransactionManager.Callback) this.listener;
                // The default branch expects onResult to be given an Order. A null order only
                // forwards null to the callback.
                Order order = (Order) obj;
                if (order != null) {
                    // Find the detail by its temporary or server id
                    RealmQuery<Account> query = order.getAccounts().t();
                    query.j("temporaryId", l2);
                    query.G();
                    query.j("serverId", l2);
                    Account account2 = query.o();
                    // No line matched the stored id, so nothing is changed and the user is shown a
                    // toast.
                    if (account2 == null) {
                        Toast.makeText(transactionManager.application.getApplicationContext(), ResourceProvider.getInstance().getString(R.string.last_action_is_ignored_because_transaction_detail_is_not_found), 1).show();
                    } else if (account2.getOwnerId() == null) {
                        Realm realm2 = null;
                        try {
                            realm2 = Realm.Y();
                            // When realm2.L() holds, the deletion runs inline. Otherwise the same
                            // work is passed to realm2.X through a PrintOptionHandler that carries
                            // identical arguments.
                            if (realm2.L()) {
                                if (account2.loadDetails(true).getDetails() != null) {
                                    // The linked item is marked changed before deletion, while the
                                    // managed object is still valid.
                                    android.support.v4.media.a_2.y(account2, true);
                                }
                                // The line is taken out of the order's list before
                                // deleteFromRealm, since the managed object can't be used once
                                // deleted.
                                order.getAccounts().remove(account2);
                                account2.deleteFromRealm();
                                if (z2) {
                                    // Totals are recalculated after the removal, so they no longer
                                    // include the deleted line.
                                    transactionManager.recalculateTotals(order, realm2, false);
                                }
                                // An order left with no lines is deleted too. The callback then
                                // receives null in both cases.
                                if (order.getAccounts().isEmpty()) {
                                    order.deleteFromRealm();
                                }
                                if (callback != null) {
                                    callback.onResult(null);
                                }
                            } else {
                                realm2.X(new PrintOptionHandler(transactionManager, account2, order, z2, callback));
                            }
                        } catch (Throwable th) {
                            if (realm2 != null) {
                                try {
                                    realm2.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        realm2.close();
                    } else {
                        Realm realm3 = null;
                        try {
                            realm3 = Realm.Y();
                            // The product record decides the reversal style: by quantity, or by
                            // serial numbers when isSerialTracked is true.
                            RealmQuery query3 = realm3.b0(AccountRecord.class);
                            query3.j("id", account2.loadDetails(true).getId());
                            AccountRecord accountRecord = (AccountRecord) query3.o();
                            // A missing product record is handled like a non-serial one, so the
                            // reversal is made by quantity.
                            if (accountRecord == null || !accountRecord.isSerialTracked()) {
                                RealmQuery<Account> b0 = realm3.b0(Account.class);
                                b0.j("referenceId", account2.getParentId());
                                b0.b.e();
                                b0.x("referenceId");
                                // Reads an aggregate of quantity over lines that reference this
                                // line's parent id, as a Decimal128. A null result skips the
                                // deficit check below.
                                Decimal128 decimal128 = (Decimal128) b0.L("quantity");
                                BigDecimal e3 = account2.getBalanceValue().bigDecimalValue();
                                // The reversal quantity is the negated balance: a balance of 5
                                // becomes -5.
                                BigDecimal negate = e3.negate();
                                BigDecimal deficit;
                                // deficit is built by DateUtils.add from the balance and the
                                // aggregate, then from the negated balance. The reversal is added
                                // only when there is no aggregate or DateUtils.isNotZero is false
                                // for deficit. Otherwise the toast reports the deficit.
                                if (decimal128 == null || !DateUtils.isNotZero(deficit = DateUtils.add(DateUtils.add(account2.getBalanceValue().bigDecimalValue(), decimal128.bigDecimalValue()), negate))) {
                                    ArrayList arrayList = new ArrayList();
                                    Iterator it3 = account2.getEntries().iterator();
                                    while (it3.hasNext()) {
                                        Entry entry = (Entry) it3.next();
                                        TagEntry tagEntry = new TagEntry();
                                        // Each entry is copied into a TagEntry, with its version
                                        // as ownerId and its text as code, for addOrUpdateItem.
                                        tagEntry.ownerId = entry.getVersion();
                                        tagEntry.code = entry.getText();
                                        arrayList.add(tagEntry);
                                    }
                                    ArrayList arrayList2 = new ArrayList();
                                    Iterator it4 = account2.getNotes().iterator();
                                    while (it4.hasNext()) {
                                        TimeSlotNote timeSlotNote = (TimeSlotNote) it4.next();
                                        // Each note becomes a DiscountEntry with the same id and
                                        // value.
                                        DiscountEntry discountEntry = new DiscountEntry();
                                        discountEntry.id = timeSlotNote.getId();
                                        discountEntry.value = timeSlotNote.getValue();
                                        arrayList2.add(discountEntry);
                                    }
                                    // The quantity path passes an empty serial list, and the
                                    // negated balance as the quantity.
                                    transactionManager.addOrUpdateItem(realm3, order, account2.loadDetails(true).getId(), arrayList, Collections.emptyList(), account2.getTitle(), negate, account2.getTotalValue().bigDecimalValue(), account2.getParentId(), null, z2, arrayList2, callback);
                                } else {
                                    // The deficit value is joined into the message, followed by "
                                    // pcs.", and no line is added.
                                    Toast.makeText(transactionManager.application.getApplicationContext(), ResourceProvider.getInstance().getString(R.string.total_does_not_match_defisit_as_much) + " " + deficit + " pcs.", 1).show();
                                }
                            } else {
                                ArrayList arrayList3 = new ArrayList();
                                Iterator it5 = account2.getItems().iterator();
                                while (it5.hasNext()) {
                                    arrayList3.add(((TimeSlot) it5.next()).getNumber());
                                }
                                // Drop serial numbers that are already used by a referencing detail
                                for (int size = arrayList3.size() - 1; size >= 0; size--) {
                                    String str = (String) arrayList3.get(size);
                                    RealmQuery<Account> b2 = realm3.b0(Account.class);
                                    b2.j("referenceId", account2.getParentId());
                                    b2.b.e();
                                    b2.x("referenceId");
                                    b2.b.e();
                                    // Serial numbers are compared case-sensitively, so "ab1" and
                                    // "AB1" are treated as different.
                                    b2.l("serialNumbers.number", str, Case.SENSITIVE);
                                    if (b2.e() > 0) {
                                        // remove(Object) drops the first element equal to str, and
                                        // the check is repeated for every position.
                                        arrayList3.remove(str);
                                    }
                                }
                                ArrayList arrayList4 = new ArrayList();
                                Iterator it6 = account2.getEntries().iterator();
                                while (it6.hasNext()) {
                                    Entry entry2 = (Entry) it6.next();
                                    TagEntry tagEntry2 = new TagEntry();
                                    tagEntry2.ownerId = entry2.getVersion();
                                    tagEntry2.code = entry2.getText();
                                    arrayList4.add(tagEntry2);
                                }
                                ArrayList arrayList5 = new ArrayList();
                                Iterator it7 = account2.getNotes().iterator();
                                while (it7.hasNext()) {
                                    TimeSlotNote timeSlotNote2 = (TimeSlotNote) it7.next();
                                    DiscountEntry discountEntry2 = new DiscountEntry();
                                    discountEntry2.id = timeSlotNote2.getId();
                                    discountEntry2.value = timeSlotNote2.getValue();
                                    arrayList5.add(discountEntry2);
                                }
                                // The quantity is minus the count of serials left: 3 serials with
                                // 1 already used give -2 and the two remaining numbers.
                                transactionManager.addOrUpdateItem(realm3, order, account2.loadDetails(true).getId(), arrayList4, arrayList3, account2.getTitle(), new BigDecimal(-arrayList3.size()), account2.getTotalValue().bigDecimalValue(), account2.getParentId(), null, z2, arrayList5, callback);
                            }
                        } catch (Throwable th3) {
                            if (realm3 != null) {
                                try {
                                    realm3.close();
                                } catch (Throwable th4) {
                                    th3.addSuppressed(th4);
                                }
                            }
                            throw th3;
                        }
                        // realm3 is opened and closed by this branch, so addOrUpdateItem must
                        // finish its use of it before this close.
                        realm3.close();
                    }
                } else if (callback != null) {
                    callback.onResult(null);
                }
                return;
        }
    }
}
