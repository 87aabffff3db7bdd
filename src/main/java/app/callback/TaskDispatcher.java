/*
 * A multi-purpose callback whose work is picked by an integer kind and two untyped payloads, each
 * cast to whatever that kind expects. As a Realm transaction it previews an item cancellation,
 * applies an order response, saves a transaction note, or clears session preferences and local
 * records before starting the main class. It can also recalculate order totals, or link a record
 * to a related object and fill in a missing name. As a result callback it updates the payment
 * screen, opens InvoiceActivity from split payment, or lists chosen staff. Spinner selection and
 * the schema function ignore kind, so for those only the payload types matter.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.firebase.iid.FirebaseInstanceId;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.AccountActivity;
import com.melvavex.vireo.activity.CancelOrderActivity;
import com.melvavex.vireo.activity.ChoosePrinterActivity;
import com.melvavex.vireo.activity.InvoiceActivity;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.activity.SplitPaymentActivity;
import com.melvavex.vireo.adapter.ItemCancelAdapter;
import com.melvavex.vireo.fragment.ItemListFragment;
import com.melvavex.vireo.fragment.TransactionDetailFragment;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;
import com.bradarex.api.service.RetrieveService;
import com.bradarex.api.service.SendService;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;

import dex.loader.DateUtils;
import model2.DiscountType;
import model2.PaymentMethod;
import model2.PreferenceKey;
import app.kotlin.core.AppSetup;
import app.kotlin.core.TransactionManager;
import app.model.LedgerRecord;
import app.model.LimitRecord;
import app.model.PaymentTypeModel;
import app.model.PriceTier;
import app.model.PriorityLabel;
import app.model.ProductDetail;
import app.model.Promotion;
import app.model.RangeEntry;
import entity.SourceRecord;
import app.model.TaggedRecord;
import app.model2.Account;
import app.model2.Group;
import app.model2.Order;
import app.model.PromotionRule;
import app.model2.Reference2;
import app.print.OutletActionHandler;
import app.db.migration.Preferences;
import io.reactivex.disposables.Disposable;
import resources.ResourceProvider;
import discount.DiscountEntry;
import text.StringUtils;
import app.core.ActivityNavigator;
import app.core.CurrencyFormat;
import ui.ViewUtils;

import io.realm.Case;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.bson.types.Decimal128;

public final class TaskDispatcher implements SpinnerBottomSheet.SpinnerCallback, Realm.Transaction, TransactionManager.Callback, RealmObjectSchema.Function {

    /**
     * Kinds 1 and 8 to 13 have their own branches in execute, and kinds 2 to 6 in onResult. Every
     * other value falls to each switch's default branch, so one kind can mean different work in
     * each method.
     */
    public final int kind;
    /**
     * First and second are cast per branch; a pair that doesn't match the kind fails with
     * ClassCastException when the callback runs.
     */
    public final Object first;
    public final Object second;

    // Copies a double field into a Decimal128 field of the same object
    @Override
    public final void apply(DynamicRealmObject realmObject) {
        String targetField = (String) this.first;
        String sourceField = (String) this.second;
        realmObject.d.e.e();
        long columnKey = realmObject.d.c.getColumnKey(sourceField);
        double value;
        try {
            value = realmObject.d.c.getDouble(columnKey);
        } catch (IllegalArgumentException e) {
            realmObject.A8(sourceField, columnKey, RealmFieldType.DOUBLE);
            throw e;
        }
        // BigDecimal.valueOf works from the double's shortest decimal string, so 0.1 is stored as
        // 0.1 rather than the long binary expansion that new BigDecimal(0.1) gives.
        BigDecimal decimal = BigDecimal.valueOf(value);
        realmObject.O8(targetField, new Decimal128(decimal));
    }

    public TaskDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind plays no part here. First must be an AccountActivity and second a Bundle, which gets
     * the chosen table's id and label before ChoosePrinterActivity starts. The spinner value must
     * be a non-null Long, because unboxing it for putLong throws on null.
     */
    @Override
    public final void onSpinnerItemSelected(SpinnerAdapter.SpinnerItem item) {
        AccountActivity activity = (AccountActivity) this.first;
        Bundle extras = (Bundle) this.second;
        Objects.requireNonNull(activity);
        extras.putLong("tableId", (Long) item.getValue());
        extras.putString("tableNumber", item.getLabel());
        ActivityNavigator.startActivity(activity, ChoosePrinterActivity.class, extras, false);
    }

    /**
     * Dismissing the spinner leaves the activity and bundle untouched.
     */
    @Override
    public final void dismiss() {}

    @Override
    public final void execute(Realm realm) {
        // Each branch returns on its own; kinds 0, 2 to 7 and anything above 13 reach the default
        // PromotionRule branch.
        switch (this.kind) {
            case 1:
                {
                    CancelOrderActivity activity = (CancelOrderActivity) this.first;
                    ItemCancelAdapter adapter = (ItemCancelAdapter) this.second;
                    // The preview order comes from passing the activity's order to P; after this,
                    // the activity's own order is only read, to compare figures.
                    Order copy = realm.P(activity.order);
                    // Ids from System.nanoTime keep the preview order and its items from using the
                    // ids of the order they were taken from.
                    copy.setId(System.nanoTime());
                    for (Account item : (RealmList<Account>) copy.getItems()) {
                        item.setId(System.nanoTime());
                        for (Account cancelled : (ArrayList<Account>) adapter.items) {
                            // Every cancelled entry with the same parent id and a nonzero ceiling
                            // subtracts from the item. For example, a balance of 5 with matches of
                            // 2 and 1 leaves 2. The save button is enabled once any match is found.
                            if (CurrencyFormat.objectsEqual(cancelled.getParentId(), item.getParentId()) && DateUtils.isNonZero(cancelled.getCeilingValue().bigDecimalValue())) {
                                ViewUtils.disable(false, activity.btnSave);
                                item.setBalance(ViewUtils.toLongValue(DateUtils.subtract(item.getBalanceValue().bigDecimalValue(), cancelled.getCeilingValue().bigDecimalValue())));
                            }
                        }
                    }
                    // Totals are recalculated on the object returned by T, and every label below
                    // reads from it.
                    Order managed = realm.T(copy);
                    // This passes true, while kind 11 recalculates with false.
                    TransactionManager.getInstance().recalculateTotals(managed, realm, true);
                    activity.txvTitle.setText(CurrencyFormat.formatCurrency(managed.getCommission().bigDecimalValue(), true));
                    activity.txvSubTotal.setText(CurrencyFormat.formatCurrency(managed.getNetTotal().bigDecimalValue(), true));
                    // The total line shows the drop in commission. For example, an original of 100
                    // and a revised 70 show 30, with 100 as the before-revision figure and 70 as
                    // the after-revision figure.
                    activity.txvTotal.setText(CurrencyFormat.formatCurrency(DateUtils.subtract(activity.order.getCommission().bigDecimalValue(), managed.getCommission().bigDecimalValue()), true));
                    activity.txvBeforeRevision.setText(CurrencyFormat.formatCurrency(activity.order.getCommission().bigDecimalValue(), true));
                    activity.txvAfterRevision.setText(CurrencyFormat.formatCurrency(managed.getCommission().bigDecimalValue(), true));
                    // The discount row shows only for a nonzero cashback. A positive promo amount
                    // gives it the additional-charge title, and zero or negative gives the
                    // discount title. A percentage discount type also appends the absolute promo
                    // amount in brackets with a percent sign, so a promo of -10 shows the discount
                    // title followed by the formatted 10 and "%".
                    if (DateUtils.isNonZero(managed.getCashback().bigDecimalValue())) {
                        ViewUtils.show(true, activity.llDiscount);
                        int titleRes;
                        TextView txvDiscountTitle;
                        StringBuilder builder;
                        String title;
                        if (DateUtils.isPositive(managed.getPromoAmount().bigDecimalValue())) {
                            boolean percentage = StringUtils.equals(managed.getDiscountType(), DiscountType.PERCENTAGE.getType());
                            titleRes = R.string.additional_charge;
                            if (!percentage) {
                                txvDiscountTitle = activity.txvDiscountTitle;
                                title = ResourceProvider.getInstance().getString(titleRes);
                            } else {
                                txvDiscountTitle = activity.txvDiscountTitle;
                                builder = new StringBuilder();
                                title = builder.append(ResourceProvider.getInstance().getString(titleRes)).append(" (")
                                        .append(CurrencyFormat.formatNumber(managed.getPromoAmount().bigDecimalValue().abs().doubleValue())).append("%)").toString();
                            }
                        } else {
                            boolean percentage = StringUtils.equals(managed.getDiscountType(), DiscountType.PERCENTAGE.getType());
                            titleRes = R.string.discount;
                            if (!percentage) {
                                txvDiscountTitle = activity.txvDiscountTitle;
                                title = ResourceProvider.getInstance().getString(titleRes);
                            } else {
                                txvDiscountTitle = activity.txvDiscountTitle;
                                builder = new StringBuilder();
                                title = builder.append(ResourceProvider.getInstance().getString(titleRes)).append(" (")
                                        .append(CurrencyFormat.formatNumber(managed.getPromoAmount().bigDecimalValue().abs().doubleValue())).append("%)").toString();
                            }
                        }
                        txvDiscountTitle.setText(title);
                        // The amount is shown as an absolute value, so a cashback of -5000
                        // displays as 5000.
                        activity.txvDiscount.setText(CurrencyFormat.formatCurrency(managed.getCashback().bigDecimalValue().abs(), true));
                    }
                    // The service charge, tax and rounding rows each show only when their amount
                    // is nonzero.
                    if (DateUtils.isNonZero(managed.getDeliveryFee().bigDecimalValue())) {
                        ViewUtils.show(true, activity.llServiceCharge);
                        activity.txvServiceChargeTitle.setText(ResourceProvider.getInstance().getString(R.string.service_charge) + " ("
                                + CurrencyFormat.formatNumber(managed.getPaid().bigDecimalValue().doubleValue()) + "%)");
                        activity.txvServiceCharge.setText(CurrencyFormat.formatCurrency(managed.getDeliveryFee().bigDecimalValue(), true));
                    }
                    if (DateUtils.isNonZero(managed.getTax().bigDecimalValue())) {
                        ViewUtils.show(true, activity.llTax);
                        activity.txvTaxTitle.setText(ResourceProvider.getInstance().getString(R.string.tax) + " ("
                                + CurrencyFormat.formatNumber(managed.getServiceFee().doubleValue()) + "%)");
                        activity.txvTax.setText(CurrencyFormat.formatCurrency(managed.getTax().bigDecimalValue(), true));
                    }
                    if (DateUtils.isNonZero(managed.getTip().bigDecimalValue())) {
                        ViewUtils.show(true, activity.llRounding);
                        activity.txvRounding.setText(CurrencyFormat.formatCurrency(managed.getTip().bigDecimalValue(), true));
                    }
                    // The preview order is deleted before the transaction ends, so it never stays
                    // in the realm; only the figures already set on the views remain.
                    managed.getItems().m();
                    managed.deleteFromRealm();
                    return;
                }
            case 8:
                {
                    TransactionDetailFragment fragment = (TransactionDetailFragment) this.first;
                    Object response = this.second;
                    Objects.requireNonNull(fragment);
                    // The follow-up callback gets the fragment and this realm, with kind 9 (its default).
                    TransactionManager.applyOrderResponse(realm, (GetOrderResponse) response, new DispatchCallback(fragment, realm, 9));
                    return;
                }
            case 9:
                {
                    TransactionDetailFragment fragment = (TransactionDetailFragment) this.first;
                    EditText editText = (EditText) this.second;
                    // The edit text's full contents replace the note, even when they are an empty
                    // string.
                    fragment.transaction.realmSet$note(editText.getText().toString());
                    return;
                }
            case 10:
                {
                    // Here first is a Context and second the Realm to clear, and every write in
                    // this branch goes to that second Realm.
                    Context context = (Context) this.first;
                    Realm targetRealm = (Realm) this.second;
                    Class<?> mainClass = AppSetup.mainClass;
                    PreferenceKey outletKey = PreferenceKey.OUTLET;
                    // The outlet id is read before editing, so it can be kept under LAST_OUTLET
                    // while OUTLET itself is removed.
                    Long outletId = Preferences.get(outletKey, Long.class);
                    Preferences preferences = Preferences.getInstance();
                    try {
                        // All preference changes sit in one edit, committed only after the
                        // services stop, the data is cleared and the main class starts. If
                        // anything throws, the editor field is cleared without commitEdit and the
                        // throwable is rethrown.
                        preferences.beginEdit();
                        // Both services are stopped before any local data is touched.
                        context.stopService(new Intent(context, RetrieveService.class));
                        context.stopService(new Intent(context, SendService.class));
                        preferences.put(PreferenceKey.LAST_OUTLET, outletId);
                        preferences.remove(PreferenceKey.SESSION_ID);
                        preferences.remove(PreferenceKey.DEVICE);
                        preferences.remove(PreferenceKey.USERNAME);
                        preferences.remove(PreferenceKey.PHONE);
                        preferences.remove(PreferenceKey.ADDRESS);
                        preferences.remove(PreferenceKey.EMAIL);
                        preferences.remove(PreferenceKey.COMPANY_ROUNDING);
                        preferences.remove(PreferenceKey.USERCODE);
                        preferences.remove(PreferenceKey.CURRENCY);
                        preferences.remove(PreferenceKey.OUTLET_PHONE);
                        preferences.remove(outletKey);
                        preferences.remove(PreferenceKey.TOKEN_FCM);
                        // The PriorityLabel rows returned for the keys "CRP" and "OTL", matched
                        // case-sensitively, are kept but each get value 0.
                        RealmQuery labelQuery = targetRealm.b0(PriorityLabel.class);
                        labelQuery.s("key", new String[]{"CRP", "OTL"}, Case.SENSITIVE);
                        RealmResults labels = labelQuery.m();
                        OsResults.a_2 iterator = labels.new c_2();
                        while (iterator.hasNext()) {
                            ((PriorityLabel) iterator.next()).setValue(0L);
                        }
                        targetRealm.W(LedgerRecord.class);
                        targetRealm.W(RangeEntry.class);
                        targetRealm.W(TaggedRecord.class);
                        targetRealm.W(Promotion.class);
                        targetRealm.W(PriceTier.class);
                        RealmQuery orderQuery = targetRealm.b0(Order.class);
                        orderQuery.y("serverId");
                        orderQuery.b.e();
                        orderQuery.i("sent", Boolean.FALSE);
                        orderQuery.b.e();
                        orderQuery.i("current", Boolean.TRUE);
                        orderQuery.m().d();
                        // A failure to delete the Firebase instance id is printed, and the branch
                        // carries on.
                        try {
                            FirebaseInstanceId.getInstance().deleteInstanceId();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The main class is started before commitEdit, so a failure to start
                        // leaves the preference changes uncommitted.
                        ActivityNavigator.startActivity(context, AppSetup.mainClass, null, true);
                        preferences.commitEdit();
                    } catch (Throwable e) {
                        if (preferences != null) {
                            try {
                                preferences.editor = null;
                            } catch (Throwable suppressed) {
                                e.addSuppressed(suppressed);
                            }
                        }
                        throw e;
                    }
                    preferences.editor = null;
                    return;
                }
            case 11:
                {
                    TransactionManager manager = (TransactionManager) this.first;
                    Order order = (Order) this.second;
                    TransactionManager instance = TransactionManager.instance;
                    // Totals are recalculated with false, unlike the cancellation preview, which
                    // passes true.
                    manager.recalculateTotals(order, realm, false);
                    return;
                }
            case 12:
                {
                    Reference2 reference = (Reference2) this.first;
                    reference.setProduct((ProductDetail) this.second);
                    // A reference with an empty name takes its parent's name, read after the
                    // product is set; a name that is already set is kept.
                    if (StringUtils.isEmpty(reference.getName())) {
                        reference.setName(reference.getParent().getName());
                    }
                    return;
                }
            case 13:
                {
                    Group group = (Group) this.first;
                    group.setTarget((LimitRecord) this.second);
                    // Label and parent id come from the LimitRecord only when they are empty or
                    // null. For example, a group labelled "A" with no parent id keeps "A" but
                    // gains the record's parent id.
                    if (StringUtils.isEmpty(group.getLabel())) {
                        group.setLabel(group.getTarget().getLabel());
                    }
                    if (group.getParentId() == null) {
                        group.setParentId(group.getTarget().getParentId());
                    }
                    return;
                }
            default:
                {
                    PromotionRule rule = (PromotionRule) this.first;
                    rule.setSource((SourceRecord) this.second);
                    // An empty rule name is replaced with the source's name; a name that is
                    // already set is kept.
                    if (StringUtils.isEmpty(rule.getName())) {
                        rule.setName(rule.getSource().getName());
                    }
                    return;
                }
        }
    }

    @Override
    public final void onResult(Object result) {
        int kind = this.kind;
        // Only case 5 reads this flag.
        boolean submitNow = true;
        switch (kind) {
            case 2:
                {
                    PaymentActivity activity = (PaymentActivity) this.first;
                    TransactionManager.ProductRef productRef = (TransactionManager.ProductRef) this.second;
                    Objects.requireNonNull(activity);
                    // A Disposable result is kept on the activity; any other result submits the
                    // payment for the product reference with false.
                    if (result instanceof Disposable) {
                        activity.disposable = (Disposable) result;
                    } else {
                        activity.submitPayment(productRef, false);
                    }
                    return;
                }
            case 3:
                {
                    PaymentActivity activity = (PaymentActivity) this.first;
                    Long time = (Long) this.second;
                    Void unused = (Void) result;
                    Objects.requireNonNull(activity);
                    TransactionManager manager = TransactionManager.getInstance();
                    PaymentResultCallback callback = new PaymentResultCallback(activity, 1);
                    // The stored time becomes the Date given to the outlet handler along with a
                    // mode 1 PaymentResultCallback, and the outlet run starts with false.
                    Date date = new Date(time.longValue());
                    Objects.requireNonNull(manager);
                    manager.runWithOutlet(false, new OutletActionHandler(manager, activity, callback, activity, date));
                    return;
                }
            case 4:
                {
                    PaymentActivity activity = (PaymentActivity) this.first;
                    PaymentTypeModel paymentType = (PaymentTypeModel) this.second;
                    // In this kind the result is the ProductRef, whose price fills both the
                    // after-total label and the paid-amount field.
                    TransactionManager.ProductRef productRef = (TransactionManager.ProductRef) result;
                    Objects.requireNonNull(activity);
                    // A payment type whose code equals the TUNAI code, ignoring case, hides the
                    // reference field and clears its text; any other code shows the field.
                    if (StringUtils.equalsIgnoreCase(paymentType.getCode(), PaymentMethod.TUNAI.getCode())) {
                        ViewUtils.hide(true, activity.tilReference);
                        activity.edtReference.setText(null);
                    } else {
                        ViewUtils.show(true, activity.tilReference);
                    }
                    ViewUtils.setInvisible(activity.txvTotalBeforeCurrency, activity.txvTotalBeforeAmount);
                    activity.txvTotalAfterAmount.setText(CurrencyFormat.formatCurrency(productRef.price, false));
                    // The label is tagged with the ProductRef, which ties the shown price to its
                    // reference object.
                    activity.txvTotalAfterAmount.setTag(productRef);
                    activity.edtPaidAmount.setText(CurrencyFormat.formatCurrency(productRef.price, false));
                    // An editable amount gets back the key listener kept in the field's tag, so
                    // that tag must hold a KeyListener. A read-only amount drops its listener,
                    // which blocks typing, and hides the end icon. dpToPx turns the 52 and 16 dp
                    // paddings into pixels for the activity.
                    if (paymentType.isAmountEditable()) {
                        activity.edtPaidAmount.setPadding((int) ActivityNavigator.dpToPx(52.0F, activity), (int) ActivityNavigator.dpToPx(16.0F, activity), 0,
                                (int) ActivityNavigator.dpToPx(16.0F, activity));
                        CurrencyEditText edtPaidAmount = activity.edtPaidAmount;
                        edtPaidAmount.setKeyListener((KeyListener) edtPaidAmount.getTag());
                        activity.tilPaidAmount.setEndIconVisible(true);
                    } else {
                        activity.edtPaidAmount.setPadding(0, (int) ActivityNavigator.dpToPx(16.0F, activity), 0, (int) ActivityNavigator.dpToPx(16.0F, activity));
                        activity.edtPaidAmount.setKeyListener(null);
                        activity.tilPaidAmount.setEndIconVisible(false);
                    }
                    // When the end icon is visible and the currency isn't "Rp" (or unset, which counts as
                    // "Rp"), this overrides the editable layout above.
                    if (activity.tilPaidAmount.isEndIconVisible() && !StringUtils.equals(Preferences.getOrDefault(PreferenceKey.CURRENCY, String.class, "Rp"), "Rp")) {
                        activity.edtPaidAmount.setPadding(0, (int) ActivityNavigator.dpToPx(16.0F, activity), 0, (int) ActivityNavigator.dpToPx(16.0F, activity));
                        activity.tilPaidAmount.setEndIconVisible(false);
                    }
                    return;
                }
            case 5:
                {
                    PaymentActivity.PaymentReceiptCallback callback = (PaymentActivity.PaymentReceiptCallback) this.first;
                    TransactionManager.TransactionTotals paymentTarget = (TransactionManager.TransactionTotals) this.second;
                    Objects.requireNonNull(callback);
                    boolean pending = result instanceof Disposable;
                    // enclosing activity of the inner callback
                    PaymentActivity activity = callback.this$0;
                    if (pending) {
                        activity.disposable = (Disposable) result;
                    } else {
                        // Submits with true only when the order has no due date.
                        activity.submitPayment(paymentTarget, activity.order.getDueDate() != null ? false : submitNow);
                    }
                    return;
                }
            case 6:
                {
                    // The result is ignored; the Bundle given at construction goes on unchanged to
                    // InvoiceActivity.
                    SplitPaymentActivity activity = (SplitPaymentActivity) this.first;
                    Bundle extras = (Bundle) this.second;
                    Objects.requireNonNull(activity);
                    ActivityNavigator.startActivity(activity, InvoiceActivity.class, extras, true);
                    return;
                }
            default:
                {
                    // Kinds 0, 1, 7 and up, and negative kinds, land here, with first an
                    // ItemListFragment and second a list of DiscountEntry.
                    ItemListFragment fragment = (ItemListFragment) this.first;
                    ArrayList staff = (ArrayList) this.second;
                    Void unused = (Void) result;
                    Objects.requireNonNull(fragment);
                    StringBuilder builder = new StringBuilder();
                    // Names are joined with commas, so entries named A and B give "A, B" and an
                    // empty list gives an empty string.
                    for (int i = 0; i < staff.size(); i++) {
                        if (i > 0) {
                            builder.append(", ");
                        }
                        builder.append(((DiscountEntry) staff.get(i)).name);
                    }
                    fragment.txvStaff.setText(builder.toString());
                    // The staff row shows only when the list holds someone.
                    if (ActivityNavigator.isEmpty(staff)) {
                        ViewUtils.hide(true, fragment.rlStaff);
                    } else {
                        ViewUtils.show(true, fragment.rlStaff);
                    }
                    Menu menu = fragment.menu;
                    // The menu may not exist yet; when it does, the reset-staff item is shown even
                    // for an empty list.
                    if (menu != null) {
                        menu.findItem(R.id.mniResetStaff).setVisible(true);
                    }
                    return;
                }
        }
    }
}
