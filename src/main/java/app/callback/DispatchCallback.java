/*
 * Holds an owner, a payload and a kind code, and serves as several callback types, each of which
 * casts owner and payload to the types its branch expects. onComplete finishes sign-in: it stores
 * a messaging token, reads the device id and an optional location, then starts the sign-in
 * request. onResult switches on kind to update payment screens, save split payments, mark staff,
 * import a scanned web order or reopen a paid transaction. accept calls the member request again
 * with useLiveServer cleared, apply edits dynamic Realm objects for a schema step, and execute
 * sets fields on Realm model objects inside a transaction.
 */
package app.callback;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.method.KeyListener;
import android.util.Base64;
import android.util.Log;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.InvoiceActivity;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.activity.QrCodePaymentActivity;
import com.melvavex.vireo.activity.SignInActivity;
import com.melvavex.vireo.activity.SplitPaymentActivity;
import com.melvavex.vireo.activity.StaffActivity;
import com.melvavex.vireo.adapter.SplitPaymentAdapter;
import com.melvavex.vireo.adapter.StaffAdapter;
import com.melvavex.vireo.fragment.ItemListFragment;
import com.melvavex.vireo.fragment.TransactionDetailFragment;
import com.melvavex.vireo.holder.WebOrderData;
import com.bradarex.api.endpoint.member.request.AddMemberRequest;

import io.realm.Case;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;

import java.security.Key;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bson.types.Decimal128;

import retrofit2.Response;

import app.api.ApiCalls;
import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CurrencyFormat;
import app.db.migration.Preferences;
import app.display.sunmi.LcdDisplayManager;
import com.google.gson.Gson;
import app.kotlin.core.TransactionManager;
import app.model.AccountRecord;
import app.model.ContactRecord;
import app.model.FlagRecord;
import app.model.PaymentTypeModel;
import app.model.PromotionRule;
import app.model.QuotaRecord;
import app.model.SettingsRecord;
import app.model2.Account;
import app.model2.Assignment;
import app.model2.Contact;
import app.model2.Order;
import app.model2.OrderItem;
import app.model2.OrderTableModel;
import app.print.ReceiptPrinter;
import app.scanner.FragmentTaskRunner;
import app.ui.listeners.WebOrderCallback;
import model2.OrderSource;
import model2.OrderStatus;
import model2.PaymentMethod;
import model2.PreferenceKey;
import dex.loader.DateUtils;
import ui.ViewUtils;
import loading.LoadingView;
import dialog.DialogHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import text.StringUtils;
import resources.ResourceProvider;

/**
 * What owner and payload mean depends on which interface method is called and, for onResult, apply
 * and execute, on kind; a mismatched pair fails with ClassCastException at the first cast.
 */
public final class DispatchCallback implements TransactionManager.Callback,
        OnCompleteListener, Consumer, Realm.Transaction, RealmObjectSchema.Function {
    /**
     * Chooses the branch in onResult, apply and execute, while onComplete and accept ignore it; a
     * value with no case, such as 4 in onResult, falls to that switch's default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The argument order here is owner, payload, kind, unlike OrderCallback, which takes the flag
     * first and kind last.
     */
    public DispatchCallback(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onComplete(Task taskResult) {
        // Owner must be a SignInActivity and payload the Task that yields a Location; taskResult
        // carries the messaging token.
        SignInActivity activity = (SignInActivity) owner;
        Task taskResult2 = (Task) payload;
        Objects.requireNonNull(activity);
        String token = null;
        // getResult can throw when the token task failed; that is only logged, so sign-in still
        // goes ahead with a null token.
        try {
            InstanceIdResult result = (InstanceIdResult) taskResult.getResult();
            if (result != null) {
                token = result.getToken();
            }
        } catch (Exception e3) {
            Log.wtf("SignInActivity", e3);
        }
        // Only a non-empty token is saved, and the write sits between beginEdit and commit.
        if (StringUtils.isNotEmpty(token)) {
            Preferences.getInstance().beginEdit();
            Preferences.getInstance().put(PreferenceKey.TOKEN_FCM, token);
            Preferences.getInstance().commit();
        }
        // The device's android_id secure setting is sent as the device identifier.
        String string = Settings.Secure.getString(activity.getContentResolver(), "android_id");
        // Both coordinates stay 0.0 when the location task failed or gave no fix, so the request
        // then sends "0.0" for longitude and latitude.
        double d4 = 0.0d;
        double d5 = 0.0d;
        Location location;
        // The assignment inside the condition only runs once isSuccessful is true, so getResult is
        // never read from a failed task.
        if (taskResult2.isSuccessful() && (location = (Location) taskResult2.getResult()) != null) {
            d4 = location.getLongitude();
            d5 = location.getLatitude();
        }
        // The Disposable is kept on the activity; d4 is longitude and d5 latitude, and they are
        // passed in that order.
        activity.disposable = ApiCalls.signIn2(activity,
                CurrencyFormat.textOf(activity.edtEmail.getText()),
                CurrencyFormat.textOf(activity.edtPassword.getText()), string, token,
                String.valueOf(d4), String.valueOf(d5), "2.7.28", false);
    }

    @Override
    public void onResult(Object obj) {
        // z starts true and is cleared in cases 0 and 5 when the order already has a server id.
        int i = kind;
        boolean z = true;
        switch (i) {
            case 0:
                PaymentActivity paymentActivity = (PaymentActivity) owner;
                TransactionManager.TransactionTotals transactionTotals = (TransactionManager.TransactionTotals) payload;
                Objects.requireNonNull(paymentActivity);
                // When obj is a Disposable it is only stored and no payment is made; a later call
                // with another value submits.
                if (obj instanceof Disposable) {
                    paymentActivity.disposable = (Disposable)obj;
                    return;
                }
                // Example: an order whose getServerId() is null keeps z true, and that value is
                // passed to submitPayment as its second argument.
                if (paymentActivity.order.getServerId() != null) {
                    z = false;
                }
                paymentActivity.submitPayment(transactionTotals, z);
                return;
            // Payload is the chosen payment type and obj the computed totals; this branch only
            // updates the payment form.
            case 1:
                PaymentActivity paymentActivity2 = (PaymentActivity) owner;
                PaymentTypeModel paymentTypeModel = (PaymentTypeModel) payload;
                TransactionManager.TransactionTotals transactionTotals2 =
                        (TransactionManager.TransactionTotals) obj;
                Objects.requireNonNull(paymentActivity2);
                // For the TUNAI code the reference field collapses and its text is cleared; any
                // other type shows it.
                if (StringUtils.matches(paymentTypeModel.getCode(), PaymentMethod.TUNAI.getCode())) {
                    ViewUtils.collapse(true, paymentActivity2.tilReference);
                    paymentActivity2.edtReference.setText((CharSequence) null);
                } else {
                    ViewUtils.show(true, paymentActivity2.tilReference);
                }
                // The pre-discount amount views start hidden and are shown only when
                // DateUtils.isSame finds total and grandTotal differ.
                ViewUtils.hide(paymentActivity2.txvTotalBeforeCurrency,
                        paymentActivity2.txvTotalBeforeAmount);
                if (!DateUtils.isSame(transactionTotals2.total, transactionTotals2.grandTotal)) {
                    paymentActivity2.txvTotalBeforeAmount.setText(CurrencyFormat.formatCurrency(
                            transactionTotals2.total, false));
                    ViewUtils.show(true, paymentActivity2.txvTotalBeforeCurrency,
                            paymentActivity2.txvTotalBeforeAmount);
                }
                paymentActivity2.txvTotalAfterAmount.setText(
                        CurrencyFormat.formatCurrency(transactionTotals2.grandTotal, false));
                // The totals object is kept on the view's tag so later code can read it without
                // recomputing.
                paymentActivity2.txvTotalAfterAmount.setTag(transactionTotals2);
                // The paid amount is prefilled with the grand total in either branch below.
                paymentActivity2.edtPaidAmount.setText(CurrencyFormat.formatCurrency(
                        transactionTotals2.grandTotal, false));
                // Editable types get a 52dp left padding, the KeyListener restored from the
                // field's tag and a visible end icon; that tag must hold a KeyListener or null, or
                // the cast fails.
                if (paymentTypeModel.isAmountEditable()) {
                    paymentActivity2.edtPaidAmount.setPadding((int) ActivityNavigator.dpToPx(
                                    52.0f, paymentActivity2),
                            (int) ActivityNavigator.dpToPx(16.0f, paymentActivity2), 0,
                            (int) ActivityNavigator.dpToPx(16.0f, paymentActivity2));
                    CurrencyEditText currencyEditText = paymentActivity2.edtPaidAmount;
                    currencyEditText.setKeyListener(
                            (KeyListener) currencyEditText.getTag());
                    paymentActivity2.tilPaidAmount.setEndIconVisible(true);
                } else {
                    paymentActivity2.edtPaidAmount.setPadding(0, (int) ActivityNavigator.dpToPx(
                            16.0f, paymentActivity2), 0,
                            (int) ActivityNavigator.dpToPx(16.0f, paymentActivity2));
                    // A null KeyListener makes the paid amount read-only for types whose amount
                    // can't be edited.
                    paymentActivity2.edtPaidAmount.setKeyListener(null);
                    paymentActivity2.tilPaidAmount.setEndIconVisible(false);
                }
                // When the currency preference, default "Rp", holds any other value, the end icon
                // and its 52dp padding are dropped again even for editable types; with "Rp" they
                // stay.
                if (paymentActivity2.tilPaidAmount.isEndIconVisible() && !StringUtils.equals(Preferences.getValue(
                        PreferenceKey.CURRENCY, String.class, "Rp"), "Rp")) {
                    paymentActivity2.edtPaidAmount.setPadding(0, (int) ActivityNavigator.dpToPx(
                            16.0f, paymentActivity2), 0,
                            (int) ActivityNavigator.dpToPx(16.0f, paymentActivity2));
                    paymentActivity2.tilPaidAmount.setEndIconVisible(false);
                    return;
                }
                return;
            // Cases 2, 3 and 6 only open InvoiceActivity from their screen with the Bundle given
            // as payload.
            case 2:
                PaymentActivity paymentActivity3 = (PaymentActivity) owner;
                Bundle bundle = (Bundle) payload;
                Objects.requireNonNull(paymentActivity3);
                ActivityNavigator.navigate(paymentActivity3, InvoiceActivity.class, bundle, true);
                return;
            case 3:
                QrCodePaymentActivity qrCodePaymentActivity = (QrCodePaymentActivity)owner;
                Bundle bundle2 = (Bundle) payload;
                Objects.requireNonNull(qrCodePaymentActivity);
                ActivityNavigator.navigate(qrCodePaymentActivity, InvoiceActivity.class, bundle2, true);
                return;
            // Owner is the split payment screen and payload its adapter; like case 0, a Disposable
            // is only stored.
            case 5:
                SplitPaymentActivity splitPaymentActivity = (SplitPaymentActivity) owner;
                SplitPaymentAdapter adapter = (SplitPaymentAdapter) payload;
                Objects.requireNonNull(splitPaymentActivity);
                if (obj instanceof Disposable) {
                    splitPaymentActivity.presenter = (Disposable)obj;
                    return;
                }
                // The adapter's current items are the split parts that get saved.
                ArrayList list = adapter.items;
                if (splitPaymentActivity.currentOrder.getServerId() != null) {
                    z = false;
                }
                RealmResults<Order> orderResults = splitPaymentActivity.orderResults;
                if (orderResults != null) {
                    orderResults.m();
                }
                try {
                    // The bundle carries the order id and PAY_IMMEDIATELY, which is true only when
                    // the order has no server id; completion goes to a TaskDispatcher built with
                    // kind 6.
                    Bundle bunlde = new Bundle();
                    bunlde.putLong("ID", splitPaymentActivity.currentOrder.getId());
                    bunlde.putBoolean("PAY_IMMEDIATELY", z);
                    TransactionManager.getInstance().saveSplitPayments(splitPaymentActivity,
                            splitPaymentActivity.currentOrder, list,
                            new TaskDispatcher(splitPaymentActivity, bunlde, 6));
                    return;
                } catch (Exception e6) {
                    if (splitPaymentActivity.orderResults != null) {
                        if (splitPaymentActivity.realm.L()) {
                            new Handler().post(new FragmentTaskRunner(splitPaymentActivity, 9));
                            return;
                        }
                        splitPaymentActivity.orderResults.g(
                                new SplitPaymentReloadCallback(splitPaymentActivity, 0));
                        return;
                    }
                    return;
                }
            case 6:
                SplitPaymentActivity splitPaymentActivity2 = (SplitPaymentActivity) owner;
                Bundle bundle4 = (Bundle) payload;
                Objects.requireNonNull(splitPaymentActivity2);
                ActivityNavigator.navigate(splitPaymentActivity2, InvoiceActivity.class, bundle4, true);
                return;
            // Owner is the staff results, payload the StaffAdapter and obj the order, which may be
            // null.
            case 7:
                RealmResults staffList = (RealmResults)owner;
                StaffAdapter adapter2 = (StaffAdapter)payload;
                Order order = (Order)obj;
                OsResults.a_2 realmResultsIterator = staffList.new c_2();
                // Every contact is appended to the adapter's list, in result order.
                while (realmResultsIterator.hasNext()) {
                    ContactRecord contactRecord = (ContactRecord) realmResultsIterator.next();
                    // archived is set true when the query over the order's staff assignments,
                    // built on staffId with this contact's id and Case.SENSITIVE, counts at least
                    // one row; with a null order it keeps its prior value.
                    if (order != null) {
                        RealmQuery t = order.getStaffAssignments().where();
                        t.l("staffId", contactRecord.getId(),
                                Case.SENSITIVE);
                        contactRecord.archived = t.count() > 0;
                    }
                    adapter2.staffList.add(contactRecord);
                }
                return;
            // Payload is the scanned QR text and obj the current order.
            case 8:
                ItemListFragment itemListFragment = (ItemListFragment) owner;
                String result = (String)payload;
                Order order2 = (Order)obj;
                Objects.requireNonNull(itemListFragment);
                // An order that already holds items blocks the scan with a message, so a web order
                // never merges into a running sale.
                if (order2 != null && !order2.getItems().isEmpty()) {
                    DialogHelper.showMessage(itemListFragment.activity, ResourceProvider.getInstance().getString(
                            R.string.web_order_qr_scan_failed_because_there_is_an_ongoing_transaction));
                    return;
                }
                // The fragment's orders must be non-empty and valid; their first SettingsRecord
                // supplies the id compared below.
                if (itemListFragment.orders.isEmpty() || !itemListFragment.orders.isValid()) {
                    return;
                }
                SettingsRecord record = itemListFragment.orders.get(0);
                if (record == null || !io.realm.v0_2.y8(record)) {
                    return;
                }
                try {
                    // The QR payload is Base64 text encrypted with AES
                    byte[] bytes = result.getBytes();
                    byte[] bytes2 = "AES_KEY_16_BYTES".getBytes();
                    Key keySpec = new SecretKeySpec(bytes2, "AES");
                    Cipher instance = Cipher.getInstance("AES");
                    // Mode 2 is Cipher.DECRYPT_MODE and Base64 flag 0 is Base64.DEFAULT; the text
                    // is turned into bytes and back with the platform default charset.
                    instance.init(2, keySpec);
                    byte[] doFinal = instance.doFinal(Base64.decode(bytes, 0));
                    String s52 = new String(doFinal);
                    // The decrypted text is parsed as JSON into WebOrderData; a null result ends
                    // the method without a message.
                    WebOrderData webOrderData = (WebOrderData) new Gson().fromJson(s52,
                            WebOrderData.class);
                    if (webOrderData != null) {
                        // A FlagRecord whose name equals WEBORDER is needed; without one a generic
                        // error is shown.
                        RealmQuery equalTo = itemListFragment.realm.where(FlagRecord.class);
                        equalTo.l("name", OrderSource.WEBORDER.name(),
                                Case.SENSITIVE);
                        FlagRecord flagRecord = (FlagRecord) equalTo.o();
                        if (flagRecord == null) {
                            com.melvavex.vireo.activity.SellingActivity sellingActivity =
                                    itemListFragment.activity;
                            String s3 = ResourceProvider.getInstance().getString(R.string.there_is_something_wrong);
                            DialogHelper.showMessage(sellingActivity, s3);
                            return;
                        }
                        // The web order's outlet id must equal the id of the first SettingsRecord;
                        // otherwise the different-store message is shown.
                        if (!CurrencyFormat.objectsEqual(webOrderData.getOutletId(),
                                record.getId())) {
                            com.melvavex.vireo.activity.SellingActivity sellingActivity2 =
                                    itemListFragment.activity;
                            String str = ResourceProvider.getInstance().getString(
                                    R.string.web_order_qr_come_from_different_store);
                            DialogHelper.showMessage(sellingActivity2, str);
                            return;
                        }
                        // The open transaction is loaded and handed to a kind 0 WebOrderCallback
                        // with the flag and parsed order.
                        TransactionManager.getInstance().loadOpenTransaction(true,
                                new WebOrderCallback(itemListFragment, flagRecord,
                                        webOrderData, 0));
                        return;
                    }
                    return;
                } catch (Exception e7) {
                    DialogHelper.showMessage(itemListFragment.activity, ResourceProvider.getInstance().getString(
                            R.string.there_is_something_wrong_please_try_again_later));
                    return;
                }
            // Reached for kind 4 and any kind without a case; owner is the detail fragment,
            // payload the Realm and obj the order id.
            default:
                TransactionDetailFragment transactionDetailFragment =
                        (TransactionDetailFragment) owner;
                Realm realm = (Realm) payload;
                Long l2 = (Long)obj;
                // The transaction is reopened: paid is cleared, each item whose getItem(true) has
                // a reference goes to a_2.y with true, and it becomes OPEN, current and edited
                // before saveOrder stores it.
                transactionDetailFragment.transaction.setPaid(false);
                io.realm.p0<Account> accountRealmList =
                        (io.realm.p0<Account>) transactionDetailFragment.transaction.getItems();
                Iterator<Account> it = accountRealmList.iterator();
                while (it.hasNext()) {
                    Account next = it.next();
                    if (next.getItem(true).getReference() != null) {
                        android.support.v4.media.a_2.y(next, true);
                    }
                }
                transactionDetailFragment.transaction.setStatus(OrderStatus.OPEN.toString());
                transactionDetailFragment.transaction.setCurrent(true);
                transactionDetailFragment.transaction.setEdited(true);
                TransactionManager.getInstance().saveOrder(realm, transactionDetailFragment.transaction);
                LcdDisplayManager.getInstance().sendTitle(
                        ResourceProvider.getInstance().getString(R.string.thank_you));
                // Outside SellingActivity the host opens it with ORDER_ID_TO_PRINT set to obj;
                // inside it the print option dialog shows at once. obj must be a non-null Long,
                // since it is unboxed.
                BaseActivity baseactivity = transactionDetailFragment.host;
                if (!(baseactivity instanceof com.melvavex.vireo.activity.SellingActivity)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putLong("ORDER_ID_TO_PRINT", l2.longValue());
                    ActivityNavigator.navigate(transactionDetailFragment.host,
                            com.melvavex.vireo.activity.SellingActivity.class, bundle3, true);
                    return;
                }
                ReceiptPrinter.showPrintOptionDialog(l2, false, baseactivity, transactionDetailFragment.order);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        // Owner is the loading view, payload the member request and obj the response.
        LoadingView loadingView = (LoadingView) owner;
        AddMemberRequest addMemberRequest = (AddMemberRequest) payload;
        Response response = (Response)obj;
        boolean isLive = ApiCalls.useLiveServer;
        // A successful response reports null to the loading view; any other response sets
        // useLiveServer to false and sends the same request again through addMember2.
        if (response.isSuccessful()) {
            loadingView.onResult(null);
            return;
        }
        ApiCalls.useLiveServer = false;
        ApiCalls.addMember2(loadingView, addMemberRequest);
    }

    /**
     * Called once for each object a RealmObjectSchema step visits.
     */
    @Override
    public void apply(DynamicRealmObject realmObject) {
        switch (kind) {
            // Owner is the DynamicRealm and payload a list that collects ids.
            case 17:
                DynamicRealm dynamicRealm = (DynamicRealm) owner;
                List collectionCopy = (List) payload;
                // When K8("id") returns false, the long G8 reads from "id" is added to the list if
                // no ItemModel row matches it on mItemCategoryID; example: value 42 with zero such
                // rows adds 42L.
                if (!realmObject.K8("id")) {
                    long valueCopy = realmObject.G8("id");
                    RealmQuery where = dynamicRealm.where("ItemModel");
                    where.j("mItemCategoryID", valueCopy);
                    if (where.count() == 0) {
                        collectionCopy.add(Long.valueOf(valueCopy));
                        break;
                    }
                }
                break;
            // Owner and payload are field names here: the long G8 reads from the payload field is
            // wrapped in a Decimal128 and passed to O8 with the owner field; example: 1500 becomes
            // Decimal128 1500.
            default:
                realmObject.O8((String) owner,
                        new Decimal128(realmObject.G8((String) payload)));
                break;
        }
    }

    /**
     * Runs inside a Realm transaction, so each setter below writes within it.
     */
    @Override
    public void execute(Realm realm) {
        switch (kind) {
            // Reached for kind 10 and any kind without a case; the quota's name fills the table's
            // name only when that name is empty.
            default:
                OrderTableModel orderTableModel = (OrderTableModel) owner;
                orderTableModel.setQuota((QuotaRecord) payload);
                if (StringUtils.isEmpty(orderTableModel.getName())) {
                    orderTableModel.setName(orderTableModel.getQuota().getName());
                    return;
                }
                return;
            case 11:
                TransactionManager transactionManager = (TransactionManager)owner;
                Order order = (Order)payload;
                TransactionManager transactionManager2 = TransactionManager.instance;
                // Kind 11 releases the order's coupon in this realm, then clears both values held
                // by the order's table info.
                transactionManager.releaseCoupon(realm, order);
                order.getTableInfo(true).set(null, null);
                return;
            case 12:
                ((Order)owner).setReferenceId((Long) payload);
                return;
            case 13:
                Assignment assignment = (Assignment)owner;
                AccountRecord accountRecord6 = (AccountRecord)payload;
                // Account and owner are always replaced; ownerId, name and ownerName are filled
                // only when missing, so existing values win.
                assignment.setAccount(accountRecord6);
                assignment.setOwner(accountRecord6.getOwner());
                if (assignment.getOwnerId() == null) {
                    assignment.setOwnerId(assignment.getOwner().getId());
                }
                if (StringUtils.isEmpty(assignment.getName())) {
                    assignment.setName(assignment.getAccount().getName());
                }
                if (StringUtils.isEmpty(assignment.getOwnerName())) {
                    assignment.setOwnerName(assignment.getOwner().getName());
                    return;
                }
                return;
            case 14:
                Contact contact = (Contact)owner;
                // The promotion is always set; description, through f, and name are copied from it
                // only when empty.
                contact.setPromotion((PromotionRule)payload);
                if (StringUtils.isEmpty(contact.getDescription())) {
                    contact.f(contact.getPromotion().getDescription());
                }
                if (StringUtils.isEmpty(contact.getName())) {
                    contact.setName(contact.getPromotion().getName());
                    return;
                }
                return;
            case 15:
                OrderItem orderItem = (OrderItem)owner;
                // The payment type is always set; its code fills the item's code only when that
                // code is empty.
                orderItem.setPaymentType((PaymentTypeModel)payload);
                if (StringUtils.isEmpty(orderItem.getCode())) {
                    orderItem.setCode(orderItem.getPaymentType().getCode());
                    return;
                }
                return;
        }
    }
}
