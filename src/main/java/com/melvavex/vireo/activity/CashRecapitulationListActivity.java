/*
 * Lists stored Promotion records not marked current, newest end first and grouped under one header
 * per end day, and starts a new cash recapitulation from the server. The Realm opened in onCreate
 * stays open for the activity's life together with the results query and its DispatchingCallback,
 * and onDestroy releases them along with any pending request. Pull to refresh rebuilds the list
 * from the same results. Tapping add fetches details for the stored start, writes them into the
 * current Promotion and opens CashRecapitulationAddActivity with its id.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.ActionBar;

import app.api.ApiCalls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.migration.DispatchingCallback;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.CashRecapitulationListAdapter;
import com.bradarex.api.endpoint.cashrecapitulation.response.CashRecapitulationDetailResponse;
import com.bradarex.api.endpoint.cashrecapitulation.response.CashRecapitulationDetailResponseDetail;
import com.bradarex.api.endpoint.cashrecapitulation.response.CashRecapitulationDetailResponsePayment;

import app.core.ActivityNavigator;
import app.core.BaseActivity;

import dialogs.LoadingDialog;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import app.model.LedgerRecord;
import app.model.PriceTier;
import app.model.Promotion;

import io.reactivex.Observer;

import resources.ResourceProvider;

import retrofit2.HttpException;
import retrofit2.Response;

import model2.PreferenceKey;

import app.db.migration.Preferences;

import app.scanner.DetailShowcaseTask;

import ui.ViewUtils;

import dex.loader.DateUtils;

public class CashRecapitulationListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.emptyView)
    public View emptyView;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.fabAdd)
    public FloatingActionButton fabAdd;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.txvEmpty)
    public TextView txvEmpty;

    /**
     * results is queried from this instance, so it stays open until onDestroy closes it.
     */
    public Realm realm;

    /**
     * Set in onSubscribe of the add request so onDestroy can dispose a request still running when
     * the screen closes.
     */
    public Disposable disposable;

    public RealmResults<Promotion> results;

    /**
     * Rebuilds the adapter's whole item list from results: one HeaderItem per distinct end day,
     * each followed by a DetailItem for every record of that day. The refresh spinner is stopped
     * even when no adapter is set.
     */
    public final void populateList(RealmResults<Promotion> results) {
        CashRecapitulationListAdapter adapter = (CashRecapitulationListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();

            // Group by end date, keeping the order of the results
            LinkedHashMap<String, List<Promotion>> groups = new LinkedHashMap<>();
            for (Promotion cashRecapitulation : results) {
                // The key is the end date formatted as day, full month name and year, so records
                // ending at different times on the same day share a group; three records ending on
                // two days give 2 headers plus 3 details, 5 items.
                String group = DateUtils.format(cashRecapitulation.getEnd(), "dd MMMM yyyy");
                if (!groups.containsKey(group)) groups.put(group, new ArrayList<>());
                List<Promotion> list = groups.get(group); Objects.requireNonNull(list);
                list.add(cashRecapitulation);
            }

            for (String date : groups.keySet()) {
                CashRecapitulationListAdapter.HeaderItem header = new CashRecapitulationListAdapter.HeaderItem();
                header.date = date;
                adapter.items.add(header);

                List<Promotion> list = groups.get(date); Objects.requireNonNull(list);
                for (Promotion cashRecapitulation : list) {
                    CashRecapitulationListAdapter.DetailItem item = new CashRecapitulationListAdapter.DetailItem();
                    item.order = cashRecapitulation;

                    adapter.items.add(item);
                }
            }

            // items is empty only when results had no rows, since each group adds at least its
            // header.
            if (adapter.items.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }

            adapter.notifyDataSetChanged();
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_recapitulation_list);

        realm = Realm.getDefaultInstance();
        // When realm.L() holds, DetailShowcaseTask(this, 4) is posted to run after onCreate
        // returns and no query is built, so results stays null.
        if (realm.L()) new Handler().post(new DetailShowcaseTask(this, 4));
        else {
            // Only records with current false are listed, sorted by end descending; the current
            // record is the one the add flow writes into.
            results = realm
                    .where(Promotion.class)
                    .i("current", false)
                    .I("end", Sort.DESCENDING)
                    .n();
            // The DispatchingCallback built from this activity and 3 is attached to results before
            // the views are bound.
            results.h(new DispatchingCallback(this, 3));
        }

        ButterKnife.bind(this);

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.cash_recapitulation_list);
        }

        android.support.v4.media.a_2.x(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, recyclerView);
        recyclerView.setAdapter(new CashRecapitulationListAdapter(this));
        swipeRefreshLayout.setOnRefreshListener(this);

        txvEmpty.setText(ResourceProvider.getInstance().getString(R.string.empty_data));
    }

    @OnClick
    public void addBtn() {
        // The loading dialog cannot be closed by tapping outside; it is shown in onSubscribe and
        // dismissed only in onError or onComplete.
        final LoadingDialog dialog = new LoadingDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        // The request date comes from the CASH_RECAPITULATION_START preference, the same value
        // later stored as the record's start.
        ApiCalls.getCashRecapitulationDetail(DateUtils.toRequestDate(Preferences.get(PreferenceKey.CASH_RECAPITULATION_START, Long.class)), new Observer() {
            @Override
            public final void onSubscribe(Disposable d) {
                dialog.show();
                disposable = d;
            }

            @Override
            public final void onNext(Object o) {
                Response value = (Response) o;
                CashRecapitulationDetailResponse response = (CashRecapitulationDetailResponse) value.body();

                // A reply counts only if the HTTP status is successful and a body was parsed;
                // otherwise the response is wrapped in an HttpException and shown as an error
                // toast.
                if (value.isSuccessful() && response != null) {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.a();
                        // The first Promotion with current true is reused; when none exists, a new
                        // one is created with System.nanoTime() as its id and flagged current.
                        Promotion order = realm
                                .where(Promotion.class)
                                .i("current", true)
                                .o();

                        if (order == null) {
                            order = realm.createObject(Promotion.class, System.nanoTime());
                            order.setCurrent(true);
                        }

                        order.setStart(DateUtils.toDate(Preferences.get(PreferenceKey.CASH_RECAPITULATION_START, Long.class)));
                        order.getDetails().m();
                        order.getPayments().m();

                        // Each server detail becomes a LedgerRecord with its date and amount
                        // parsed and its text fields copied, appended to the record's details in
                        // server order.
                        for (CashRecapitulationDetailResponseDetail detail : response.getDetails()) {
                            LedgerRecord item = new LedgerRecord();
                            item.setDate(DateUtils.parseDate(detail.getDate()));
                            item.setAmount(ViewUtils.parseAmount(detail.getAmount()));
                            item.setNumber(detail.getNumber());
                            item.setCustomer(detail.getCustomer());
                            item.setTableNumber(detail.getTableNumber());
                            item.setNote(detail.getNote());

                            order.getDetails().add(item);
                        }

                        // Each payment row maps to a PriceTier whose received, returned and total
                        // strings go through ViewUtils.parseAmount.
                        for (CashRecapitulationDetailResponsePayment payment : response.getPayments()) {
                            PriceTier pymnt = new PriceTier();
                            pymnt.setName(payment.getName());
                            pymnt.setReceived(ViewUtils.parseAmount(payment.getReceived()));
                            pymnt.setReturned(ViewUtils.parseAmount(payment.getReturned()));
                            pymnt.setTotal(ViewUtils.parseAmount(payment.getTotal()));

                            order.getPayments().add(pymnt);
                        }

                        Bundle bundle = new Bundle();
                        // The id goes out under the key ID with request code 1, so the next screen
                        // gets the record just written.
                        bundle.putLong("ID", order.getId().longValue());

                        ActivityNavigator.startForResult(CashRecapitulationListActivity.this, CashRecapitulationAddActivity.class, bundle, 1);

                        realm.l();
                    }
                } else ApiCalls.showErrorToast(CashRecapitulationListActivity.this, new HttpException(value));
            }

            @Override
            public final void onError(Throwable error) {
                dialog.dismiss();
                ApiCalls.showErrorToast(CashRecapitulationListActivity.this, error);
            }

            @Override
            public final void onComplete() {
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * Releases results, then closes the Realm it came from, then disposes any pending request;
     * each step is skipped when its field was never set.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (results != null)
            results.m();
        if (realm != null)
            realm.close();
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public final void onRefresh() {
        // Refresh rereads the existing results rather than asking the server, then the spinner
        // stops inside populateList.
        populateList(results);
    }
}
