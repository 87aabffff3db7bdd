/*
 * Runs the split-payment screen, where one order's bill is paid in several shares. On resume it
 * opens Realm, queries the order flagged current and reads the payment-count limit from the
 * settings record, and onOrderChanged keeps currentOrder and redraws. pay() checks the typed
 * amount against the remaining bill and opens SplitPaymentChooseActivity with request code 86, and
 * onActivityResult turns the returned extras into a PaymentShare in the adapter. When nothing
 * remains, pay() asks for confirmation and hands the order and its shares to SubmitOrderListener.
 * The Realm is opened in onResume and closed in onPause, so Realm-backed fields are only used
 * between those two calls.
 */
package com.melvavex.vireo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback.DispatchCallback;
import app.callback.SplitPaymentOrderCallback;
import app.callback.SplitPaymentRetryCallback;
import app.callback.SplitPaymentRunnable;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.SplitPaymentAdapter;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;

import model2.PreferenceKey;

import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CurrencyFormat;
import app.core.SettingNameReader;

import dialog.DialogHelper;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import loading.LoadingView;

import app.model.SettingsRecord;

import dex.loader.DateUtils;

import app.model2.Order;

import split.PaymentShare;

import app.db.migration.Preferences;

import io.reactivex.disposables.Disposable;

import resources.ResourceProvider;

import text.StringUtils;

import app.kotlin.core.SubmitOrderListener;
import app.kotlin.core.TransactionManager;

import ui.ViewUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

public class SplitPaymentActivity extends BaseActivity implements LoadingView {

    @BindView(R.id.toolbar)
    public MaterialToolbar toolbar;
    @BindView(R.id.txvRemainingBillCurrency)
    public AppCompatTextView txvRemainingBillCurrency;
    @BindView(R.id.txvRemainingBillAmount)
    public AppCompatTextView txvRemainingBillAmount;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.tilPaidAmount)
    public TextInputLayout tilPaidAmount;
    @BindView(R.id.edtPaidAmount)
    public CurrencyEditText edtPaidAmount;
    @BindView(R.id.llResult)
    public LinearLayout llResult;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public Realm realm;
    /**
     * Live results of the current-order query, kept so onPause can pass them to m() before the
     * Realm is closed.
     */
    public RealmResults<Order> orderResults;
    /**
     * Set from the first element of the order results and reset to null when they become empty;
     * getRemainingAmount needs it to be non-null.
     */
    public Order currentOrder;

    public Disposable presenter;
    /**
     * Upper bound on the number of shares, read from SettingsRecord in onResume. It keeps its
     * earlier value, 0 at first, when no record exists, and pay() enforces only values above 1.
     */
    public long maxPaymentCount;
    public static final int DEFAULT_VALUE = 0;

    // Mengosongkan input, menampilkan daftar pembayaran bila sudah ada, dan memperbarui jumlah sisa tagihan.
    public final void refreshUi() {
        // The input is cleared so the next share is typed from empty.
        edtPaidAmount.setText(null);
        // The result list is hidden first and shown again only when the adapter holds at least one
        // share, so a missing or empty adapter leaves it hidden.
        ViewUtils.hide(true, llResult);
        SplitPaymentAdapter mAdapter = (SplitPaymentAdapter) recyclerView.getAdapter();
        if (mAdapter != null) {
            if (!mAdapter.items.isEmpty()) {
                ViewUtils.show(true, llResult);
            }
        }
        // The remaining amount is recomputed from the order total and all shares on every refresh
        // rather than tracked incrementally.
        txvRemainingBillAmount.setText(CurrencyFormat.formatCurrency(getRemainingAmount(), false));
    }


    // Fungsi yang dipanggil ketika ada
    // perubahan pada order. Jika order kosong,
    // maka user diarahkan ke Activity Selling.
    // Jika order ada, maka refreshUi() dipanggil.
    public final void onOrderChanged(RealmResults<Order> collection, OrderedCollectionChangeSet changeSet) {
        // Only the element at index 0 is kept, so the sort order of the collection decides which
        // order is used when several match; an invalid collection takes the same path as an empty
        // one.
        if (collection.isValid() && !collection.isEmpty()) {
            currentOrder = collection.get(0);
            if (currentOrder != null && RealmObject.y8(currentOrder)) {
                refreshUi();
            }
        } else {
            currentOrder = null;
            ActivityNavigator.start(this, SellingActivity.class, null, true);
        }
    }


    // Fungsi untuk menghitung sisa total
    // nominal yang belum dibayarkan oleh
    // pelanggan.
    public final BigDecimal getRemainingAmount() {
        // Example: a commission of 100000 with shares of 30000 and 50000 leaves 20000 after
        // DateUtils.subtract runs once per share.
        BigDecimal result = currentOrder.getCommission().bigDecimalValue();
        SplitPaymentAdapter mAdapter = (SplitPaymentAdapter) recyclerView.getAdapter();
        if (mAdapter != null) {
            if (!mAdapter.items.isEmpty()) {
                for (PaymentShare paymentItem : mAdapter.items) {
                    result = DateUtils.subtract(result, paymentItem.amount);
                }
            }
        }
        // A negative result, such as shares totalling 120000 against 100000, is reported as zero,
        // which pay() treats as fully paid.
        return DateUtils.isNegative(result) ? BigDecimal.ZERO : result;
    }


    // Callback ketika data order diterima;
    // hasilnya diproses dalam transaksi Realm.
    @Override
    public final void onOrderFetched(Object data) {
        GetOrderResponse response = (GetOrderResponse) data;
        // Whether the order lacked a remote id is captured here, before the Realm callback runs,
        // and passed along with the response.
        boolean isNewOrder = currentOrder.getRemoteId() == null;
        // A null response is ignored and nothing is written.
        if (response != null) {
            realm.X(new SplitPaymentOrderCallback(this, response, isNewOrder));
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 86 is the request code pay() uses to open SplitPaymentChooseActivity; results for
            // any other code are ignored here.
            case 86:
                // A result other than RESULT_OK, or one without data, adds no share.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        SplitPaymentAdapter mAdapter = (SplitPaymentAdapter) recyclerView.getAdapter();
                        if (mAdapter != null) {
                            PaymentShare item = new PaymentShare();
                            // The extra keys must match those SplitPaymentChooseActivity.pay()
                            // puts in its result intent; a missing type id becomes 0.
                            item.paymentTypeId = data.getLongExtra("PAYMENT_TYPE_ID", 0);
                            item.paymentTypeName = data.getStringExtra("PAYMENT_TYPE_NAME");
                            // PAYMENT_AMOUNT is what getRemainingAmount subtracts, while
                            // ORDER_AMOUNT keeps the amount that was passed to the chooser for
                            // this share.
                            item.amount = (BigDecimal) data.getSerializableExtra("PAYMENT_AMOUNT");
                            item.orderAmount = (BigDecimal) data.getSerializableExtra("ORDER_AMOUNT");
                            item.referenceNumber = data.getStringExtra("REFERENCE_NUMBER");

                            // The shares live only in the adapter, so adding here and then calling
                            // refreshUi updates both the list and the remaining amount.
                            mAdapter.items.add(item);
                            mAdapter.notifyDataSetChanged();
                            refreshUi();
                        }
                    }
                }
                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_split_payment);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The label is read through Preferences, while the locale check below reads the setting
        // through SettingNameReader; both default to Rp, and Rp selects the id locale, anything
        // else en.
        txvRemainingBillCurrency.setText(Preferences.get(PreferenceKey.CURRENCY, String.class, "Rp"));
        if (StringUtils.areEqual(SettingNameReader.read(PreferenceKey.CURRENCY.name(), String.class, "Rp"), "Rp")) {
            edtPaidAmount.setLocale("id");
        } else {
            edtPaidAmount.setLocale("en");
        }

        android.support.v4.media.a_2.x(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, recyclerView);
        // Each onCreate installs an empty adapter, and the shares exist only inside it.
        recyclerView.setAdapter(new SplitPaymentAdapter());

    }

    @Override
    public final void onResume() {
        super.onResume();

        // A Realm instance is obtained on every resume and closed in onPause, so these two calls
        // must stay paired.
        realm = Realm.Y();
        // When realm.L() returns true, the query setup is posted through a Handler to
        // SplitPaymentRunnable instead of running here.
        if (realm.L()) {
            new Handler().post(new SplitPaymentRunnable(this, 0));
        } else {
            // Orders with current set to true, sorted by status descending; the listener
            // registered on these results drives later updates.
            RealmQuery<Order> query = realm.b0(Order.class);
            query.i("current", true);
            query.I("status", Sort.DESCENDING);
            orderResults = query.n();
            orderResults.g(new SplitPaymentRetryCallback(this, 0));
        }

        // The settings record is read on each resume, so a changed limit applies from the next
        // resume.
        RealmQuery<SettingsRecord> query = realm.b0(SettingsRecord.class);
        SettingsRecord settingRecord = query.o();
        if (settingRecord != null) {
            maxPaymentCount = settingRecord.getMaxPaymentCount();
        }
    }


    /**
     * Example with 100000 remaining: 40000 opens the chooser with FINISH false, 100000 opens it
     * with FINISH true, 120000 shows the greater-than-remaining message, and 0 asks for an amount.
     */
    @OnClick({R.id.btnPay})
    public void pay() {
        SplitPaymentAdapter mAdapter = (SplitPaymentAdapter) recyclerView.getAdapter();
        if (mAdapter != null) {
            if (currentOrder != null && RealmObject.y8(currentOrder)) {
                BigDecimal remainingAmount = getRemainingAmount();
                // A positive remainder leads to adding another share; zero leads to finishing the
                // transaction.
                if (DateUtils.isPositive(remainingAmount)) {
                    // With maxPaymentCount 3 and three shares already listed, a fourth is refused;
                    // a limit of 0 or 1 skips this check.
                    if (maxPaymentCount > 1 && mAdapter.items.size() >= maxPaymentCount) {
                        DialogHelper.showMessage(this, ResourceProvider.getInstance().getString(R.string.maximum_use_of_the_payment_method_number_has_been_reached));
                        return;
                    } else {
                        BigDecimal paidAmount = edtPaidAmount.getNumericValueBigDecimal();
                        if (DateUtils.lessOrEqual(paidAmount, BigDecimal.ZERO)) {
                            DialogHelper.showMessage(this, ResourceProvider.getInstance().getString(R.string.please_input_paid_amount));
                            return;
                        }
                        if (!DateUtils.greaterThan(paidAmount, remainingAmount)) {
                            Bundle args = new Bundle();
                            args.putSerializable("AMOUNT", paidAmount);
                            // FINISH tells the chooser whether this share settles the remaining
                            // bill exactly.
                            args.putBoolean("FINISH", DateUtils.isEqual(paidAmount, remainingAmount));
                            ActivityNavigator.startForResult(this, SplitPaymentChooseActivity.class, args, 86);
                            return;
                        } else {
                            DialogHelper.showMessage(this, ResourceProvider.getInstance().getString(R.string.paid_amount_cannot_be_greater_than_remaining_bill));
                            return;
                        }
                    }
                } else {
                    // With nothing left to pay, the order and every share are handed to a
                    // SubmitOrderListener that serves as the confirm dialog's listener, together
                    // with a DispatchCallback built on this activity and the adapter.
                    if (this.currentOrder != null && RealmObject.y8(this.currentOrder)) {
                        TransactionManager transactionManager = TransactionManager.getInstance();
                        Order order = this.currentOrder;
                        ArrayList<PaymentShare> items = mAdapter.items;
                        DispatchCallback finishCallback = new DispatchCallback(this, mAdapter, 5);
                        Objects.requireNonNull(transactionManager);
                        DialogHelper.showConfirm(this,
                                ResourceProvider.getInstance().getString(R.string.are_you_sure_want_to_finish_this_transaction),
                                ResourceProvider.getInstance().getString(R.string.no),
                                ResourceProvider.getInstance().getString(R.string.yes),
                                new SubmitOrderListener(order, finishCallback, items, this));
                    }
                }
            }
        }
    }

    /**
     * LoadingView callbacks that this screen leaves empty; only getProgressBar supplies a view.
     */
    @Override
    public final void onDataLoading() {

    }

    @Override
    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public final void onDataEmpty() {

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation just finishes the screen, and shares that were never submitted are
            // dropped with the adapter.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (orderResults != null) {
            // The results are passed to m() before the Realm closes; onResume builds both again.
            orderResults.m();
        }

        if (realm != null) {
            realm.close();
        }
    }


}
