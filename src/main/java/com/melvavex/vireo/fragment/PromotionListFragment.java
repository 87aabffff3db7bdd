/*
 * Shows promotion rules from the default Realm in a swipe-to-refresh list, optionally limited by
 * the ACTIVE_ONLY argument. onCreateView binds the views, opens the Realm, installs the adapter
 * and calls loadPromotions(). That method queries PromotionRule on its start and end fields
 * against the current time and registers a PromotionListUpdateHandler on the results. The static
 * onResultsChanged loads the adapter on an INITIAL change set, switches between the list and the
 * empty view, and stops the spinner. A swipe reruns the load, and onDestroyView releases the
 * results, closes the Realm and unbinds.
 */
package com.melvavex.vireo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.BaseActivity;
import app.model.PromotionRule;
import app.ui.listeners.PromotionListUpdateHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import changeset.CollectionChangeSet;

import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.PromotionListAdapter;

import ui.ViewUtils;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;

import scoring.AdapterReloader;

public class PromotionListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Host activity cast in onAttach. It also serves as the Context for the divider decoration, so
     * onAttach must run before onCreateView.
     */
    public BaseActivity listener;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.emptyView)
    public View emptyView;

    public Unbinder unbinder;

    /**
     * Read from the ACTIVE_ONLY argument and left false when there are no arguments. It picks the
     * query branch and is passed to the PromotionListAdapter constructor.
     */
    public boolean activeOnly;

    /**
     * Opened in each onCreateView and closed in onDestroyView, so it is only usable between those
     * two calls.
     */
    public Realm realm;
    public static void onResultsChanged(PromotionListFragment obj, RealmResults lastResults, OrderedCollectionChangeSet collectionChanges) {
        // Only an INITIAL change set pushes results into the adapter; any other state goes
        // straight to the visibility update.
        if (((CollectionChangeSet) collectionChanges).state == OrderedCollectionChangeSet.State.INITIAL) {

            PromotionListAdapter adapter = (PromotionListAdapter) obj.recyclerView.getAdapter();
            if (adapter != null) {

                // Defer the adapter update while the realm is busy
                if (obj.realm.L()) {
                    Handler handler = new Handler();
                    handler.post(new AdapterReloader(adapter, (RealmResults<PromotionRule>) lastResults, 8));
                } else {

                    adapter.q((RealmResults<PromotionRule>) lastResults);
                }
            }
        }

        // Example: zero results give num 0, which hides the list and shows emptyView; one or more
        // give 1 and the reverse.
        int num = !lastResults.isEmpty() ? 1 : 0;
        if ((num == 1)) {
            ViewUtils.show(true, obj.recyclerView);
            ViewUtils.hide(true, obj.emptyView);
        } else {
            ViewUtils.hide(true, obj.recyclerView);
            ViewUtils.show(true, obj.emptyView);
        }

        // The spinner is stopped on every call, whatever the change-set state.
        obj.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Results of the latest query, kept so the next load and onDestroyView can call m() on them.
     */
    public RealmResults<PromotionRule> realmResults;

    public PromotionListFragment() {
    }

    public final void loadPromotions() {

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        if (realmResults != null) {
            realmResults.m();
        }
        // When realm.L() is true, no query is built now; an AdapterReloader with code 7 is posted
        // with the fragment and the captured calendar instead.
        if (realm.L()) {
            Handler handler = new Handler();
            handler.post(new AdapterReloader(this, calendar, 7));
        } else {

            RealmQuery obj = null;
            // Both branches compare start with the same captured moment; they differ in the
            // conditions chained around that comparison.
            if (this.activeOnly) {
                obj = realm.where(PromotionRule.class);

                obj.b();
                obj.y("start");
                obj.G();

                obj.C("start", calendar.getTime());
                obj.g();
                obj.b.e();

                obj.b();
                obj.y("end");
                obj.G();
            } else {
                obj = realm.where(PromotionRule.class);

                obj.D();

                obj.b();
                obj.C("start", calendar.getTime());
                obj.b.e();
            }

            // Both branches end with a condition on end against that same moment, so one run uses
            // a single cut-off.
            obj.q("end", calendar.getTime());
            obj.g();
            RealmResults realmResults = obj.n();
            // Stored in the field, not only in the local, so later loads and onDestroyView can
            // reach these results.
            this.realmResults = realmResults;
            this.realmResults.g(new PromotionListUpdateHandler(this, 0));
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (BaseActivity) context;
    }

	@Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.fragment_promotion_list, container, false);
        // Binding comes first so recyclerView, emptyView and swipeRefreshLayout are set before any
        // use below.
        unbinder = ButterKnife.bind(this, view);
        realm = Realm.getDefaultInstance();

		Bundle bundle = getArguments();
        if ((bundle != null)) {
            this.activeOnly = bundle.getBoolean("ACTIVE_ONLY");
        }

        android.support.v4.media.a_2.x(recyclerView);
        recyclerView.addItemDecoration(
				new DividerItemDecoration(this.listener, DividerItemDecoration.VERTICAL)
                );

        android.support.v4.media.a_2.w(1, recyclerView);
        // The adapter is set before loadPromotions(), so onResultsChanged finds it rather than
        // skipping the INITIAL load.
        recyclerView.setAdapter(new PromotionListAdapter(this.activeOnly));

        swipeRefreshLayout.setOnRefreshListener(this);
        loadPromotions();

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // m() is called on the results before the Realm that produced them is closed.
        if ((realmResults != null)) {
            realmResults.m();
        }
        if ((realm != null)) {
            realm.close();
        }
        if ((unbinder != null)) {
            unbinder.unbind();
        }
    }

    @Override
    public final void onRefresh() {
        loadPromotions();
    }

}
