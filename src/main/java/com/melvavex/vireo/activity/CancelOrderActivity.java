/*
 * Lists an order's items that can still be cancelled and submits the chosen cancellation. onCreate
 * opens the realm and, given the intent's "BUNDLE" extra, either posts an AdapterRefreshTask or
 * looks up the order by its "NUMBER" string and hands it a DispatchingCallback. populateAdapter
 * fills the list with each account's remaining cancellable amount and then calls refreshSummary.
 * The save button opens a payment-type bottom sheet with a CancelOrderFinisher for this activity,
 * and onAuthenticated leads to submitCancellation, which writes the selected items through an
 * OrderPaymentTask and finishes. The realm and order fields are shared by these steps; onDestroy
 * calls z8 on the order and closes the realm.
 */
package com.melvavex.vireo.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.appcompat.app.ActionBar;

import app.core.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback.CancelOrderFinisher;
import app.callback.TaskDispatcher;

import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.ItemCancelAdapter;
import com.melvavex.vireo.bottomsheet.SelectPaymentTypeBottomSheet;
import com.melvavex.vireo.bottomsheet.VoidAuthenticationBottomSheet;

import model2.PromoType;


import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import app.migration.DispatchingCallback;

import app.model2.Account;
import app.model2.Order;
import app.model2.TimeSlot;

import app.kotlin.core.OrderPaymentTask;
import app.kotlin.core.TransactionManager;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.bson.types.Decimal128;

import resources.ResourceProvider;

import app.scanner.AdapterRefreshTask;

import dex.loader.DateUtils;

import ui.ViewUtils;

public class CancelOrderActivity extends BaseActivity implements VoidAuthenticationBottomSheet.VoidAuthenticationCallback {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.txvTitle)
    public TextView txvTitle;
    @BindView(R.id.btnSave)
    public MaterialButton btnSave;

    @BindView(R.id.txvSubTotal)
    public TextView txvSubTotal;

    @BindView(R.id.llDiscount)
    public LinearLayout llDiscount;
    @BindView(R.id.txvDiscountTitle)
    public TextView txvDiscountTitle;
    @BindView(R.id.txvDiscount)
    public TextView txvDiscount;

    @BindView(R.id.llServiceCharge)
    public LinearLayout llServiceCharge;
    @BindView(R.id.txvServiceChargeTitle)
    public TextView txvServiceChargeTitle;
    @BindView(R.id.txvServiceCharge)
    public TextView txvServiceCharge;

    @BindView(R.id.llTax)
    public LinearLayout llTax;
    @BindView(R.id.txvTaxTitle)
    public TextView txvTaxTitle;
    @BindView(R.id.txvTax)
    public TextView txvTax;

    @BindView(R.id.llRounding)
    public LinearLayout llRounding;
    @BindView(R.id.txvRounding)
    public TextView txvRounding;
    @BindView(R.id.txvTotal)
    public TextView txvTotal;

    @BindView(R.id.txvBeforeRevision)
    public TextView txvBeforeRevision;
    @BindView(R.id.txvAfterRevision)
    public TextView txvAfterRevision;

    /**
     * Opened in onCreate and closed in onDestroy; populateAdapter and refreshSummary both run
     * their queries or tasks through it, so they must not run after onDestroy.
     */
    public Realm realm;
    /**
     * Stays null until onCreate finds the order for the "NUMBER" extra; submitCancellation reads
     * its total.
     */
    public Order order;

    /**
     * Rebuilds the adapter's list from scratch. An account is kept only if its quantity passes
     * DateUtils.isPositive and it either has no contact reference or its contact type is not
     * BUY_GET. Each kept account gets reserve set to what can still be cancelled, and accounts
     * with nothing left are not listed. refreshSummary runs at the end even when the adapter is
     * null.
     */
    public static void populateAdapter(CancelOrderActivity activity, Order order) {
        ItemCancelAdapter adapter = (ItemCancelAdapter) activity.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            for (Account account : order.getAccounts()) {
                if (DateUtils.isPositive(account.getQuantity().bigDecimalValue()) && (account.loadContact(true).getReference() == null
                        || !org.apache.commons.lang3.StringUtils.equals(account.loadContact(true).getType(), PromoType.BUY_GET.name()))) {
                    if (account.loadDetails(true).getDetails() != null && account.loadDetails(true).getDetails().hasSerialNumber()) {
                        // For serial-numbered items the distinct numbers are gathered in
                        // first-seen order, so a number repeated across time slots counts once.
                        ArrayList<String> timeSlots = new ArrayList<>();
                        for (TimeSlot timeSlot : account.getItems()) {
                            if (!timeSlots.contains(timeSlot.getNumber()))
                                timeSlots.add(timeSlot.getNumber());
                        }
                        // Drops serial numbers that were already cancelled before.
                        for (int i = timeSlots.size() - 1; i >= 0; i--) {
                            // Walking from the end means removing an entry never shifts the
                            // entries still to be visited.
                            String timeSlot = timeSlots.get(i);
                            // The query is built from the referenceId field with this account's
                            // parent id and from the serialNumbers.number field with this number,
                            // matched case-sensitively; when its result is above zero the number
                            // is dropped.
                            RealmQuery<Account> query = activity.realm.b0(Account.class);
                            query.j("referenceId", account.getParentId());
                            query.b.e();
                            query.x("referenceId");
                            query.b.e();
                            query.l("serialNumbers.number", timeSlot, Case.SENSITIVE);
                            if (query.e() > 0) {
                                timeSlots.remove(timeSlot);
                            }
                        }
                        // When every serial number is dropped, the account is not listed at all.
                        if (timeSlots.isEmpty()) {
                            continue;
                        }
                        // Example: time slots numbered A, A, B give the list A, B; if B is
                        // dropped, reserve becomes 1 and one tag named A is added.
                        account.reserve = ViewUtils.fromInt(timeSlots.size());
                        for (String timeSlot : timeSlots) {
                            Account.Option addition = new Account.Option();
                            addition.name = timeSlot;
                            account.tags.add(addition);
                        }
                    } else {
                        // Without serial numbers, the order's accounts are queried on referenceId
                        // with this account's parent id and read for their "quantity" value, which
                        // is compared as an absolute value.
                        RealmQuery<Account> query = order.getAccounts().t();
                        query.j("referenceId", account.getParentId());
                        query.A();
                        Decimal128 quantity = (Decimal128) query.L("quantity");
                        // Example: quantity 5 and a queried value of -2 give 2 < 5, so reserve is
                        // 3; a queried value of -5 gives 5, not less than 5, so the account is
                        // skipped.
                        if (DateUtils.isLessThan(quantity.bigDecimalValue().abs(), account.getQuantity().bigDecimalValue())) {
                            account.reserve = ViewUtils.fromBigDecimal(
                                    DateUtils.subtract(account.getQuantity().bigDecimalValue(), quantity.bigDecimalValue().abs()));
                        } else continue;
                    }
                    adapter.items.add(account);
                }
            }
            adapter.notifyDataSetChanged();
        }
        activity.refreshSummary();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order);
        ButterKnife.bind(this);
        realm = Realm.Y();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.cancel_transaction);
        }
        android.support.v4.media.a_2.x(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, recyclerView);

        // The adapter must be set before the next line, which casts getAdapter() to build the
        // swipe and drag callback on the same adapter.
        recyclerView.setAdapter(new ItemCancelAdapter(this));
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemCancelAdapter.ItemTouchCallback((ItemCancelAdapter) recyclerView.getAdapter()));
        touchHelper.attachToRecyclerView(recyclerView);
        if (order != null) {
            order.z8();
        }
        if (realm != null) {
            Bundle bundle = getIntent().getBundleExtra("BUNDLE");
            if (bundle != null) {
                // When realm.L() is true the work goes to an AdapterRefreshTask posted to this
                // thread's Handler; otherwise the order is looked up by the bundle's "NUMBER"
                // string.
                if (realm.L()) {
                    new Handler().post(new AdapterRefreshTask(CancelOrderActivity.this, bundle, 2));
                } else {
                    RealmQuery<Order> query = realm.b0(Order.class);
                    query.l("number", bundle.getString("NUMBER"), Case.SENSITIVE);
                    order = query.p();
                    order.t8(new DispatchingCallback(CancelOrderActivity.this, 2));
                }
            }
        }
    }

    /**
     * Bound to btnSave by the view binding class. It only opens the sheet titled with the
     * choose_return_method string and gives it a CancelOrderFinisher for this activity as its
     * listener; nothing is written here.
     */
    @OnClick
    public void save() {
        String title = ResourceProvider.getInstance().getString(R.string.choose_return_method);
        CancelOrderFinisher callback = new CancelOrderFinisher(this);
        SelectPaymentTypeBottomSheet bottomSheet = new SelectPaymentTypeBottomSheet();
        bottomSheet.listener = callback;
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bottomSheet.setArguments(bundle);
        bottomSheet.show(getSupportFragmentManager(), "SelectPaymentTypeBottomSheet");
    }

    /**
     * Closing the realm here ends every later use of it by this activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (order != null) {
            order.z8();
        }
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes the employee id from the VoidAuthenticationBottomSheet callback straight on as the
     * user id.
     */
    @Override
    public final void onAuthenticated(Long employeeId) {
        submitCancellation(employeeId);
    }

    /**
     * Only items whose cancel quantity passes DateUtils.isPositive are sent; if none do, nothing
     * is written and the activity stays open. Otherwise a separate realm is opened for the
     * OrderPaymentTask, which is built with the order's total read just before. That realm is
     * closed by try-with-resources after finish() is requested.
     */
    public final void submitCancellation(Long userId) {
        ItemCancelAdapter adapter = (ItemCancelAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            ArrayList<Account> selectedItems = new ArrayList<>();
            for (Account item : adapter.items) {
                if (DateUtils.isPositive(item.getCancelQuantity().bigDecimalValue())) {
                    selectedItems.add(item);
                }
            }
            TransactionManager manager = TransactionManager.getInstance();
            Order order = this.order;
            if (!selectedItems.isEmpty()) {
                try (Realm transactionRealm = Realm.Y()) {
                    BigDecimal total = order.getTotal().bigDecimalValue();
                    transactionRealm.X(new OrderPaymentTask(manager, selectedItems, order, total, userId, 0));
                    finish();
                }
            }
        }
    }

    /**
     * Disables save and hides the discount, service charge, tax and rounding rows, then hands the
     * adapter to a TaskDispatcher through the realm. For a serial-numbered item, ceiling starts at
     * 0 and becomes its cancel quantity plus one when any tag is enabled. For example, cancel
     * quantity 2 with one enabled tag gives 3, and no enabled tag leaves 0.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshSummary() {
        ViewUtils.disable(btnSave);
        ViewUtils.setGone(true, llDiscount, llServiceCharge, llTax, llRounding);
        ItemCancelAdapter adapter = (ItemCancelAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            for (Account item : adapter.items) {
                if (item.loadDetails(true).getDetails() != null && item.loadDetails(true).getDetails().hasSerialNumber()) {
                    item.ceiling = ViewUtils.fromInt(0);
                    for (Account.Option option : item.tags) {
                        if (option.enabled) {
                            item.ceiling = ViewUtils.fromBigDecimal(
                                    DateUtils.add(item.getCancelQuantity().bigDecimalValue(), new BigDecimal(1)));
                        }
                    }
                }
            }
            realm.X(new TaskDispatcher(this, adapter, 1));
        }
    }

}
