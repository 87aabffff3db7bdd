/*
 * Runs the checkout screen for either one current order or a bulk list of order ids passed in the
 * intent. Whether orderIds is null picks the mode, and it changes queries, totals types and
 * payment calls throughout. onResume opens a Realm and queries the orders, and the first change
 * set for them triggers loadPaymentMethods. Picking a method, coupon or point redemption leads to
 * a TransactionManager totals calculation. pay and onCouponOrOrderResult read the resulting totals
 * object from the tag of txvTotalAfterAmount, validate the paid amount and reference, and then
 * hand off to TransactionManager or a gateway call in ApiCalls. onPause closes the Realm that
 * every query here depends on, so Realm work is only valid between onResume and onPause.
 */
package com.melvavex.vireo.activity;

import app.display.sunmi.LcdDisplayManager;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.kotlin.core.SaveOrderListener;
import app.kotlin.core.TransactionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.CouponUsedAdapter;
import com.melvavex.vireo.adapter.PaymentAdapter;
import com.melvavex.vireo.adapter.PointUsedAdapter;
import com.melvavex.vireo.bottomsheet.AddCouponBottomSheet;
import com.bradarex.api.endpoint.order.request.OrderRequest;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;
import com.bradarex.api.endpoint.order.response.ValidateCouponResponse;
import com.bradarex.ui.adapter.OptionAdapter;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;

import app.model.ScheduleRecord;
import app.model.SettingsRecord;
import app.model.PaymentTypeModel;
import app.model.RevisionedRecord;

import app.model2.Order;

import model2.PaymentMethod;
import model2.PreferenceKey;

import io.realm.Case;
import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.OsResults;

import app.db.migration.Preferences;

import app.callback.DispatchCallback;
import app.callback.InvoiceNavigationCallback;
import app.callback.OrderCallback;
import app.callback.PaymentAmountClickListener;
import app.callback.PaymentDateListener;
import app.callback.PaymentDelayedTask;
import app.callback.PaymentRealmListener;
import app.callback.PaymentTask;
import app.callback.SyncHandler;
import app.callback.TaskDispatcher;

import app.scanner.AdapterRefreshTask;
import scoring.AdapterReloader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import changes.CollectionChangeSet;

import app.core.BaseActivity;
import app.core.CurrencyFormat;
import app.core.ActivityNavigator;
import app.core.SettingNameReader;

import org.bson.types.Decimal128;

import retrofit2.Response;

import app.api.ApiCalls;

import resources.ResourceProvider;

import dex.loader.DateUtils;
import androidx.appcompat.app.ActionBar;
import ui.ViewUtils;
import loading.LoadingView;
import dialog.DialogHelper;
import helper.FieldValidator;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import text.StringUtils;

@SuppressLint("NonConstantResourceId")
public class PaymentActivity extends BaseActivity implements LoadingView<Object>, OptionBottomSheet.OptionCallback, SpinnerBottomSheet.SpinnerCallback, AddCouponBottomSheet.CouponListener {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.toolbar)
    public MaterialToolbar toolbar;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Both "before" views get a strike-through in onCreate, so they show the struck-out original
     * total beside the discounted one.
     */
    @BindView(R.id.txvTotalBeforeCurrency)
    public AppCompatTextView txvTotalBeforeCurrency;
    @BindView(R.id.txvTotalBeforeAmount)
    public AppCompatTextView txvTotalBeforeAmount;
    @BindView(R.id.txvTotalAfterCurrency)
    public AppCompatTextView txvTotalAfterCurrency;
    /**
     * Besides showing the final amount, this view's tag carries the totals object that pay,
     * payWithGateway and onCouponOrOrderResult cast and read. In bulk mode it is cast to
     * TransactionManager.ProductRef, otherwise to TransactionManager.TransactionTotals.
     */
    @BindView(R.id.txvTotalAfterAmount)
    public AppCompatTextView txvTotalAfterAmount;
    /**
     * onCreate stores this field's original KeyListener in its tag and picks its locale from the
     * currency setting.
     */
    @BindView(R.id.edtPaidAmount)
    public CurrencyEditText edtPaidAmount;
    @BindView(R.id.tilPaidAmount)
    public TextInputLayout tilPaidAmount;
    @BindView(R.id.edtReference)
    public TextInputEditText edtReference;
    @BindView(R.id.tilReference)
    public TextInputLayout tilReference;
    @BindView(R.id.btnPayLater)
    public MaterialButton btnPayLater;
    /**
     * The coupon and loyalty sections are shown or hidden independently; in bulk mode
     * selectPaymentMethod hides both.
     */
    @BindView(R.id.llCoupon)
    public LinearLayout llCoupon;
    @BindView(R.id.rcvCoupon)
    public RecyclerView rcvCoupon;
    @BindView(R.id.llLoyaltyPoint)
    public LinearLayout llLoyaltyPoint;
    @BindView(R.id.rcvLoyaltyPoint)
    public RecyclerView rcvLoyaltyPoint;
    @BindView(R.id.txvCouponUsed)
    public TextView txvCouponUsed;
    @BindView(R.id.txvPointUsed)
    public TextView txvPointUsed;
    @BindView(R.id.emptyView)
    public View emptyView;
    /**
     * Shown by loadPaymentMethods only when the current order has a vehicle with a non-null id;
     * hidden otherwise.
     */
    @BindView(R.id.mcvInfoDoubleDiscount)
    public MaterialCardView mcvInfoDoubleDiscount;

    /**
     * Copied from the first SettingsRecord in onResume; a value of 1 suppresses the options menu.
     */
    public long status;

    /**
     * Non-null only when the intent bundle carries ORDER_IDS; every mode check in this class tests
     * this field against null.
     */
    public ArrayList<Long> orderIds;
    /**
     * Reopened in each onResume and closed in onPause, so any handler running outside that window
     * must not rely on it.
     */
    public Realm realm;
    /**
     * Set only from the single-order query results and cleared when those results are empty; in
     * bulk mode it stays null.
     */
    public Order order;
    public RealmResults<Order> orderResults;
    /**
     * Kept so loadPaymentMethods and onPause can pass the previous query through m() before it is
     * replaced or the Realm is closed.
     */
    public RealmResults<PaymentTypeModel> paymentMethodResults;
    /**
     * The method the totals were last calculated with; validateInput fails when it is null and
     * checks its reference requirement.
     */
    public PaymentTypeModel selectedPaymentMethod;
    public SettingsRecord outlet;
    /**
     * Debounce timer for the search field; searchChanged replaces it on every keystroke.
     */
    public CountDownTimer searchTimer;
    public String searchText;
    /**
     * Holds the latest point-check subscription or gateway request, replaced by each new call and
     * disposed in onDestroy.
     */
    public Disposable disposable;
    public Disposable couponRequest;

    /**
     * Opens the coupon sheet with this activity as listener; a validated coupon comes back through
     * onCouponOrOrderResult.
     */
    @OnClick
    public void addCoupon() {
        AddCouponBottomSheet addCouponBottomSheet = new AddCouponBottomSheet();
        addCouponBottomSheet.couponListener = this;
        addCouponBottomSheet.show(getSupportFragmentManager(), "AddCouponBottomSheet");
    }

    /**
     * Receives two kinds of result: a ValidateCouponResponse from the coupon sheet, which adds a
     * coupon line, and anything else, which is cast to GetOrderResponse and drives payment.
     */
    @Override
    public final void onCouponOrOrderResult(Object result) {
        if (result instanceof ValidateCouponResponse) {
            ValidateCouponResponse response = (ValidateCouponResponse) result;
            if (response != null) {
                // Coupons are only considered when an order is set and RealmObject.y8 accepts it,
                // so bulk mode, where order is null, never adds coupons.
                if (this.order != null && RealmObject.y8(this.order)) {
                    // Rejects coupons whose minimum exceeds the order's net total. For example, a
                    // net total of 40000 against a minimum of 50000 shows the minimum-amount
                    // message with 50000 formatted as currency, and nothing is added.
                    if (DateUtils.isLessThan(this.order.getNetTotal().bigDecimalValue(), response.getMinimumAmount())) {
                        DialogHelper.showMessage(
                                PaymentActivity.this,
                                ResourceProvider.getInstance().getString(R.string.coupon_can_only_be_used_for_minimum_amount) + " " + CurrencyFormat.formatCurrency(response.getMinimumAmount(), true));
                    } else {
                        final CouponUsedAdapter couponUsedAdapter = (CouponUsedAdapter) rcvCoupon.getAdapter();
                        if (couponUsedAdapter != null) {
                            boolean isExist = false;
                            for (TransactionManager.AdjustmentLine adjustmentLine : couponUsedAdapter.coupons) {
                                // Coupons are de-duplicated by code; applying the same code
                                // twice is silently ignored.
                                if (StringUtils.isEqual(adjustmentLine.couponCode, response.getCode())) {
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                // Copies every rule field from the response into a new adjustment
                                // line, because the totals calculation works from these lines
                                // rather than from the response.
                                final TransactionManager.AdjustmentLine adjustmentLine = new TransactionManager.AdjustmentLine();
                                adjustmentLine.couponId = response.getId();
                                adjustmentLine.couponName = response.getName();
                                adjustmentLine.couponCode = response.getCode();
                                adjustmentLine.amountType = response.getAmountType();
                                adjustmentLine.amount = response.getAmount();
                                adjustmentLine.calculationType = response.getCalculationType();
                                adjustmentLine.minimumAmount = response.getMinimumAmount();
                                adjustmentLine.maximumDiscount = response.getMaximumDiscount();
                                couponUsedAdapter.coupons.add(adjustmentLine);
                                // The line was appended, so its position is size - 1;
                                // updateUsedSummary then refreshes the counts and requests new
                                // totals.
                                couponUsedAdapter.notifyItemInserted(couponUsedAdapter.coupons.size() -1);
                                updateUsedSummary();
                            }
                        }
                    }
                }
            }
        } else {
            // Any result that is not a coupon response is treated as an order response; the cast
            // happens before the null check below.
            final GetOrderResponse mils = (GetOrderResponse) result;
            // Computed once from the order's due date before branching, then passed unchanged to
            // OrderCallback or submitPayment.
            final boolean isPayLater = this.order != null && this.order.getDueDate() == null;

            if (result != null) {
                // A ProductRef snapshot in the response map selects the bulk payment path; any
                // other value goes to the Realm callback below.
                Object obj = mils.getMap().get("CALCULATE_SNAPSHOT");
                if (obj instanceof TransactionManager.ProductRef) {
                    if (this.orderResults != null) {
                        // orderResults goes through m() before paying; the catch block
                        // re-registers PaymentRealmListener kind 0 on these same results if
                        // payment throws.
                        this.orderResults.m();
                    }
                    try {
                        TransactionManager.ProductRef totals = (TransactionManager.ProductRef) obj;
                        // The bundle travels with InvoiceNavigationCallback kind 0: BULK marks a
                        // multi-order payment, TOTAL is the snapshot price and PAYMENT_AMOUNT is
                        // the paid amount taken from the response map.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("BULK", true);
                        bundle.putSerializable("TOTAL", totals.price);
                        bundle.putSerializable("PAYMENT_AMOUNT", (BigDecimal) mils.getMap().get("PAID_AMOUNT"));

                        TransactionManager.getInstance().payWithSelectedMethod(
                                PaymentActivity.this,
                                totals,
                                CurrencyFormat.textOf(edtReference.getText()),
                                orderIds,
                                new InvoiceNavigationCallback(
                                        PaymentActivity.this,
                                        bundle,
                                        0
                                )
                        );
                    } catch (Exception e) {
                        // Restores the order listener the same way onResume attaches it, either
                        // posted through a Handler when realm.L() is true or attached directly,
                        // before showing the generic error.
                        if (this.orderResults != null) {
                            if (this.realm.L()) {
                                Handler handler = new Handler();
                                handler.post(new PaymentDelayedTask(this, 0));
                            } else {
                                this.orderResults.g(new PaymentRealmListener(
                                        PaymentActivity.this,
                                        0
                                ));
                            }
                        }
                        DialogHelper.showMessage(PaymentActivity.this,
                                ResourceProvider.getInstance().getString(R.string.there_is_something_wrong_please_try_again_later));
                    }
                } else {
                    // Without a bulk snapshot, the response and the pay-later flag go to realm.X
                    // wrapped in an OrderCallback.
                    this.realm.X(new OrderCallback(
                            PaymentActivity.this,
                            mils,
                            isPayLater
                    ));
                }
            } else {
                // A null result falls back to the totals currently on screen. The payment is
                // submitted only if validation passes and a PaymentTypeModel with the totals'
                // paymentTypeId is still found.
                final TransactionManager.TransactionTotals transactionTotals = (TransactionManager.TransactionTotals) this.txvTotalAfterAmount.getTag();
                if (this.validateInput(transactionTotals)) {
                    RealmQuery<PaymentTypeModel> query = this
                            .realm
                            .where(PaymentTypeModel.class)
                            .j("id", transactionTotals.paymentTypeId);
                    if (query.o() != null) {
                        this.submitPayment(transactionTotals, isPayLater);
                    }
                }
            }
        }
    }

    @Override
    public final void onOptionSelected(OptionAdapter.OptionItem optionItem) {
        // Each option value is a BigDecimal amount; it is written without the currency symbol so
        // the field can parse it back.
        this.edtPaidAmount.setText(CurrencyFormat.formatCurrency((BigDecimal) optionItem.value, false));
    }

    @Override
    public final void onSpinnerItemSelected(SpinnerAdapter.SpinnerItem spinnerItem) {
        // The value is a ChargeLine built in redeem. There is no duplicate check, so picking the
        // same tier twice adds two lines and counts its points twice.
        TransactionManager.ChargeLine chargeLine = (TransactionManager.ChargeLine) spinnerItem.getValue();
        if (chargeLine != null) {
            PointUsedAdapter pointUsedAdapter = (PointUsedAdapter) rcvLoyaltyPoint.getAdapter();
            if (pointUsedAdapter != null) {
                pointUsedAdapter.items.add(chargeLine);
                pointUsedAdapter.notifyItemInserted(pointUsedAdapter.items.size() -1);
                updateUsedSummary();
            }
        }
    }

    public final void onSheetHidden() {

    }

    public final void onSheetCancelled() {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        // A missing BUNDLE extra or ORDER_IDS entry leaves orderIds null, which puts the whole
        // screen in single-order mode.
        Bundle bundle2 = getIntent().getBundleExtra("BUNDLE");
        if (bundle2 != null) {
            this.orderIds = (ArrayList<Long>) bundle2.getSerializable("ORDER_IDS");
        }
        setSupportActionBar(this.toolbar);
        ActionBar actionBarHelper = getSupportActionBar();
        if (actionBarHelper != null) {
            actionBarHelper.setDisplayShowHomeEnabled(true);
            actionBarHelper.setDisplayHomeAsUpEnabled(true);
            actionBarHelper.setDisplayShowTitleEnabled(false);
        }

        // The strike-through flag is OR-ed in so the view's existing paint flags are kept.
        this.txvTotalBeforeCurrency.setPaintFlags(this.txvTotalBeforeCurrency.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        this.txvTotalBeforeAmount.setPaintFlags(this.txvTotalBeforeAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The two currency labels read the same key from different stores, Preferences and
        // SettingNameReader, and both fall back to "Rp".
        this.txvTotalBeforeCurrency.setText(Preferences.getOrDefault(PreferenceKey.CURRENCY, String.class, "Rp"));
        this.txvTotalAfterCurrency.setText(SettingNameReader.get(PreferenceKey.CURRENCY.name(), String.class, "Rp"));
        // Each list is prepared with the a_2 helpers before its adapter is set; the main payment
        // list passes 0 to w and the two summary lists pass 1.
        android.support.v4.media.a_2.x(this.recyclerView);
        android.support.v4.media.a_2.w(0, this.recyclerView);
        this.recyclerView.setAdapter(new PaymentAdapter(PaymentActivity.this));
        android.support.v4.media.a_2.x(this.rcvLoyaltyPoint);
        // Only the point and coupon lists get vertical dividers between their rows.
        this.rcvLoyaltyPoint.addItemDecoration(new DividerItemDecoration(PaymentActivity.this, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, this.rcvLoyaltyPoint);
        this.rcvLoyaltyPoint.setAdapter(new PointUsedAdapter(PaymentActivity.this));
        android.support.v4.media.a_2.x(this.rcvCoupon);
        this.rcvCoupon.addItemDecoration(new DividerItemDecoration(PaymentActivity.this, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, this.rcvCoupon);
        this.rcvCoupon.setAdapter(new CouponUsedAdapter(PaymentActivity.this));
        this.edtPaidAmount.setTag(this.edtPaidAmount.getKeyListener());
        // The field's locale follows the currency setting: "id" when it equals "Rp", "en" for any
        // other value, which affects how the typed amount is formatted and read back.
        if (StringUtils.isEqual(SettingNameReader.get(PreferenceKey.CURRENCY.name(), String.class, "Rp"),"Rp")) {
            this.edtPaidAmount.setLocale("id");
        } else {
            this.edtPaidAmount.setLocale("en");
        }
        tilPaidAmount.setEndIconDrawable(R.drawable.ic_local_atm_indo_black_24dp);
        // The end icon on the paid-amount field gets PaymentAmountClickListener kind 1.
        tilPaidAmount.setEndIconOnClickListener(new PaymentAmountClickListener(this, 1));
        // At this point both adapters are empty and order is still null, so no totals are
        // requested and both labels read 0 followed by the capitalised text.
        updateUsedSummary();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The split-payment menu is inflated only for single-order mode when the outlet status is
        // not 1. The method returns true either way, so the menu is still shown, possibly empty.
        if (status != 1L && orderIds == null) {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.menu_payment,menu);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation simply finishes the activity and consumes the event.
            case android.R.id.home:
                finish();
                return true;

            case R.id.mniSplitPayment:
                // Starts SplitPaymentActivity with no bundle and false as the last flag, then
                // falls through to the superclass handler.
                ActivityNavigator.start(PaymentActivity.this,SplitPaymentActivity.class,null,false);
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh default instance is taken on every resume because onPause closes the previous
        // one.
        this.realm = Realm.getDefaultInstance();
        // When realm.L() is true the order query is deferred to PaymentTask kind 0 through a
        // Handler instead of being built here.
        if (this.realm.L()) {
            Handler handler = new Handler();
            handler.post(new PaymentTask(this, 0));
        } else {
            if (this.orderIds != null) {
                // Realm's "in" filter needs an array, so the id list is copied into a Long[] of
                // the same size.
                Long[] arr = new Long[this.orderIds.size()];
                this.orderResults = this.realm
                        .where(Order.class)
                        .r("id", this.orderIds.toArray(arr))
                        .n();
            } else {
                // Single-order mode takes orders flagged current, sorted by status descending, and
                // onOrdersChanged uses the first of them.
                this.orderResults = this.realm
                        .where(Order.class)
                        .i("current", Boolean.TRUE)
                        .I("status", Sort.DESCENDING)
                        .n();
            }
            this.orderResults.g(new PaymentRealmListener(PaymentActivity.this, 0));
        }

        // The first SettingsRecord serves as the outlet; onOrdersChanged reads its pay-later
        // settings, and its status gates the menu.
        this.outlet = realm.where(SettingsRecord.class).o();
        if (this.outlet != null) {
            this.status = this.outlet.getStatus();
        }
    }

    @Override
    public final void onDestroy() {
        // Disposing the point-check or gateway subscription and the coupon request keeps their
        // callbacks from reaching a destroyed activity.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        if (this.couponRequest != null) {
            this.couponRequest.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both result sets are passed through m() before the Realm is closed, because they belong
        // to that instance; onResume builds new ones.
        if (this.orderResults != null) {
            this.orderResults.m();
        }
        if (this.paymentMethodResults != null) {
            this.paymentMethodResults.m();
        }
        if (this.realm != null) {
            this.realm.close();
        }
    }

    @Override
    public final BaseActivity asBaseActivity() {
        return this;
    }

    /**
     * Rebuilds the header state from the order results. Pay-later and loyalty are hidden first and
     * only revealed when their conditions hold, so a stale button never survives a change.
     */
    public final void onOrdersChanged(RealmResults<Order> elements, OrderedCollectionChangeSet changeSet) {
        ViewUtils.hide(true, this.btnPayLater, this.llLoyaltyPoint);
        if (elements.isValid() && !elements.isEmpty()) {
            final BigDecimal bigDecimal2;
            if (this.orderIds != null) {
                BigDecimal bigDecimal = BigDecimal.ZERO;
                // Bulk total example: orders with commissions 10000 and 15000 add up to 25000
                // through DateUtils.add, starting from zero.
                OsResults.a_2 iterator = elements.new c_2();
                while (iterator.hasNext()) {
                    bigDecimal = DateUtils.add(bigDecimal, ((Order) iterator.next()).getCommission().bigDecimalValue());
                }
                bigDecimal2 = bigDecimal;
            } else {
                this.order = elements.get(0);
                if (this.order != null && RealmObject.y8(this.order)) {
                    // Pay later appears only for an unpaid order when the outlet does not disable
                    // it.
                    if (!this.order.isPaid() && !this.outlet.isPayLaterDisabled()) {
                        ViewUtils.show(true, this.btnPayLater);
                    }
                    // With member-only pay later, the button is hidden only when the customer has
                    // a member who is not allowed pay later. A customer without a member keeps the
                    // button visible.
                    if (ViewUtils.isVisible(this.btnPayLater) && this.outlet.isPayLaterMemberOnly()) {
                        if (this.order.resolveCustomer(true).getMember() != null) {
                            if (!this.order.resolveCustomer(true).getMember().isPayLaterAllowed()) {
                                ViewUtils.hide(true, this.btnPayLater);
                            }
                        }
                    }
                    Calendar value = Calendar.getInstance();
                    value.setTime(new Date());
                    // a schedule without start or end is open on that side
                    RealmQuery<ScheduleRecord> query = this.realm.where(ScheduleRecord.class);
                    query.b();
                    query.y("start");
                    query.G();
                    query.C("start", value.getTime());
                    query.g();
                    query.b.e();
                    query.b();
                    query.y("end");
                    query.G();
                    query.q("end", value.getTime());
                    query.g();
                    // The loyalty section needs both an active schedule and a customer with a
                    // member.
                    if (query.o() != null) {
                        if (this.order.resolveCustomer(true).getMember() != null) {
                            ViewUtils.show(true, this.llLoyaltyPoint);
                        }
                    }
                }
                // In single-order mode the shown total is that order's commission.
                bigDecimal2 = this.order.getCommission().bigDecimalValue();
            }
            // Sends "Total = <amount>" to LcdDisplayManager, using the localised word for total
            // and a currency-formatted amount.
            LcdDisplayManager.getInstance().sendTitle(ResourceProvider.getInstance().getString(R.string.total) + " = " + CurrencyFormat.formatCurrency(bigDecimal2,true));
            // Payment methods are queried only on the INITIAL change set, so later edits to the
            // orders do not rebuild the method list or reset the selection.
            if (((CollectionChangeSet) changeSet).state == OrderedCollectionChangeSet.State.INITIAL) {
                loadPaymentMethods();
            }
        } else {
            // No orders left, or invalid results, means there is nothing to pay, so the screen
            // moves to SellingActivity with the true flag.
            this.order = null;
            ActivityNavigator.start(PaymentActivity.this, SellingActivity.class, null, true);
        }
    }

    /**
     * Receives payment-method query results. The default selection and the adapter reload run only
     * on the INITIAL change set, while the empty-view toggle runs on every change.
     */
    public final void onPaymentMethodsChanged(RealmResults<PaymentTypeModel> elements, OrderedCollectionChangeSet changeSet) {
        if (((CollectionChangeSet) changeSet).state == OrderedCollectionChangeSet.State.INITIAL) {
            // A still-valid earlier selection is kept; otherwise the first method whose code
            // matches TUNAI is chosen. If none matches, the choice comes from elements.h.a().
            if (this.selectedPaymentMethod == null || !RealmObject.y8(this.selectedPaymentMethod)) {
                OsResults.a_2 iterator = elements.new c_2();
                while (iterator.hasNext()) {
                    PaymentTypeModel paymentType = (PaymentTypeModel) iterator.next();
                    if (StringUtils.matches(paymentType.getCode(), PaymentMethod.TUNAI.getCode())) {
                        selectPaymentMethod(paymentType);
                        break;
                    }
                }
                if (this.selectedPaymentMethod == null) {
                    selectPaymentMethod((PaymentTypeModel) elements.h.a());
                }
            }
            final PaymentAdapter paymentAdapter = (PaymentAdapter) this.recyclerView.getAdapter();
            if (paymentAdapter != null) {
                // Mirrors the other Realm paths: when realm.L() is true the adapter update is
                // posted as AdapterReloader kind 3, otherwise q() receives the results directly.
                if (this.realm.L()) {
                    Handler handler = new Handler();
                    handler.post(new AdapterReloader(paymentAdapter, elements, 3));
                } else {
                    paymentAdapter.q(elements);
                }
            }
        }
        // Shows emptyView instead of the list when no method matches, for example after a search
        // text that matches nothing.
        if (elements.isEmpty()) {
            ViewUtils.show(true, this.emptyView);
            ViewUtils.hide(true, this.recyclerView);
        } else {
            ViewUtils.show(true, this.recyclerView);
            ViewUtils.hide(true, this.emptyView);
        }
    }

    /**
     * Rebuilds the payment-method query from the current date, search text, order and mode,
     * replacing any earlier results. It is called on the first order change set and after each
     * debounced search.
     */
    public final void loadPaymentMethods() {
        Calendar beginOfDay = Calendar.getInstance();
        beginOfDay.setTime(new Date());
        if (this.paymentMethodResults != null) {
            this.paymentMethodResults.m();
        }
        if (this.realm != null) {
            // a payment method without start or end is open on that side
            RealmQuery<PaymentTypeModel> query = this.realm.where(PaymentTypeModel.class);
            query.b();
            query.y("start");
            query.G();
            query.C("start", beginOfDay.getTime());
            query.g();
            query.b.e();
            query.b();
            query.y("end");
            query.G();
            query.q("end", beginOfDay.getTime());
            query.g();
            query.b.e();
            query.D();
            // Both name conditions compare case-insensitively: one against the PENGEMBALIAN method
            // name, one against the search text. A null search text is passed through
            // StringUtils.orEmpty so the condition always gets a string.
            query.l("name", PaymentMethod.PENGEMBALIAN.getName(), Case.INSENSITIVE);
            query.b.e();
            query.d("name", (String) StringUtils.orEmpty(this.searchText), Case.INSENSITIVE);
            query.I("id", Sort.ASCENDING);
            // An order whose vehicle has an id shows the info card and adds the h(0.0d) condition
            // to the query; any other order hides the card.
            if (this.order != null && RealmObject.y8(this.order) && this.order.resolveVehicle().getId() != null) {
                ViewUtils.show(true, this.mcvInfoDoubleDiscount);
                query.b.e();
                query.h(0.0d);
            } else {
                ViewUtils.hide(true, this.mcvInfoDoubleDiscount);
            }
            // Bulk mode adds one more condition over the codes of the three listed *_OFFICIAL
            // methods.
            if (this.orderIds != null) {
                query.b.e();
                query.D();
                query.t(new String[]{
                        PaymentMethod.GOPAY_OFFICIAL.getCode(),
                        PaymentMethod.DANA_OFFICIAL.getCode(),
                        PaymentMethod.SHOPEE_PAY_OFFICIAL.getCode()
                });
            }
            // When realm.L() is true the finished query goes to AdapterRefreshTask kind 3;
            // otherwise the results are stored and PaymentRealmListener kind 1 is attached.
            if (this.realm.L()) {
                Handler handler = new Handler();
                handler.post(new AdapterRefreshTask(this, query, 3));
            } else {
                this.paymentMethodResults = query.n();
                this.paymentMethodResults.g(new PaymentRealmListener(
                        PaymentActivity.this,
                        1
                ));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateUsedSummary() {
        long pointUsed = 0;
        long couponUsed = 0;
        PointUsedAdapter pointUsedAdapter = (PointUsedAdapter)this.rcvLoyaltyPoint.getAdapter();
        if (pointUsedAdapter != null) {
            // When either adapter is missing, the counters stay at zero and no totals are
            // requested.
            CouponUsedAdapter couponUsedAdapter = (CouponUsedAdapter)this.rcvCoupon.getAdapter();
            if (couponUsedAdapter != null) {
                for (TransactionManager.ChargeLine chargeLine : (ArrayList<TransactionManager.ChargeLine>) pointUsedAdapter.items) {
                    pointUsed += chargeLine.points;
                }
                couponUsed = couponUsedAdapter.coupons.size();
                if (this.order != null) {
                    if (RealmObject.y8(this.order)) {
                        // Totals are recalculated with the current method, point lines and
                        // coupons; the answer goes to SyncHandler kind 2.
                        TransactionManager.getInstance().calculateTotals(
                                this.order.getId(),
                                this.selectedPaymentMethod,
                                pointUsedAdapter.items,
                                couponUsedAdapter.coupons,
                                new SyncHandler(
                                        PaymentActivity.this,
                                        2));
                    }
                }
                if (!pointUsedAdapter.items.isEmpty()) {
                    ViewUtils.show(true, this.rcvLoyaltyPoint);
                } else {
                    ViewUtils.hide(true, this.rcvLoyaltyPoint);
                }
                if (!couponUsedAdapter.coupons.isEmpty()) {
                    ViewUtils.show(true, this.rcvCoupon);
                } else {
                    ViewUtils.hide(true, this.rcvCoupon);
                }
            }
        }
        this.txvPointUsed.setText(pointUsed + " " + StringUtils.capitalize(ResourceProvider.getInstance().getString(R.string.point_used)));
        this.txvCouponUsed.setText(couponUsed + " " + StringUtils.capitalize(ResourceProvider.getInstance().getString(R.string.coupon_used)));
    }

    @OnTextChanged
    public void searchChanged(final CharSequence text) {
        // Each keystroke cancels the pending timer, so only the text typed at least 500 ms after
        // the last change triggers a query. Typing "ca" quickly runs one search for "ca".
        if (this.searchTimer != null) {
            this.searchTimer.cancel();
        }
        this.searchTimer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The timer's onFinish stores the search text and reloads the payment methods.
                searchText = text.toString();
                loadPaymentMethods();
            }
        };
        this.searchTimer.start();
    }

    @OnClick
    public void payLater() {
        if (this.order != null && RealmObject.y8(this.order)) {
            if (this.order.canPayLater()) {
                if (this.order.resolveCustomer(true).getId() == null) {
                    DialogHelper.showMessage(
                            PaymentActivity.this,
                            ResourceProvider.getInstance().getString(R.string.please_choose_customer_first_before_proceed));
                } else {
                    // The chosen due date is handled by PaymentDateListener when the picker's
                    // positive button is pressed.
                    MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                    builder.setTitleText(R.string.due_date);
                    MaterialDatePicker<Long> picker = builder.build();
                    picker.addOnPositiveButtonClickListener(new PaymentDateListener(PaymentActivity.this));
                    picker.show(getSupportFragmentManager(),
                            MaterialDatePicker.class.getSimpleName());
                }
            }
        }
    }

    @OnClick
    public void pay() {
        if (this.orderIds != null) {
            // In bulk mode the tag holds a ProductRef whose id is the payment type id set by
            // selectPaymentMethod.
            final TransactionManager.ProductRef transactionTotals = (TransactionManager.ProductRef)this.txvTotalAfterAmount.getTag();
            if (this.validateInput(transactionTotals)) {
                RealmQuery<PaymentTypeModel> query = this
                        .realm
                        .where(PaymentTypeModel.class)
                        .j("id", transactionTotals.id);
                if (query.o() != null) {
                    // The array wrapper lets the value change inside try; when the field cannot be
                    // parsed, the paid amount stays zero.
                    final BigDecimal[] bigDecimal1 = {BigDecimal.ZERO};
                    try {
                        bigDecimal1[0] = this.edtPaidAmount.getNumericValueBigDecimal();
                    } catch (Exception ignored) {

                    }
                    TransactionManager transactionManager = TransactionManager.getInstance();
                    BigDecimal paymentAmount = bigDecimal1[0];
                    String refNum = CurrencyFormat.textOf(this.edtReference.getText());
                    ArrayList<Long> ids = orderIds;
                    PaymentActivity ctx = PaymentActivity.this;
                    TaskDispatcher taskDispatcher = new TaskDispatcher(
                            PaymentActivity.this,
                            transactionTotals,
                            2);
                    // The confirmation preference defaults to true. Both branches submit the same
                    // totals, amount, reference, ids and TaskDispatcher kind 2, once the dialog's
                    // answer arrives or right away.
                    Boolean showConfirmDialog = Preferences.getOrDefault(PreferenceKey.SHOW_CONFIRMATION_WHEN_PAY, Boolean.class, true);
                    if (showConfirmDialog) {
                        DialogHelper.showConfirmation(
                                PaymentActivity.this,
                                ResourceProvider.getInstance().getString(R.string.are_you_sure_want_to_finish_this_transaction),
                                ResourceProvider.getInstance().getString(R.string.no),
                                ResourceProvider.getInstance().getString(R.string.yes),
                                new SaveOrderListener(
                                        transactionManager,
                                        transactionTotals,
                                        paymentAmount,
                                        refNum,
                                        ids,
                                        taskDispatcher,
                                        ctx
                                )
                        );
                    } else {
                        transactionManager.submitOrdersOnline(transactionTotals, paymentAmount, refNum, ids, taskDispatcher, ctx);
                    }
                }
            }
        } else {
            if (this.order != null) {
                if (RealmObject.y8(this.order)) {
                    // In single-order mode the tag holds TransactionTotals, whose paymentTypeId
                    // must still exist in Realm.
                    final TransactionManager.TransactionTotals transactionTotals = (TransactionManager.TransactionTotals) this.txvTotalAfterAmount.getTag();
                    if (this.validateInput(transactionTotals)) {
                        Object obj = this
                                .realm
                                .where(PaymentTypeModel.class)
                                .j("id", transactionTotals.paymentTypeId)
                                .o();
                        if (obj != null) {
                            final PaymentTypeModel paymentType = (PaymentTypeModel) obj;
                            // Point balance is checked against the server only when a customer is
                            // set and points are redeemed; otherwise payment goes straight to
                            // the method routing below.
                            if (this.order.resolveCustomer(true).getId() != null && transactionTotals.pointRedeemed > 0) {
                                ApiCalls.checkPoint2(
                                        this.order.resolveCustomer(true).getId(),
                                        new Observer<Response<BigDecimal>>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                // The subscription is stored so onDestroy can
                                                // dispose it if the activity goes away mid-check.
                                                PaymentActivity.this.disposable = d;
                                            }

                                            @Override
                                            public void onNext(Response<BigDecimal> response) {
                                                BigDecimal point = response.body();
                                                if (response.isSuccessful() && point != null) {
                                                    // longValue drops the fraction, so a balance of 99.9
                                                    // counts as 99 and fails when 100 points are redeemed.
                                                    if (point.longValue() >= transactionTotals.pointRedeemed) {
                                                        // A method whose code matches any of the four
                                                        // *_OFFICIAL values goes to payWithGateway and skips
                                                        // the confirmation payment below.
                                                        PaymentMethod[] values = {
                                                                PaymentMethod.GOPAY_OFFICIAL,
                                                                PaymentMethod.DANA_OFFICIAL,
                                                                PaymentMethod.SHOPEE_PAY_OFFICIAL,
                                                                PaymentMethod.LINKAJA_OFFICIAL
                                                        };
                                                        for (int i = 0; i < values.length; i++) {
                                                            PaymentMethod paymentMethod = values[i];
                                                            if (StringUtils.matches(paymentMethod.getCode(),paymentType.getCode())) {
                                                                payWithGateway(paymentMethod);
                                                                return;
                                                            }
                                                        }
                                                        final BigDecimal[] bigDecimal2 = {BigDecimal.ZERO};
                                                        try {
                                                            bigDecimal2[0] = PaymentActivity.this.edtPaidAmount.getNumericValueBigDecimal();
                                                        } catch (Exception ignored) {

                                                        }
                                                        // The point-checked path answers through
                                                        // TaskDispatcher kind 5 wrapping a
                                                        // PaymentReceiptCallback, whereas the path without
                                                        // points uses DispatchCallback kind 0.
                                                        TransactionManager.getInstance().payWithConfirmation(
                                                                PaymentActivity.this,
                                                                transactionTotals,
                                                                bigDecimal2[0],
                                                                CurrencyFormat.textOf(PaymentActivity.this.edtReference.getText()),
                                                                PaymentActivity.this.order,
                                                                new TaskDispatcher(new PaymentReceiptCallback(PaymentActivity.this), transactionTotals, 5),
                                                                PaymentActivity.this
                                                        );
                                                    } else {
                                                        DialogHelper.showMessage(
                                                                PaymentActivity.this,
                                                                ResourceProvider.getInstance().getString(R.string.insufficient_point));
                                                    }
                                                } else {
                                                    // An unsuccessful response or an empty body gets the
                                                    // same cannot-validate message as a network error.
                                                    DialogHelper.showMessage(
                                                            PaymentActivity.this,
                                                            ResourceProvider.getInstance().getString(R.string.cannot_validate_redeemed_point));
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                DialogHelper.showMessage(
                                                        PaymentActivity.this,
                                                        ResourceProvider.getInstance().getString(R.string.cannot_validate_redeemed_point));
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        },
                                        false
                                );
                            } else {
                                // Same gateway routing as in the point-check callback, with the
                                // same four methods in the same order.
                                PaymentMethod[] values = {
                                        PaymentMethod.GOPAY_OFFICIAL,
                                        PaymentMethod.DANA_OFFICIAL,
                                        PaymentMethod.SHOPEE_PAY_OFFICIAL,
                                        PaymentMethod.LINKAJA_OFFICIAL
                                };
                                for (int i = 0; i < values.length; i++) {
                                    PaymentMethod paymentMethod = values[i];
                                    if (StringUtils.matches(paymentMethod.getCode(),paymentType.getCode())) {
                                        payWithGateway(paymentMethod);
                                        return;
                                    }
                                }
                                final BigDecimal[] bigDecimal2 = {BigDecimal.ZERO};
                                try {
                                    bigDecimal2[0] = this.edtPaidAmount.getNumericValueBigDecimal();
                                } catch (Exception ignored) {

                                }
                                TransactionManager.getInstance().payWithConfirmation(
                                        PaymentActivity.this,
                                        transactionTotals,
                                        bigDecimal2[0],
                                        CurrencyFormat.textOf(this.edtReference.getText()),
                                        this.order,
                                        new DispatchCallback(
                                                PaymentActivity.this,
                                                transactionTotals,
                                                0),
                                        PaymentActivity.this
                                );
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    @OnClick
    public void redeem() {
        Calendar beginOfDay = Calendar.getInstance();
        beginOfDay.setTime(new Date());
        // a schedule without start or end is open on that side
        RealmQuery<ScheduleRecord> query = this.realm.where(ScheduleRecord.class);
        query.b();
        query.y("start");
        query.G();
        query.C("start", beginOfDay.getTime());
        query.g();
        query.b.e();
        query.b();
        query.y("end");
        query.G();
        query.q("end", beginOfDay.getTime());
        query.g();
        Object obj = query.o();
        if (obj != null) {
            final ScheduleRecord scheduleRecord = (ScheduleRecord) obj;
            ArrayList<SpinnerAdapter.SpinnerItem> spinnerItems = new ArrayList<>();
            // One spinner entry per schedule item. Each ChargeLine takes the schedule's calculation
            // type so the totals calculation can apply it.
            for (RevisionedRecord revisionedRecord : scheduleRecord.getItems()) {
                TransactionManager.ChargeLine chargeLine = new TransactionManager.ChargeLine();
                chargeLine.points = revisionedRecord.getQuantity();
                chargeLine.type = revisionedRecord.getName();
                // Each schedule item's amount is converted through ViewUtils.decimalOf before use;
                // its quantity becomes the points the tier costs.
                chargeLine.amount = ViewUtils.decimalOf(revisionedRecord.getAmount()).bigDecimalValue();
                chargeLine.calculationType = scheduleRecord.calculationType;

                SpinnerAdapter.SpinnerItem spinnerItem = new SpinnerAdapter.SpinnerItem();
                spinnerItem.value = chargeLine;
                // A type matching "PERCENT" marks the amount as a percentage. For example,
                // quantity 100 and amount 10 read "100 Pts. Discount 10%"; otherwise the amount is
                // shown as currency.
                if (StringUtils.matches(chargeLine.type, "PERCENT")) {
                    spinnerItem.label = chargeLine.points + " Pts. " + ResourceProvider.getInstance().getString(R.string.discount) + " " + chargeLine.amount + "%";
                } else {
                    spinnerItem.label = chargeLine.points + " Pts. " + ResourceProvider.getInstance().getString(R.string.discount) + " " + CurrencyFormat.formatCurrency(chargeLine.amount, true);
                }
                spinnerItems.add(spinnerItem);
            }
            // The chosen tier returns through onSpinnerItemSelected, since this activity is passed
            // as the callback.
            DialogHelper.showSpinner(
                    PaymentActivity.this,
                    ResourceProvider.getInstance().getString(R.string.redeemPoint),
                    spinnerItems,
                    PaymentActivity.this
            );
        }
    }

    /**
     * Validation runs in two stages. The reference stage passes when no method is chosen, when the
     * method needs no reference, or when checkRequired accepts the reference field; otherwise the
     * result is false and no later check runs.
     */
    public final boolean validateInput(Object obj) {
        boolean isVally = false;
        BigDecimal bigDecimal = edtPaidAmount.getNumericValueBigDecimal();
        if (this.selectedPaymentMethod == null
                || !this.selectedPaymentMethod.isReferenceRequired()
                || FieldValidator.checkRequired(PaymentActivity.this, this.edtReference,
                ResourceProvider.getInstance().getString(R.string.reference), true)) {
            if (obj instanceof TransactionManager.ProductRef) {
                TransactionManager.ProductRef transactionTotals = (TransactionManager.ProductRef) obj;
                // The three checks are joined by &&, so only the first failing one shows its
                // message. Each pairs its condition with a message: empty paid amount, paid amount
                // below the total, no payment method.
                isVally = FieldValidator.checkText(
                        StringUtils.isEmpty(this.edtPaidAmount.getText()),
                        PaymentActivity.this,
                        ResourceProvider.getInstance().getString(R.string.please_fill_paid_amount))
                        && FieldValidator.checkCondition(
                        DateUtils.isLessThan(bigDecimal, transactionTotals.price),
                        PaymentActivity.this,
                        R.string.paid_amount_cannot_be_less_than_transaction_value)
                        && FieldValidator
                        .checkCondition(this.selectedPaymentMethod == null, PaymentActivity.this,
                                R.string.please_choose_payment_method_first);

            } else {
                // Single-order totals compare the paid amount with the grand total rather than price.
                TransactionManager.TransactionTotals transactionTotals = (TransactionManager.TransactionTotals) obj;
                isVally = FieldValidator.checkText(
                        StringUtils.isEmpty(this.edtPaidAmount.getText()),
                        PaymentActivity.this,
                        ResourceProvider.getInstance().getString(R.string.please_fill_paid_amount))
                        && FieldValidator.checkCondition(
                        DateUtils.isLessThan(bigDecimal, transactionTotals.grandTotal),
                        PaymentActivity.this,
                        R.string.paid_amount_cannot_be_less_than_transaction_value)
                        && FieldValidator
                        .checkCondition(this.selectedPaymentMethod == null, PaymentActivity.this,
                                R.string.please_choose_payment_method_first);
            }
        }
        return isVally;
    }

    public final void selectPaymentMethod(PaymentTypeModel paymentTypeModel) {
        // Stores the choice, then recomputes totals for it. In bulk mode this happens
        // synchronously from Realm; in single mode through TransactionManager.calculateTotals with
        // DispatchCallback kind 1.
        this.selectedPaymentMethod = paymentTypeModel;

        if (this.orderIds != null) {
            // Coupons and point redemptions are not offered for a bulk payment.
            ViewUtils.hide(true, this.llLoyaltyPoint, this.llCoupon);

            TransactionManager transactionManager = TransactionManager.getInstance();
            ArrayList<Long> ids = this.orderIds;
            TaskDispatcher taskDispatcher = new TaskDispatcher(
                    PaymentActivity.this,
                    paymentTypeModel,
                    4);
            // try-with-resources closes this separate Realm instance even when the outlet is
            // missing, independent of the activity's own realm field.
            try (Realm localRealm = Realm.getDefaultInstance()) {
                RealmQuery<SettingsRecord> outletQuery = localRealm.where(SettingsRecord.class);
                outletQuery.j("id", Preferences.get(PreferenceKey.OUTLET, Long.class));
                // When no SettingsRecord matches the stored OUTLET id, the selection is not turned
                // into totals and only a long toast is shown; any failure to show it is swallowed.
                if (outletQuery.o() == null) {
                    try {
                        Toast.makeText(transactionManager.application.getApplicationContext(),
                                ResourceProvider.getInstance()
                                        .getString(R.string.last_action_is_ignored_because_outlet_data_is_not_found_please_relogin_again),
                                Toast.LENGTH_LONG).show();
                    } catch (Exception ignored) {

                    }
                } else {
                    Long[] arr = new Long[ids.size()];
                    RealmQuery<Order> orderQuery = localRealm.where(Order.class);
                    orderQuery.r("id", ids.toArray(arr));
                    // The bulk amount is the value orderQuery.L returns for subTotalFinal over the
                    // listed orders, read as Decimal128.
                    Decimal128 subTotal = (Decimal128) orderQuery.L("subTotalFinal");
                    TransactionManager.ProductRef totals = new TransactionManager.ProductRef();
                    totals.id = paymentTypeModel.getId();
                    paymentTypeModel.getCode();
                    totals.price = subTotal.bigDecimalValue();
                    // The ProductRef carries the method id and that amount and goes straight to
                    // TaskDispatcher kind 4, without the asynchronous calculation single mode
                    // uses.
                    taskDispatcher.onResult(totals);
                }
            }
        } else {
            PointUsedAdapter pointUsedAdapter = (PointUsedAdapter)this.rcvLoyaltyPoint.getAdapter();
            if (pointUsedAdapter != null) {
                CouponUsedAdapter couponUsedAdapter = (CouponUsedAdapter)this.rcvCoupon.getAdapter();
                if (couponUsedAdapter != null) {
                    if (this.order != null) {
                        if (RealmObject.y8(this.order)) {
                            TransactionManager.getInstance().calculateTotals(
                                    this.order.getId(),
                                    paymentTypeModel,
                                    pointUsedAdapter.items,
                                    couponUsedAdapter.coupons,
                                    new DispatchCallback(
                                            PaymentActivity.this,
                                            paymentTypeModel,
                                            1));
                        }
                    }
                }
            }
        }
    }

    /** @noinspection deprecation*/
    public final void submitPayment(Object obj, boolean isPayLater) {
        // Submits a validated payment. Bulk totals go to payWithSelectedMethod with
        // InvoiceNavigationCallback kind 1, and single totals to payWithMethod with
        // DispatchCallback kind 2. orderResults goes through m() first, and any exception restores
        // the listener and shows the generic error.
        if (this.orderResults != null) {
            this.orderResults.m();
        }
        try {
            final BigDecimal[] bigDecimal = {BigDecimal.ZERO};
            // Unlike pay, the parse here is not guarded on its own, so an unreadable paid amount
            // ends in the catch block below.
            bigDecimal[0] = this.edtPaidAmount.getNumericValueBigDecimal();
            if (obj instanceof TransactionManager.ProductRef) {
                TransactionManager transactionManager = TransactionManager.getInstance();
                TransactionManager.ProductRef totals = (TransactionManager.ProductRef) obj;
                Bundle bundle = new Bundle();
                bundle.putBoolean("BULK", true);
                bundle.putSerializable("TOTAL", totals.price);
                bundle.putSerializable("PAYMENT_AMOUNT", bigDecimal[0]);
                transactionManager.payWithSelectedMethod(
                        PaymentActivity.this,
                        totals,
                        CurrencyFormat.textOf(this.edtReference.getText()),
                        this.orderIds,
                        new InvoiceNavigationCallback(
                                PaymentActivity.this,
                                bundle,
                                1
                        )
                );
            } else {
                TransactionManager transactionManager = TransactionManager.getInstance();
                TransactionManager.TransactionTotals totals = (TransactionManager.TransactionTotals) obj;
                Bundle bundle = new Bundle();
                bundle.putLong("ID", this.order.getId());
                // The isPayLater flag computed by onCouponOrOrderResult is stored under
                // PAY_IMMEDIATELY along with the order id.
                bundle.putBoolean("PAY_IMMEDIATELY", isPayLater);
                transactionManager.payWithMethod(
                        PaymentActivity.this,
                        totals,
                        bigDecimal[0],
                        CurrencyFormat.textOf(this.edtReference.getText()),
                        this.order,
                        new DispatchCallback(
                                PaymentActivity.this,
                                bundle,
                                2
                        )
                );
            }
        } catch (Exception e) {
            if (this.orderResults != null) {
                // Restores the order listener, either posted as PaymentTask kind 1 or attached
                // directly as PaymentRealmListener kind 3.
                if (this.realm.L()) {
                    Handler handler = new Handler();
                    handler.post(new PaymentTask(this, 1));
                } else {
                    this.orderResults.g(new PaymentRealmListener(PaymentActivity.this,
                            3));
                }
            }
            DialogHelper.showMessage(PaymentActivity.this,
                    ResourceProvider.getInstance().getString(R.string.there_is_something_wrong_please_try_again_later));
        }
    }

    /**
     * Sends the current order to the gateway call matching the method and keeps the returned
     * subscription in disposable. It does nothing without a valid order or a totals tag, and does
     * nothing for any method outside the four handled here.
     */
    public final void payWithGateway(PaymentMethod paymentMethod) {
        if (this.order != null) {
            if (RealmObject.y8(this.order)) {
                final TransactionManager.TransactionTotals transactionTotals =
                        (TransactionManager.TransactionTotals) this.txvTotalAfterAmount.getTag();
                if (transactionTotals != null) {
                    final BigDecimal[] bigDecimal = {BigDecimal.ZERO};

                    try {
                        bigDecimal[0] = this.edtPaidAmount.getNumericValueBigDecimal();
                    } catch (Exception ignored) {

                    }
                    // The request body is built from the order once and shared by whichever
                    // gateway call runs.
                    OrderRequest orderRequest = OrderRequest.from(this.order);
                    if (paymentMethod == PaymentMethod.DANA_OFFICIAL) {

                        disposable = ApiCalls.sendDanaOrder(
                                PaymentActivity.this,
                                this.order.getId(),
                                orderRequest,
                                transactionTotals,
                                bigDecimal[0],
                                CurrencyFormat.textOf(this.edtReference.getText()),
                                false
                        );
                    } else {

                        if (paymentMethod == PaymentMethod.GOPAY_OFFICIAL) {
                            disposable = ApiCalls.sendGopayOrder(
                                    PaymentActivity.this,
                                    this.order.getId(),
                                    orderRequest,
                                    transactionTotals,
                                    bigDecimal[0],
                                    CurrencyFormat.textOf(this.edtReference.getText()),
                                    false
                            );
                        } else {

                            if (paymentMethod == PaymentMethod.SHOPEE_PAY_OFFICIAL) {
                                disposable = ApiCalls.sendShopeeOrder(
                                        PaymentActivity.this,
                                        this.order.getId(),
                                        orderRequest,
                                        transactionTotals,
                                        bigDecimal[0],
                                        CurrencyFormat.textOf(this.edtReference.getText()),
                                        false
                                );
                            } else {
                                // The fourth gateway call takes no trailing boolean, unlike the
                                // other three, which all pass false.
                                if (paymentMethod == PaymentMethod.LINKAJA_OFFICIAL) {
                                    disposable = ApiCalls.sendLinkAjaOrder(
                                            PaymentActivity.this,
                                            this.order.getId(),
                                            orderRequest,
                                            transactionTotals,
                                            bigDecimal[0],
                                            CurrencyFormat.textOf(this.edtReference.getText())
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Carries the activity to TaskDispatcher kind 5, which stores the pending call or submits the
     * payment once the point check has passed.
     */
    public static final class PaymentReceiptCallback {
        /**
         * The only state is the activity reference; the class defines no methods of its own.
         */
        public final PaymentActivity this$0;

        public PaymentReceiptCallback(PaymentActivity activity) {
            this.this$0 = activity;
        }
    }
}
