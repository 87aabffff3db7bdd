/*
 * Displays one stored order and keeps its screen in step with the database. onCreateView opens a
 * Realm instance, binds the views and the four list adapters, then calls loadTransactions. That
 * method queries orders by the number in the host intent and attaches a
 * TransactionDetailResultHandler as change listener before bindTransaction fills the screen.
 * bindTransaction picks the two action buttons from the order's status and current flag, and
 * btnFirstClicked and btnSecondClicked branch on the same tests. The realm, the live results and
 * the bound transaction are shared fields, released together in onDestroyView.
 */
package com.melvavex.vireo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradarex.api.endpoint.order.response.GetOrderResponse;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CancelOrderActivity;
import com.melvavex.vireo.activity.SplitBillActivity;
import com.melvavex.vireo.adapter.TransactionDetailAdapter;
import com.melvavex.vireo.adapter.TransactionDetailCouponAdapter;
import com.melvavex.vireo.adapter.TransactionDetailPaymentAdapter;

import app.callback.TaskDispatcher;
import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CurrencyFormat;
import app.db.migration.Preferences;
import app.kotlin.core.TransactionManager;
import app.model.SettingsRecord;
import app.model2.Order;
import app.model2.OrderStaffModel;
import app.print.OutletActionHandler;
import app.print.ReceiptPrinter;
import app.ui.callback.DateSelectionListener;
import app.ui.listeners.DetailShowcaseCompleter;
import app.ui.listeners.DialogCancelListener;
import app.ui.listeners.TransactionDetailActionHandler;
import app.ui.listeners.TransactionDetailNavigator;
import app.ui.listeners.TransactionDetailResultHandler;
import app.ui.listeners.TransactionNoteConfirmListener;

import dex.loader.DateUtils;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.g0_2;
import java.math.BigDecimal;
import org.bson.types.Decimal128;
import loading.LoadingView;
import model2.OrderSource;
import model2.OrderStatus;
import model2.PreferenceKey;
import text.StringUtils;
import ui.ViewUtils;

/**
 * Shows one order: its header lines (channel, customer, table, staff, due date, note and the
 * GrabFood, GrabMart and GoFood details), its items, the totals and its payments. The order is
 * the one whose number the host intent's "BUNDLE" extra holds under "NUMBER". The register's order
 * can be saved as an open bill or paid; a saved open order can be cancelled or continued in the
 * register; a closed one can be printed again or have its items cancelled. The toolbar menu edits
 * the note, splits an open order's bill and, for a pay-later order, picks the due date.
 */
public class TransactionDetailFragment extends Fragment implements LoadingView<GetOrderResponse> {

    public static final int INITIAL_STATE = 0;

    @BindView(R.id.toolbar) public MaterialToolbar toolbar;
    @BindView(R.id.collapsingToolbarLayout) public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.coordinatorLayout) public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.progressBar) public ProgressBar progressBar;
    @BindView(R.id.orderEmptyView) public View orderEmptyView;
    @BindView(R.id.txvNumber) public TextView txvNumber;
    @BindView(R.id.txvDate) public TextView txvDate;
    @BindView(R.id.llChannel) public LinearLayout llChannel;
    @BindView(R.id.txvChannel) public TextView txvChannel;
    @BindView(R.id.llCustomer) public LinearLayout llCustomer;
    @BindView(R.id.txvCustomer) public TextView txvCustomer;
    @BindView(R.id.llTable) public LinearLayout llTable;
    @BindView(R.id.txvTable) public TextView txvTable;
    @BindView(R.id.llStaff) public LinearLayout llStaff;
    @BindView(R.id.txvStaff) public TextView txvStaff;
    @BindView(R.id.llDueDate) public LinearLayout llDueDate;
    @BindView(R.id.txvDueDate) public TextView txvDueDate;
    @BindView(R.id.llNote) public LinearLayout llNote;
    @BindView(R.id.txvNote) public TextView txvNote;
    @BindView(R.id.llPointView) public LinearLayout llPointView;
    @BindView(R.id.txvPointView) public TextView txvPointView;
    @BindView(R.id.llGrabFood) public LinearLayout llGrabFood;
    @BindView(R.id.llGrabFoodShortNumber) public LinearLayout llGrabFoodShortNumber;
    @BindView(R.id.txvGrabFoodShortNumber) public TextView txvGrabFoodShortNumber;
    @BindView(R.id.llGrabFoodOrderType) public LinearLayout llGrabFoodOrderType;
    @BindView(R.id.txvGrabFoodOrderType) public TextView txvGrabFoodOrderType;
    @BindView(R.id.llGrabFoodOrderStatus) public LinearLayout llGrabFoodOrderStatus;
    @BindView(R.id.txvGrabFoodOrderStatus) public TextView txvGrabFoodOrderStatus;
    @BindView(R.id.llGrabMart) public LinearLayout llGrabMart;
    @BindView(R.id.llGrabMartShortNumber) public LinearLayout llGrabMartShortNumber;
    @BindView(R.id.txvGrabMartShortNumber) public TextView txvGrabMartShortNumber;
    @BindView(R.id.llGrabMartOrderType) public LinearLayout llGrabMartOrderType;
    @BindView(R.id.txvGrabMartOrderType) public TextView txvGrabMartOrderType;
    @BindView(R.id.llGrabMartOrderStatus) public LinearLayout llGrabMartOrderStatus;
    @BindView(R.id.txvGrabMartOrderStatus) public TextView txvGrabMartOrderStatus;
    @BindView(R.id.llGoFood) public LinearLayout llGoFood;
    @BindView(R.id.llGoFoodNumber) public LinearLayout llGoFoodNumber;
    @BindView(R.id.txvGoFoodNumber) public TextView txvGoFoodNumber;
    @BindView(R.id.llGoFoodOrderStatus) public LinearLayout llGoFoodOrderStatus;
    @BindView(R.id.txvGoFoodOrderStatus) public TextView txvGoFoodOrderStatus;
    @BindView(R.id.llGoFoodOrderPin) public LinearLayout llGoFoodOrderPin;
    @BindView(R.id.txvGoFoodOrderPin) public TextView txvGoFoodOrderPin;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.orderDetailEmptyView) public View orderDetailEmptyView;
    @BindView(R.id.txvTitle) public TextView txvTitle;
    @BindView(R.id.btnFirst) public MaterialButton btnFirst;
    @BindView(R.id.btnSecond) public MaterialButton btnSecond;
    @BindView(R.id.txvSubTotal) public TextView txvSubTotal;
    @BindView(R.id.llDiscount) public LinearLayout llDiscount;
    @BindView(R.id.txvDiscountTitle) public TextView txvDiscountTitle;
    @BindView(R.id.txvDiscount) public TextView txvDiscount;
    @BindView(R.id.llPointBefore) public LinearLayout llPointBefore;
    @BindView(R.id.txvPointTitleBefore) public TextView txvPointTitleBefore;
    @BindView(R.id.txvPointBefore) public TextView txvPointBefore;
    @BindView(R.id.rcvCouponBefore) public RecyclerView rcvCouponBefore;
    @BindView(R.id.llServiceCharge) public LinearLayout llServiceCharge;
    @BindView(R.id.txvServiceChargeTitle) public TextView txvServiceChargeTitle;
    @BindView(R.id.txvServiceCharge) public TextView txvServiceCharge;
    @BindView(R.id.llTax) public LinearLayout llTax;
    @BindView(R.id.txvTaxTitle) public TextView txvTaxTitle;
    @BindView(R.id.txvTax) public TextView txvTax;
    @BindView(R.id.llPointAfter) public LinearLayout llPointAfter;
    @BindView(R.id.txvPointTitleAfter) public TextView txvPointTitleAfter;
    @BindView(R.id.txvPointAfter) public TextView txvPointAfter;
    @BindView(R.id.rcvCouponAfter) public RecyclerView rcvCouponAfter;
    @BindView(R.id.llRounding) public LinearLayout llRounding;
    @BindView(R.id.txvRounding) public TextView txvRounding;
    @BindView(R.id.txvTotal) public TextView txvTotal;
    @BindView(R.id.llPayment) public LinearLayout llPayment;
    @BindView(R.id.rcvPayment) public RecyclerView rcvPayment;
    @BindView(R.id.llChange) public LinearLayout llChange;
    @BindView(R.id.txvChange) public TextView txvChange;

    public Unbinder unbinder;
    public BaseActivity host;
    /**
     * Opened in onCreateView and closed in onDestroyView; the results in orders and the object in
     * transaction are read through it, so they can't be used once it is closed.
     */
    public g0_2 realm;
    /**
     * Live query results. They are kept so their change listeners can be removed before a new
     * query replaces them and again when the view is destroyed.
     */
    public RealmResults<Order> orders;
    /**
     * The first order of the current results, or null when there is none; the menu and both button
     * handlers do nothing while it is null.
     */
    public Order transaction;
    /**
     * Holds the first stored SettingsRecord, found once per view, and is handed to the reprint
     * dialog as it is, null included.
     */
    public SettingsRecord order;
    /**
     * Disposed in onDestroyView only when something has set it.
     */
    public Disposable disposable;
    /**
     * Per-instance flag that keeps the button tour from starting again each time bindTransaction
     * reruns on a database change.
     */
    public boolean showcaseShown;

    public TransactionDetailAdapter adapter;
    public TransactionDetailCouponAdapter couponBeforeAdapter;
    public TransactionDetailCouponAdapter couponAfterAdapter;
    public TransactionDetailPaymentAdapter paymentAdapter;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other host throws ClassCastException here.
        host = (BaseActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Each getDefaultInstance call opens a reference that must be closed; onDestroyView closes
        // this one, so every new view opens its own.
        realm = Realm.getDefaultInstance();
        // findFirst returns null when no settings record is stored.
        order = realm.where(SettingsRecord.class).findFirst();

        recyclerView.setLayoutManager(new LinearLayoutManager(host));
        recyclerView.setAdapter(adapter = new TransactionDetailAdapter(this));
        rcvCouponBefore.setLayoutManager(new LinearLayoutManager(host));
        rcvCouponBefore.setAdapter(couponBeforeAdapter = new TransactionDetailCouponAdapter());
        rcvCouponAfter.setLayoutManager(new LinearLayoutManager(host));
        rcvCouponAfter.setAdapter(couponAfterAdapter = new TransactionDetailCouponAdapter());
        rcvPayment.setLayoutManager(new LinearLayoutManager(host));
        rcvPayment.setAdapter(paymentAdapter = new TransactionDetailPaymentAdapter(this));

        toolbar.inflateMenu(R.menu.menu_transaction_detail);
        // The menu belongs to this toolbar, not to the activity's options menu, so its clicks are
        // routed here by hand.
        toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        // Called last, once every adapter it feeds has been set.
        loadTransactions();
        return view;
    }

    /** Edits the order's note, or picks a new due date for a pay-later order. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu action needs a loaded order; returning false leaves the click unhandled.
        if (transaction == null) {
            return false;
        }
        if (item.getItemId() == R.id.mniNote) {
            // The field starts with the current note, and the confirm listener is given the field
            // so it can read the edited text when yes is pressed.
            EditText note = new EditText(host);
            note.setText(transaction.getNote());
            new AlertDialog.Builder(host).setTitle(R.string.note).setView(note)
                    .setPositiveButton(R.string.yes, new TransactionNoteConfirmListener(this, note))
                    .setNegativeButton(R.string.no, DialogCancelListener.INSTANCE).show();
            return true;
        }
        if (item.getItemId() == R.id.mniSplitBill) {
            Bundle bundle = new Bundle();
            // The split screen receives the order number under "NUMBER", the same key
            // loadTransactions reads.
            bundle.putString("NUMBER", transaction.getNumber());
            ActivityNavigator.startActivity(host, SplitBillActivity.class, bundle, false);
            return true;
        }
        if (item.getItemId() == R.id.mniDueDate) {
            MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().setTitleText(R.string.due_date).build();
            // MaterialDatePicker hands its positive listener the selection as a Long of
            // milliseconds; the listener is built with this fragment so it can act on the bound
            // order.
            picker.addOnPositiveButtonClickListener(new DateSelectionListener(this, 1));
            picker.show(host.getSupportFragmentManager(), MaterialDatePicker.class.getSimpleName());
            return true;
        }
        return false;
    }

    /** Looks the order up by the number in the host's "BUNDLE" extra and follows its changes. */
    public void loadTransactions() {
        Bundle bundle = host.getIntent().getBundleExtra("BUNDLE");
        String number = bundle != null ? bundle.getString("NUMBER") : null;
        // Listeners on the previous results are removed first, so an old query can't keep firing
        // after it has been replaced.
        if (orders != null) {
            orders.removeAllChangeListeners();
        }
        // With no bundle or no number, the empty view is shown and both buttons are hidden.
        if (number == null) {
            bindTransaction(null);
            return;
        }
        // findAll gives live results matching the number; only the first match is ever shown.
        orders = realm.where(Order.class).equalTo("number", number).findAll();
        orders.addChangeListener(new TransactionDetailResultHandler(this, 0));
        bindTransaction(orders);
    }

    /** The open order of the register, as shown after the pay-later order has been taken over. */
    public static void selectOpenOrder(TransactionDetailFragment fragment) {
        // Replaces the results with the orders flagged current and binds the first of them, with
        // no change listener attached here.
        fragment.orders = fragment.realm.where(Order.class).equalTo("current", Boolean.TRUE).findAll();
        fragment.bindTransaction(fragment.orders);
    }

    /**
     * Fills the whole screen from the first order of the results. It can run many times, once per
     * change notification, so every line it can show is also reset here.
     */
    public void bindTransaction(RealmResults<Order> results) {
        // Null, invalid or empty results all count as no order; an invalid result set is one whose
        // realm is closed.
        transaction = results != null && results.isValid() && !results.isEmpty() ? results.get(0) : null;
        if (transaction == null) {
            ViewUtils.setVisible(true, orderEmptyView);
            // Hidden buttons keep the user away from the click handlers, which also return early
            // on a null transaction.
            ViewUtils.setGone(true, btnFirst, btnSecond);
            return;
        }
        ViewUtils.setGone(true, orderEmptyView);
        Order order = transaction;

        toolbar.setTitle(order.getNumber());
        txvNumber.setText(order.getNumber());
        txvDate.setText(DateUtils.formatDateTime(order.getDate()));

        // Every optional line is hidden first and shown again only for what this order has.
        ViewUtils.setGone(true, llChannel, llCustomer, llTable, llStaff, llDueDate, llNote, llPointView, llGrabFood,
                llGrabFoodShortNumber, llGrabFoodOrderType, llGrabFoodOrderStatus, llGrabMart, llGrabMartShortNumber,
                llGrabMartOrderType, llGrabMartOrderStatus, llGoFood, llGoFoodNumber, llGoFoodOrderStatus, llGoFoodOrderPin);
        // The line is shown when a channel id is set, yet the text comes from the channel name.
        if (order.getChannelId() != null) {
            ViewUtils.setVisible(true, llChannel);
            txvChannel.setText(StringUtils.toDisplayName(order.getChannel()));
        }
        // The customer line needs both a resolved customer and a non-empty name; a customer
        // without a name leaves it hidden.
        if (order.resolveCustomer(false) != null && StringUtils.isNotEmpty(order.resolveCustomer(false).getName())) {
            ViewUtils.setVisible(true, llCustomer);
            txvCustomer.setText(order.resolveCustomer(false).getName());
        }
        if (order.resolveMerchantIfAbsent(false) != null && StringUtils.isNotEmpty(order.resolveMerchantIfAbsent(false).getName())) {
            ViewUtils.setVisible(true, llTable);
            txvTable.setText(order.resolveMerchantIfAbsent(false).getName());
        }
        // Staff names are joined with ", ", so staff named X and Y show as "X, Y" and a single
        // staff member shows just the name.
        if (!order.getStaff().isEmpty()) {
            ViewUtils.setVisible(true, llStaff);
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < order.getStaff().size(); i++) {
                if (i > 0) {
                    names.append(", ");
                }
                // Each staff element is cast to OrderStaffModel; any other element type throws
                // ClassCastException.
                names.append(((OrderStaffModel) order.getStaff().get(i)).getName());
            }
            txvStaff.setText(names.toString());
        }
        // Both the flag and a date are required; a flagged order without a date shows no line.
        if (order.hasDueDate() && order.getDueDate() != null) {
            ViewUtils.setVisible(true, llDueDate);
            txvDueDate.setText(DateUtils.formatDate(order.getDueDate()));
        }
        if (StringUtils.isNotEmpty(order.getNote())) {
            ViewUtils.setVisible(true, llNote);
            txvNote.setText(order.getNote());
        }
        // Points show only when more than zero were used.
        if (order.getPointsUsed() > 0) {
            ViewUtils.setVisible(true, llPointView);
            txvPointView.setText(CurrencyFormat.formatPlain(order.getPointsUsed()));
        }
        // Each delivery block needs the channel to equal the enum's name and its detail object to
        // resolve; inside it, every sub-line shows only when its raw value is non-empty.
        if (StringUtils.equals(order.getChannel(), OrderSource.GRABFOOD.name()) && order.resolveDelivery(false) != null) {
            ViewUtils.setVisible(true, llGrabFood);
            showLine(llGrabFoodShortNumber, txvGrabFoodShortNumber, order.resolveDelivery(false).getShortNumber(), order.resolveDelivery(false).getShortNumber());
            showLine(llGrabFoodOrderType, txvGrabFoodOrderType, order.resolveDelivery(false).getOrderType(), order.resolveDelivery(false).getOrderTypeName());
            showLine(llGrabFoodOrderStatus, txvGrabFoodOrderStatus, order.resolveDelivery(false).getOrderStatus(), order.resolveDelivery(false).getOrderStatusName());
        }
        if (StringUtils.equals(order.getChannel(), OrderSource.GRABMART.name()) && order.resolvePickupDetails(false) != null) {
            ViewUtils.setVisible(true, llGrabMart);
            showLine(llGrabMartShortNumber, txvGrabMartShortNumber, order.resolvePickupDetails(false).getShortNumber(), order.resolvePickupDetails(false).getShortNumber());
            showLine(llGrabMartOrderType, txvGrabMartOrderType, order.resolvePickupDetails(false).getOrderType(), order.resolvePickupDetails(false).getOrderTypeName());
            showLine(llGrabMartOrderStatus, txvGrabMartOrderStatus, order.resolvePickupDetails(false).getOrderStatus(), order.resolvePickupDetails(false).getOrderStatusName());
        }
        if (StringUtils.equals(order.getChannel(), OrderSource.GOFOOD.name()) && order.resolveOrderStatus(false) != null) {
            ViewUtils.setVisible(true, llGoFood);
            showLine(llGoFoodNumber, txvGoFoodNumber, order.resolveOrderStatus(false).getNumber(), order.resolveOrderStatus(false).getNumber());
            showLine(llGoFoodOrderStatus, txvGoFoodOrderStatus, order.resolveOrderStatus(false).getOrderStatus(), order.resolveOrderStatus(false).getOrderStatusName());
            showLine(llGoFoodOrderPin, txvGoFoodOrderPin, order.resolveOrderStatus(false).getPin(), order.resolveOrderStatus(false).getPin());
        }

        // The item list is always refreshed, and its empty view is shown only when the order has
        // no items.
        adapter.q(order.getItems());
        ViewUtils.setVisible(order.getItems().isEmpty(), orderDetailEmptyView);
        // Coupons fill the first coupon list and summaries the second; both are set on every bind,
        // even when empty.
        couponBeforeAdapter.q(order.getCoupons());
        couponAfterAdapter.q(order.getSummaries());
        paymentAdapter.q(order.getPayments());

        // The subtotal is always shown; getSubTotalRaw must not be null here.
        txvSubTotal.setText(CurrencyFormat.formatCurrency(order.getSubTotalRaw().bigDecimalValue(), true));
        // Discount, service charge, tax and rounding are hidden when their amount is null or zero.
        showAmount(llDiscount, txvDiscount, order.getDiscountAmount());
        showAmount(llServiceCharge, txvServiceCharge, order.getServiceChargeAmount());
        showAmount(llTax, txvTax, order.getTaxAmount());
        showAmount(llRounding, txvRounding, order.getRounding());
        // The total line is read from getCommission.
        txvTotal.setText(CurrencyFormat.formatCurrency(order.getCommission().bigDecimalValue(), true));
        // The payment list is shown only when the order has at least one payment.
        ViewUtils.setVisible(!order.getPayments().isEmpty(), llPayment);
        // A paid order shows its change: what its payments came to over its total, as the invoice
        // screen shows it.
        BigDecimal change = DateUtils.subtract(((Decimal128) order.getPayments().where().sum("amount")).bigDecimalValue(),
                order.getCommission().bigDecimalValue());
        // Change needs both a closed status and a positive difference, so a difference of zero, or
        // any open order, leaves the line hidden.
        boolean hasChange = StringUtils.equals(order.getStatus(), OrderStatus.CLOSED.name()) && DateUtils.isPositive(change);
        ViewUtils.setVisible(hasChange, llChange);
        if (hasChange) {
            txvChange.setText(CurrencyFormat.formatCurrency(change, true));
        }

        // The due date item is offered only to pay-later orders, and the split item only to open
        // orders with at least one item.
        toolbar.getMenu().findItem(R.id.mniDueDate).setVisible(order.hasDueDate());
        toolbar.getMenu().findItem(R.id.mniSplitBill).setVisible(isOpen(order) && !order.getItems().isEmpty());
        // The register's order is saved as an open bill or paid, a saved open order cancelled or
        // continued in the register, a closed one printed again or its items cancelled.
        if (isOpen(order) && order.realmGet$current()) {
            ViewUtils.setVisible(true, btnFirst, btnSecond);
            btnFirst.setText(R.string.save);
            btnSecond.setText(R.string.payment);
        } else if (StringUtils.equals(order.getStatus(), OrderStatus.OPEN.name())) {
            ViewUtils.setVisible(true, btnFirst, btnSecond);
            btnFirst.setText(R.string.cancel_transaction);
            btnSecond.setText(R.string.continue_transaction);
        } else if (StringUtils.equals(order.getStatus(), OrderStatus.CLOSED.name())) {
            ViewUtils.setVisible(true, btnFirst, btnSecond);
            btnFirst.setText(R.string.print);
            btnSecond.setText(R.string.cancel_transaction);
        } else {
            // Any status matched by none of the branches above, such as a cancelled order, gets no
            // buttons.
            ViewUtils.setGone(true, btnFirst, btnSecond);
        }
        // The tour of the two actions runs once per screen while DETAIL_SHOWCASE is false.
        if (btnFirst.getVisibility() == View.VISIBLE && !showcaseShown
                && !Preferences.get(PreferenceKey.DETAIL_SHOWCASE, Boolean.class, false)) {
            showcaseShown = true;
            btnFirst.post(() -> new TapTargetSequence(host).targets(
                    TapTarget.forView(btnFirst, btnFirst.getText()).cancelable(false).transparentTarget(true),
                    TapTarget.forView(btnSecond, btnSecond.getText()).cancelable(false).transparentTarget(true))
                    .listener(new DetailShowcaseCompleter()).start());
        }
    }

    /** An order still taking changes: the register's order being built, or one saved open. */
    private static boolean isOpen(Order order) {
        // Any status other than closed or cancelled counts as open.
        return !StringUtils.equalsAny(order.getStatus(), OrderStatus.CLOSED.name(), OrderStatus.CANCEL.name());
    }

    /**
     * Visibility depends on the raw value but the text is the display value; a non-empty type
     * code, for example, shows its name. Nothing is hidden here, since bindTransaction hides every
     * such line first.
     */
    private static void showLine(LinearLayout line, TextView text, String raw, String shown) {
        if (StringUtils.isNotEmpty(raw)) {
            ViewUtils.setVisible(true, line);
            text.setText(shown);
        }
    }

    /**
     * Unlike showLine, this sets visibility both ways, so it needs no earlier reset.
     */
    private static void showAmount(LinearLayout line, TextView text, org.bson.types.Decimal128 amount) {
        boolean show = amount != null && DateUtils.isNonZero(amount.bigDecimalValue());
        ViewUtils.setVisible(show, line);
        if (show) {
            text.setText(CurrencyFormat.formatCurrency(amount.bigDecimalValue(), true));
        }
    }

    /**
     * The branches mirror the label choice in bindTransaction (save, cancel, print), so changing
     * one means changing the other.
     */
    public void btnFirstClicked() {
        if (transaction == null) {
            return;
        }
        if (isOpen(transaction) && transaction.realmGet$current()) {
            // Saves the register's order as an open bill.
            new TransactionDetailActionHandler(this, 1).onResult(null);
        } else if (StringUtils.equals(transaction.getStatus(), OrderStatus.OPEN.name())) {
            // Asks first; once the order is cancelled, the detail screen closes.
            TransactionManager.getInstance().confirmDeleteTransaction(host, transaction, new TransactionDetailActionHandler(this, 0));
        } else {
            // Everything neither open-and-current nor status OPEN lands here, which in practice is
            // a closed order; the dialog gets the order id and the settings record.
            ReceiptPrinter.showPrintOptionDialog(transaction.getId(), true, host, order);
        }
    }

    /**
     * A closed order goes to item cancellation, the register's order to its payment, and a saved
     * open one is taken over as the register's order and continued in Selling.
     */
    public void btnSecondClicked() {
        // The closed test comes first, matching the label "cancel transaction" that
        // bindTransaction gives btnSecond for closed orders.
        if (transaction != null && StringUtils.equals(transaction.getStatus(), OrderStatus.CLOSED.name())) {
            Bundle bundle = new Bundle();
            bundle.putString("NUMBER", transaction.getNumber());
            ActivityNavigator.startActivity(host, CancelOrderActivity.class, bundle, false);
        } else if (transaction != null && transaction.realmGet$current()) {
            new TransactionDetailNavigator(this, 1).onResult(null);
        } else if (transaction != null) {
            // A saved open order is loaded as the open transaction; the handler is given the order
            // number and this realm, and the action handler receives the outcome.
            TransactionManager manager = TransactionManager.getInstance();
            manager.loadOpenTransaction(false, new OutletActionHandler(manager, host, transaction.getNumber(), realm,
                    new TransactionDetailActionHandler(this, 2)));
        }
    }

    /** The server's answer to an open bill sent online is merged into the order, as the payment screen does. */
    @Override
    public void onOrderFetched(GetOrderResponse response) {
        // A null response is ignored. The merge runs inside a realm write transaction, so the live
        // results change and their listener fires after the commit.
        if (response != null) {
            realm.executeTransaction(new TaskDispatcher(this, response, 8));
        }
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
        if (orders != null) {
            orders.removeAllChangeListeners();
        }
        // Null only when onCreateView never ran.
        if (realm != null) {
            realm.close();
        }
        // The unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
