/*
 * Shows Realm Order records as selectable rows grouped under per-day headers, and sends the ids of
 * the picked orders to payment. onCreateView copies the fragment arguments into the search fields,
 * builds the base query and keeps its results in orders. reloadOrders then derives a narrower
 * query from orders and rebuilds the adapter's item list; swipe-to-refresh, a customer choice and
 * a 500 ms pause in search typing each lead there. Selection lives in each DetailItem's selected
 * flag, which selectAll, exit, updateTotal and paySelected read or write.
 */
package com.melvavex.vireo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CustomScannerActivity;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.adapter.TransactionListAdapter;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;

import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CurrencyFormat;
import app.migration.DispatchingCallback;
import app.model.ProductDetail;
import app.model2.Order;

import time.QueueNumberHelper;

import dex.loader.DateUtils;

import ui.ViewUtils;

import dialog.DialogHelper;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import scanner.ScanResult;
import scanner.ScannerBuilder;

import scoring.AdapterReloader;

import text.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import resources.ResourceProvider;

public class TransactionListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, SpinnerBottomSheet.SpinnerCallback {
    /**
     * Sentinel for tableId and customerId meaning no table or customer condition; reloadOrders
     * adds a condition only for values above it, and AllCustomersOption returns it as a long.
     */
    public static final int NONE = 0;

    //----------------------------------------------------------------------------------------------
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    public View emptyView;
    @BindView(R.id.efabCustomer)
    public ExtendedFloatingActionButton efabCustomer;
    @BindView(R.id.bottomSheet)
    public LinearLayout bottomSheet;
    @BindView(R.id.txvTitle)
    public TextView txvTitle;
    @BindView(R.id.btnPaySelected)
    public MaterialButton btnPaySelected;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views.
     */
    public Unbinder unbinder;
    //----------------------------------------------------------------------------------------------
    public Realm realm;
    /**
     * Base results that reloadOrders narrows; each shown caller passes this field and reloadOrders
     * dereferences it, so it must be assigned before a refresh, search or customer choice arrives.
     */
    public RealmResults<Order> orders;
    /**
     * Host activity cast in onAttach, used as the context for the customer dialog, navigation to
     * payment and dp-to-pixel conversion.
     */
    public BaseActivity listener;
    /**
     * Pending debounce timer, cancelled and replaced on each text change.
     */
    public SearchDebounceTimer searchTimer;

    public String status;
    /**
     * Searching parameters
     */
    public long tableId;
    /**
     * Starts at NONE and is set only by onSpinnerItemSelected, unlike the other search fields,
     * which come from the arguments.
     */
    public long customerId;
    /**
     * From the STAFF_ID argument; reloadOrders only tests whether it is non-empty when placing the
     * extra a() calls.
     */
    public String staffId;
    /**
     * Chooses both the ordering field (payLaterDue or date) and the field that gives each row its
     * day header.
     */
    public boolean payLater;
    /**
     * Set only by SearchDebounceTimer; a null value goes through StringUtils.orEmpty before
     * reaching the query.
     */
    @Nullable
    public String searchText;

    /**
     * Receives the QR scan started from the menu; with non-empty contents, the first DetailItem
     * whose order barcode equals them is opened, and later matches are ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ScanResult scanResult = ScannerBuilder.parseActivityResult(requestCode, resultCode, data);

        if (scanResult != null) {
            String score = scanResult.contents;

            if (StringUtils.isNotEmpty(score)) {
                TransactionListAdapter adapter = (TransactionListAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    for (TransactionListAdapter.Item item : adapter.items) {
                        if (item instanceof TransactionListAdapter.DetailItem) {
                            TransactionListAdapter.DetailItem detailItem = (TransactionListAdapter.DetailItem) item;
                            if (StringUtils.areEqual(detailItem.transaction.getBarcode(), score)) {
                                adapter.openDetail(detailItem);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // Without arguments status stays null, payLater false and tableId zero; customerId is
        // never read from arguments.
        if (bundle != null) {
            this.status = bundle.getString("STATUS");
            this.payLater = bundle.getBoolean("PAY_LATER");
            this.tableId = bundle.getLong("TABLE_ID");

            this.staffId = bundle.getString("STAFF_ID");
        }

        android.support.v4.media.a_2.x(recyclerView);
        android.support.v4.media.a_2.w(LinearLayoutManager.VERTICAL, recyclerView);
        recyclerView.setAdapter(new TransactionListAdapter(this));

        swipeRefreshLayout.setOnRefreshListener(this);

        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        realm = Realm.Y();
        // Three months before now; Calendar clamps the day-of-month, so a day past the end of the
        // target month becomes that month's last day.
        Calendar minus3Month = Calendar.getInstance();
        minus3Month.setTime(new Date());
        minus3Month.add(Calendar.MONTH, -3);

        RealmQuery<Order> query = realm.b0(Order.class);
        query.l("status", status, Case.SENSITIVE);

        query.b.e();

        query.i("payLater", payLater);

        // Pay-later lists pass "payLaterDue" ascending; other lists pass "date" ascending here,
        // while reloadOrders uses "date" descending.
        if (payLater) {
            query.I("payLaterDue", Sort.ASCENDING);
        } else {
            // For status "OPEN" nothing more is added; for other statuses the calls between b()
            // and g() add "date" against minus3Month and "synced" with FALSE.
            if (!StringUtils.areEqual(status, "OPEN")) {
                query.b.e();

                query.b();
                query.q("date", minus3Month.getTime());
                query.G();
                query.i("synced", Boolean.FALSE);
                query.g();
            }

            query.I("date", Sort.ASCENDING);
        }

        // When realm.L() is true the work goes to an AdapterReloader posted on a Handler for the
        // current thread's looper and orders is not assigned here; otherwise the query runs now,
        // its results become orders and a DispatchingCallback is attached.
        if (realm.L()) {
            new Handler().post(new AdapterReloader(this, query, 12));
        } else {
            orders = query.n();
            orders.h(new DispatchingCallback(this, 12));
        }

        return view;
    }

    /**
     * Tears down in order: the orders results, then the realm they came from, then the view
     * bindings; each step is skipped while its field is null.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (orders != null) {
            orders.m();
        }
        if (realm != null) {
            realm.close();
        }
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * Only the scan item is handled: it starts a QR-only scan with no beep, locked orientation and
     * CustomScannerActivity, and the result returns to onActivityResult. Returning false lets
     * normal menu handling continue.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mniScan) {
            ScannerBuilder builder = ScannerBuilder.forFragment(this);
            builder.setPrompt(ResourceProvider.getInstance().getString(R.string.scan_qr_code));
            builder.setBarcodeFormats("QR_CODE");
            builder.disableBeep();
            builder.lockOrientation();
            builder.captureActivity = CustomScannerActivity.class;
            builder.initiateScan();
        }
        return false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity throws ClassCastException here.
        listener = (BaseActivity) context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, so that the search and scan items exist.
        setHasOptionsMenu(true);
    }

    @Override
    public final void dismiss() {
        //ignore
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_transaction_list, menu);

        MenuItem mniSearch = menu.findItem(R.id.mniSearch);
        SearchView mniSearchView = (SearchView) mniSearch.getActionView();

        mniSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String newText) {
                // Restart the debounce timer on every change of the search text
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
                searchTimer = new SearchDebounceTimer(TransactionListFragment.this, newText);
                searchTimer.start();
                return true;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    /**
     * The item's value must be a Long, as AllCustomersOption's is, for this cast. Choosing that
     * option sets customerId back to NONE, which drops the customer condition on reload.
     */
    @Override
    public final void onSpinnerItemSelected(SpinnerAdapter.SpinnerItem item) {
        customerId = (long) item.getValue();
        efabCustomer.setText(item.getLabel());

        reloadOrders(orders);
    }

    @Override
    public final void onRefresh() {
        reloadOrders(orders);
    }

    /**
     * Adds the search text for both "number" and "customer.name" to a query on the given results,
     * then the table and customer conditions when set. It orders the rows and rebuilds
     * adapter.items from scratch, and the refresh spinner is stopped even when no adapter is set.
     */
    public final void reloadOrders(RealmResults<Order> orders) {
        RealmQuery<Order> query = orders.p();
        query.b();
        query.d("number", (String) StringUtils.orEmpty(searchText), Case.INSENSITIVE);
        query.G();
        query.d("customer.name", (String) StringUtils.orEmpty(searchText), Case.INSENSITIVE);
        query.g();

        // The extra a() call precedes the table condition only when staffId is non-empty, and
        // precedes the customer condition when staffId is non-empty or a table is set.
        if (tableId > NONE) {
            if (StringUtils.isNotEmpty(staffId)) {
                query.a();
            }
            query.j("table.id", tableId);
        }
        if (customerId > NONE) {
            if (StringUtils.isNotEmpty(staffId) || tableId > NONE) {
                query.a();
            }
            query.j("customer.id", customerId);
        }

        String orderBy;
        Sort orderType;
        // The ordering field is the same one used below for the day headers, so rows of one day
        // arrive next to each other.
        if (payLater) {
            orderType = Sort.ASCENDING;
            orderBy = "payLaterDue";
        } else {
            orderType = Sort.DESCENDING;
            orderBy = "date";
        }
        query.I(orderBy, orderType);
        RealmResults<Order> items = query.m();

        TransactionListAdapter adapter = (TransactionListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            if (items.isEmpty()) {
                ViewUtils.hide(true, recyclerView);
                ViewUtils.show(true, emptyView);
            } else {
                for (Order item : items) {
                    QueueNumberHelper date = DateUtils.toDay(payLater ? item.getPayLaterDue() : item.getDate());

                    // Orders are grouped under one header per day, counting its orders
                    TransactionListAdapter.HeaderItem headerItem = null;
                    // Every header is searched, but details are always appended at the end. For
                    // example, days A, A, B give header A (count 2), detail, detail, then header B
                    // (count 1), detail, which stays grouped only because rows are sorted by that
                    // day.
                    for (TransactionListAdapter.Item i : adapter.items) {
                        if (i instanceof TransactionListAdapter.HeaderItem) {
                            TransactionListAdapter.HeaderItem r = (TransactionListAdapter.HeaderItem) i;
                            if (r.date.isSame(date)) {
                                headerItem = r;
                                break;
                            }
                        }
                    }
                    if (headerItem == null) {
                        headerItem = new TransactionListAdapter.HeaderItem();
                        headerItem.date = date;
                        adapter.items.add(headerItem);
                    }
                    headerItem.count++;

                    TransactionListAdapter.DetailItem detailItem = new TransactionListAdapter.DetailItem();
                    detailItem.transaction = item;
                    adapter.items.add(detailItem);
                }
                adapter.notifyDataSetChanged();
                ViewUtils.show(true, recyclerView);
                ViewUtils.hide(true, emptyView);
            }
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Clears every selection and hides the bottom sheet. It gives the customer button new layout
     * params with bottom-end gravity and margins of 16 dp (end) and 32 dp (bottom), converted to
     * pixels for the host.
     */
    @OnClick
    public void exit() {
        TransactionListAdapter adapter = (TransactionListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            for (TransactionListAdapter.Item item : adapter.items) {
                if (item instanceof TransactionListAdapter.DetailItem) {
                    ((TransactionListAdapter.DetailItem) item).selected = false;
                }
            }
            adapter.notifyDataSetChanged();
        }
        ViewUtils.hide(true, bottomSheet);

        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.WRAP_CONTENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, (int) ActivityNavigator.dpToPx(16, listener), (int) ActivityNavigator.dpToPx(32, listener));
        params.gravity = Gravity.BOTTOM | Gravity.END;
        efabCustomer.setLayoutParams(params);
    }

    /**
     * Offers AllCustomersOption first, then one entry per ProductDetail, valued by its remote id
     * when present and its local id otherwise; the choice returns through onSpinnerItemSelected
     * because this fragment is the callback.
     */
    @OnClick
    public void customer() {
        RealmResults<ProductDetail> optionResults = realm.b0(ProductDetail.class).m();
        ArrayList<SpinnerAdapter.SpinnerItem> options = new ArrayList<>();
        options.add(new AllCustomersOption());

        for (ProductDetail productDetail : optionResults) {
            SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
            item.value = productDetail.getRemoteId() != null ? productDetail.getRemoteId() : productDetail.getId();
            item.label = productDetail.getName();

            options.add(item);
        }

        DialogHelper.showSpinner(listener, ResourceProvider.getInstance().getString(R.string.choose_customer), options, this);
    }


    /**
     * If every DetailItem is already selected, all are cleared; otherwise all are selected. For
     * example, with 3 rows of which 2 are selected, all 3 become selected and a second tap clears
     * them.
     */
    @OnClick
    public void selectAll() {
        TransactionListAdapter adapter = (TransactionListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            boolean allSelected = true;
            for (TransactionListAdapter.Item item : adapter.items) {
                if (item instanceof TransactionListAdapter.DetailItem && !((TransactionListAdapter.DetailItem) item).selected) {
                    allSelected = false;
                    break;
                }
            }
            for (TransactionListAdapter.Item item : adapter.items) {
                if (item instanceof TransactionListAdapter.DetailItem) {
                    ((TransactionListAdapter.DetailItem) item).selected = !allSelected;
                }
            }
            adapter.notifyDataSetChanged();

            updateTotal();
        }
    }

    /**
     * Folds each selected order's commission into a running value through DateUtils.add, starting
     * from BigDecimal.ZERO, and shows it in txvTitle via CurrencyFormat.formatCurrency.
     */
    public final void updateTotal() {
        TransactionListAdapter adapter = (TransactionListAdapter) recyclerView.getAdapter();
        BigDecimal total = BigDecimal.ZERO;

        if (adapter != null) {
            for (TransactionListAdapter.Item item : adapter.items) {
                if (item instanceof TransactionListAdapter.DetailItem) {
                    TransactionListAdapter.DetailItem r = (TransactionListAdapter.DetailItem) item;
                    if (r.selected) {
                        total = DateUtils.add(total, r.transaction.getCommission().bigDecimalValue());
                    }
                }
            }
        }

        txvTitle.setText(CurrencyFormat.formatCurrency(total, true));
    }

    /**
     * Collects selected order ids in list order and opens PaymentActivity with them under
     * "ORDER_IDS"; with none selected, or no adapter, nothing happens.
     */
    @OnClick
    public void paySelected() {
        TransactionListAdapter adapter = (TransactionListAdapter) recyclerView.getAdapter();
        ArrayList<Long> orderIds = new ArrayList<>();

        if (adapter != null) {
            for (TransactionListAdapter.Item item : adapter.items) {
                if (item instanceof TransactionListAdapter.DetailItem) {
                    TransactionListAdapter.DetailItem r = (TransactionListAdapter.DetailItem) item;
                    if (r.selected) {
                        orderIds.add(r.transaction.getId());
                    }
                }
            }
        }

        if (!orderIds.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ORDER_IDS", orderIds);
            ActivityNavigator.start(listener, PaymentActivity.class, bundle, false);
        }
    }

    /**
     * Spinner entry that customer() places first; its value is NONE boxed as a Long, so choosing
     * it clears the customer condition, and its label is read from resources on each call.
     */
    public static final class AllCustomersOption extends SpinnerAdapter.SpinnerItem {
        @Override
        public final String getLabel() {
            return ResourceProvider.getInstance().getString(R.string.all_customer);
        }

        @Override
        public final Object getValue() {
            return (long) NONE;
        }
    }
}
