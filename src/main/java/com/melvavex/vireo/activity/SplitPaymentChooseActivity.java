/*
 * Lets the user pick a payment type for one share of a split payment and confirm its amount, then
 * returns the choice to the screen that started it. onCreate reads AMOUNT and FINISH from the
 * launching extras. onResume opens Realm and queries the current order, and the initial order
 * notification triggers loadPaymentTypes, whose first notification picks a default type and fills
 * the list. Typing in the search field restarts a 500 ms timer that reloads the types with the new
 * keyword. pay() puts the type, amount and reference into a result intent and finishes, and
 * onPause closes what onResume opened.
 */
package com.melvavex.vireo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.method.KeyListener;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.callback.SplitChooseListCallback;
import app.callback.SplitChooseUpdateCallback;
import app.callback.ViewClickHandler;

import changes.CollectionChangeSet;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.SplitPaymentChooseAdapter;
import com.bradarex.ui.adapter.OptionAdapter;
import com.bradarex.ui.bottomsheet.OptionBottomSheet;

import model2.PaymentMethod;
import model2.PreferenceKey;

import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CurrencyFormat;
import app.core.SettingNameReader;

import dialog.DialogHelper;

import app.display.sunmi.LcdDisplayManager;

import io.realm.Case;
import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import scoring.AdapterReloader;

import app.model.PaymentTypeModel;

import dex.loader.DateUtils;

import app.model2.Order;

import app.db.migration.Preferences;

import resources.ResourceProvider;

import app.scanner.AdapterRefreshTask;
import app.scanner.DetailShowcaseTask;

import text.StringUtils;

import ui.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class SplitPaymentChooseActivity extends BaseActivity implements OptionBottomSheet.OptionCallback {

    @BindView(R.id.toolbar)
    public MaterialToolbar toolbar;
    @BindView(R.id.txvTotalAfterCurrency)
    public AppCompatTextView txvTotalAfterCurrency;
    @BindView(R.id.txvTotalAfterAmount)
    public AppCompatTextView txvTotalAfterAmount;
    @BindView(R.id.tilPaidAmount)
    public TextInputLayout tilPaidAmount;
    @BindView(R.id.edtPaidAmount)
    public CurrencyEditText edtPaidAmount;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    public View emptyView;
    @BindView(R.id.tilReference)
    public TextInputLayout tilReference;
    @BindView(R.id.edtReference)
    public TextInputEditText edtReference;
    public Realm realm;
    public Order currentOrder;
    public RealmResults<Order> orderResults;

    public RealmResults<PaymentTypeModel> paymentTypeResults;
    /**
     * Keyword from the search field, set only when the debounce timer fires; while it is null,
     * StringUtils.orEmpty supplies the query value.
     */
    public String searchKeyword;
    /**
     * Pending debounce timer; each keystroke cancels it and starts a new one.
     */
    public CountDownTimer searchTimer;
    /**
     * Type chosen for this share; pay() reads its id and name, so it must be set before the button
     * is used.
     */
    public PaymentTypeModel selectedPaymentType;

    /**
     * Amount typed on the previous screen, shown as the total and placed in the input again
     * whenever a type is selected.
     */
    public BigDecimal orderAmount;
    /**
     * True when this share pays the whole remaining bill; it enables the editable amount and end
     * icon, and it lets pay() accept amounts above orderAmount.
     */
    public boolean finishOnPay;

    public static final int DEFAULT_INDEX = 0;

    public final void onOrderChanged(RealmResults<Order> collectionUpdate, OrderedCollectionChangeSet changeSet) {
        if (collectionUpdate.isValid() && !collectionUpdate.isEmpty()) {
            currentOrder = collectionUpdate.get(0);
            // The display line shows the full order commission, not this share's orderAmount.
            LcdDisplayManager.getInstance().sendTitle(ResourceProvider.getInstance().getString(R.string.total) + " = " + CurrencyFormat.formatCurrency(currentOrder.getCommission().bigDecimalValue(), true));
            // Payment types are queried only on the initial notification, so later order changes
            // do not rebuild the list.
            if (((CollectionChangeSet) changeSet).state == OrderedCollectionChangeSet.State.INITIAL) {
                loadPaymentTypes();
            }
        } else {
            currentOrder = null;
            ActivityNavigator.start(this, SellingActivity.class, null, true);
        }
    }

    public final void onPaymentTypesChanged(RealmResults<PaymentTypeModel> collectionUpdate, OrderedCollectionChangeSet changeSet) {
        if (((CollectionChangeSet) changeSet).state == OrderedCollectionChangeSet.State.INITIAL) {
            // A default is chosen only when no valid type is selected yet: the type whose name
            // matches the TUNAI code is preferred, otherwise the value from collectionUpdate.h.a()
            // is used.
            if (this.selectedPaymentType == null || !RealmObject.y8(this.selectedPaymentType)) {
                for (PaymentTypeModel paymentType : collectionUpdate) {
                    if (StringUtils.sameText(paymentType.getName(), PaymentMethod.TUNAI.getCode())) {
                        selectPaymentType(paymentType);
                        break;
                    }
                }
                if (this.selectedPaymentType == null) {
                    selectPaymentType((PaymentTypeModel) collectionUpdate.h.a());
                }
            }
            SplitPaymentChooseAdapter mAdapter = (SplitPaymentChooseAdapter) this.recyclerView.getAdapter();
            if (mAdapter != null) {
                // When realm.L() returns true, the adapter update is posted to AdapterRefreshTask
                // instead of calling q directly.
                if (this.realm.L()) {
                    new Handler().post(new AdapterRefreshTask(mAdapter, collectionUpdate, 5));
                } else {
                    mAdapter.q(collectionUpdate);
                }
            }
        }
        // The swap between list and empty view runs on every notification, not just the first, so
        // a search that matches nothing shows emptyView.
        if (!collectionUpdate.isEmpty()) {
            ViewUtils.show(true, recyclerView);
            ViewUtils.hide(true, emptyView);
        } else {
            ViewUtils.show(true, emptyView);
            ViewUtils.hide(true, recyclerView);
        }

    }

    // Jenis pembayaran yang berlaku saat ini, tanpa jenis yang dikecualikan, disaring dengan kata pencarian.
    public final void loadPaymentTypes() {
        // The current time is taken once and used for both the start and the end comparison.
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        // Earlier results are passed to m() before a new query replaces them, since every search
        // reloads through this method.
        if (this.paymentTypeResults != null) {
            this.paymentTypeResults.m();
        }
        // Without a Realm, for example before onResume, nothing is loaded.
        if (this.realm != null) {
            RealmQuery<PaymentTypeModel> query = this.realm.b0(PaymentTypeModel.class);
            query.b();
            query.y("start");
            query.G();
            query.C("start", now.getTime());
            query.g();
            query.b.e();
            query.b();
            query.y("end");
            query.G();
            query.q("end", now.getTime());
            query.g();
            query.b.e();
            query.D();
            // Four PaymentMethod entries are excluded case-insensitively; PENGEMBALIAN is compared
            // by getName, while the other three use getCode.
            query.s("name", new String[]{PaymentMethod.PENGEMBALIAN.getName(), PaymentMethod.GOPAY_OFFICIAL.getCode(), PaymentMethod.DANA_OFFICIAL.getCode(), PaymentMethod.SHOPEE_PAY_OFFICIAL.getCode() }, Case.INSENSITIVE);
            query.b.e();
            // The keyword filter uses an empty string when no search has run yet.
            query.d("name", (String) StringUtils.orEmpty(this.searchKeyword), Case.INSENSITIVE);
            query.b.e();
            query.h(0d);
            query.I("id", Sort.ASCENDING);
            // This is the same deferral as the order query: when realm.L() returns true,
            // AdapterReloader receives the built query instead.
            if (this.realm.L()) {
                new Handler().post(new AdapterReloader(this, query, 4));
            } else {
                this.paymentTypeResults = query.n();
                this.paymentTypeResults.g(new SplitChooseUpdateCallback(this, 0));
            }
        }

    }

    /**
     * The type is stored in any case, but the view updates below run only when currentOrder is
     * non-null and passes RealmObject.y8.
     */
    public final void selectPaymentType(PaymentTypeModel paymentType) {
        this.selectedPaymentType = paymentType;
        if (this.currentOrder != null && RealmObject.y8(this.currentOrder)) {
            // Types matching the TUNAI code take no reference, so the field is hidden and emptied;
            // any other type shows it.
            if (StringUtils.sameText(paymentType.getName(), PaymentMethod.TUNAI.getCode())) {
                ViewUtils.hide(true, this.tilReference);
                this.edtReference.setText(null);
            } else {
                ViewUtils.show(true, this.tilReference);
            }
            this.txvTotalAfterAmount.setText( CurrencyFormat.formatCurrency(this.orderAmount, false));
            // Each selection resets the paid amount to orderAmount, discarding any edited value.
            this.edtPaidAmount.setText( CurrencyFormat.formatCurrency(this.orderAmount, false));
            // Editing is allowed only for an amount-editable type when this share finishes the
            // bill; the key listener saved in the tag during onCreate is put back, and a null
            // listener makes the field read-only.
            if (paymentType.isAmountEditable() && this.finishOnPay) {
                this.edtPaidAmount.setPadding((int) ActivityNavigator.dpToPx(52.0f, this), (int) ActivityNavigator.dpToPx(16.0f, this), 0, (int) ActivityNavigator.dpToPx(16.0f, this));
                this.edtPaidAmount.setKeyListener((KeyListener) this.edtPaidAmount.getTag());
                this.tilPaidAmount.setEndIconVisible(true);
            } else {
                this.edtPaidAmount.setPadding(0, (int) ActivityNavigator.dpToPx(16.0f, this), 0, (int) ActivityNavigator.dpToPx(16.0f, this));
                this.edtPaidAmount.setKeyListener(null);
                this.tilPaidAmount.setEndIconVisible(false);
            }
            // With a currency other than Rp, the end icon is hidden again even when the branch
            // above showed it.
            if (this.tilPaidAmount.isEndIconVisible() && !StringUtils.areEqual(Preferences.get(PreferenceKey.CURRENCY, String.class, "Rp"), "Rp")) {
                this.edtPaidAmount.setPadding(0, (int) ActivityNavigator.dpToPx(16.0f, this), 0, (int) ActivityNavigator.dpToPx(16.0f, this));
                this.tilPaidAmount.setEndIconVisible(false);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_split_payment_choose);
        ButterKnife.bind(this);
        Bundle args = getIntent().getExtras();
        if (args != null) {
            // These extras come from SplitPaymentActivity.pay(); without extras, orderAmount stays
            // null and finishOnPay stays false.
            this.orderAmount = (BigDecimal) args.getSerializable("AMOUNT");
            this.finishOnPay = args.getBoolean("FINISH");
        }
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        this.txvTotalAfterCurrency.setText(Preferences.get(PreferenceKey.CURRENCY, String.class, "Rp"));
        android.support.v4.media.a_2.x(this.recyclerView);
        android.support.v4.media.a_2.w(0, this.recyclerView);
        this.recyclerView.setAdapter(new SplitPaymentChooseAdapter(this));
        // Key listener asli disimpan agar input nominal bisa diaktifkan kembali
        this.edtPaidAmount.setTag(this.edtPaidAmount.getKeyListener());
        if (StringUtils.areEqual(SettingNameReader.read(PreferenceKey.CURRENCY.name(), String.class, "Rp"), "Rp")) {
            this.edtPaidAmount.setLocale("id");
        } else {
            this.edtPaidAmount.setLocale("en");
        }
        // Only a finishing share gets the end icon and its click handler; otherwise both are
        // cleared.
        if (this.finishOnPay) {
            this.tilPaidAmount.setEndIconDrawable(R.drawable.ic_local_atm_indo_black_24dp);
            this.tilPaidAmount.setEndIconOnClickListener(new ViewClickHandler(this, 2));
            return;
        }
        this.tilPaidAmount.setEndIconDrawable(null);
        this.tilPaidAmount.setEndIconOnClickListener(null);
    }

    @OnClick(R.id.btnPay)
    public void pay() {
        BigDecimal paidAmount = BigDecimal.ZERO;
        try {
            paidAmount = this.edtPaidAmount.getNumericValueBigDecimal();
        } catch (Exception e) {
            // nominal tetap nol bila input tidak dapat dibaca
        }
        // Example with orderAmount 50000: 60000 is refused unless finishOnPay is true, in which
        // case 60000 goes back as PAYMENT_AMOUNT with ORDER_AMOUNT 50000, and the caller's
        // remaining amount clamps to zero.
        if (this.finishOnPay || !DateUtils.greaterThan(paidAmount, this.orderAmount)) {
            Intent intent = new Intent();
            intent.putExtra("PAYMENT_TYPE_ID", this.selectedPaymentType.getId());
            intent.putExtra("PAYMENT_TYPE_NAME", this.selectedPaymentType.getName());
            intent.putExtra("PAYMENT_AMOUNT", paidAmount);
            intent.putExtra("ORDER_AMOUNT", this.orderAmount);
            intent.putExtra("REFERENCE_NUMBER", CurrencyFormat.textOf(this.edtReference.getText()));
            // -1 equals Activity.RESULT_OK, the only result code that
            // SplitPaymentActivity.onActivityResult accepts.
            setResult(-1, intent);
            finish();
            return;
        }
        DialogHelper.showMessage(this, ResourceProvider.getInstance().getString(R.string.paid_amount_cannot_be_greater_than_remaining_bill));
    }

    @Override
    public final void onOptionSelected(OptionAdapter.OptionItem optionItem) {
        // The chosen option's value must be a BigDecimal, because it is cast before formatting.
        this.edtPaidAmount.setText( CurrencyFormat.formatCurrency((BigDecimal) optionItem.value, false));
    }

    /**
     * Required by OptionBottomSheet.OptionCallback; nothing needs doing here.
     */
    @Override
    public final void dismiss() {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing without setResult leaves the caller without a new share.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both result sets go through m() before the Realm is closed; onResume rebuilds the order
        // query, and the type query follows from its initial notification.
        if (this.orderResults != null) {
            this.orderResults.m();
        }
        if (this.paymentTypeResults != null) {
            this.paymentTypeResults.m();
        }
        if (this.realm != null) {
            this.realm.close();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.realm = Realm.Y();
        // When realm.L() returns true, the setup is handed to DetailShowcaseTask through a Handler
        // post and the query below is skipped.
        if (this.realm.L()) {
            new Handler().post(new DetailShowcaseTask(this, 6));
            return;
        }
        RealmQuery<Order> query = this.realm.b0(Order.class);
        query.i("current", true);
        query.I("status", Sort.DESCENDING);
        this.orderResults = query.n();
        this.orderResults.g(new SplitChooseListCallback(this, 0));
    }

    @OnTextChanged({R.id.edtSearchPaymentType})
    public void searchChanged(final CharSequence keyword) {
        // Example: typing "ca" and then "s" within 500 ms cancels the first timer, so only "cas"
        // is searched, 500 ms after the last keystroke.
        if (this.searchTimer != null) {
            this.searchTimer.cancel();
        }
        // The interval equals the duration and onTick is left empty, so only onFinish acts.
        this.searchTimer = new CountDownTimer(500L, 500L) {
            @Override
            public final void onFinish() {
                // Each timer captures the text at its own keystroke, so the value searched is the
                // latest text before the pause.
                SplitPaymentChooseActivity.this.searchKeyword = keyword.toString();
                SplitPaymentChooseActivity.this.loadPaymentTypes();
            }

            @Override
            public final void onTick(long l) {
            }
        };
        this.searchTimer.start();
    }
}
