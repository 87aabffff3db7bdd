/*
 * Shows the promotion rules tied to one item id, passed in the arguments as "ID". onCreateView
 * opens a default Realm, loads the AccountRecord with that id and queries PromotionRule rows by
 * type, item id and dates against the current time. For each of these loads, when realm.L()
 * returns true the work is posted to a Handler as a task instead. Rule results reach
 * PromotionListAdapter through onPromotionRulesChanged, and onDestroyView releases the loaded
 * objects, closes the Realm and then unbinds.
 */
package com.melvavex.vireo.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.core.BaseActivity;
import app.model.AccountRecord;
import app.model.PromotionRule;
import app.scanner.AdapterRefreshTask;
import app.scanner.DetailShowcaseTask;
import app.migration.DispatchingCallback;
import model2.PromoType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.PromotionListAdapter;

import io.realm.Case;
import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;

import ma.m_2;
import resources.ResourceProvider;
import dialog.DialogHelper;

public class PromotionListBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_POSITION = 0;

    public BaseActivity host;
    public Unbinder unbinder;

    @BindView(R.id.txvTitle)
    public TextView txvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * The Realm.getDefaultInstance call in onCreateView is paired with the close() in
     * onDestroyView; the record and results read from it belong to this instance.
     */
    public Realm realm;
    /**
     * Stays null without arguments; with arguments but no "ID" key, getLong yields 0.
     */
    public Long promotionId;
    public AccountRecord promotion;
    public RealmResults<PromotionRule> promotionResults;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bottom_sheet_promotion_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        realm = Realm.getDefaultInstance();

        // Set up list
        android.support.v4.media.a_2.x(recyclerView);
        // host is usable here because onAttach runs before onCreateView in the fragment lifecycle.
        recyclerView.addItemDecoration(new DividerItemDecoration(host, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(RecyclerView.VERTICAL, recyclerView);
        recyclerView.setAdapter(new PromotionListAdapter(true));

        // Snapshot of the current time; the start and end conditions below both compare against
        // this single instant.
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());

        // Load promotion ID if any
        if (getArguments() != null) {
            promotionId = getArguments().getLong("ID");
        }

        // Load promotion
        if (realm.L()) {
            new Handler().post(new DetailShowcaseTask(this, 9));
        } else {
            RealmQuery<AccountRecord> query = realm.where(AccountRecord.class);
            query.j("id", promotionId);
            promotion = query.p();
            promotion.t8(new DispatchingCallback(this, 11));
        }

        // Load promotion rules
        if (realm.L()) {
            new Handler().post(new AdapterRefreshTask(this, today, 6));
        } else {
            RealmQuery<PromotionRule> query = realm.where(PromotionRule.class);
            // Only rules whose type string exactly equals BUY_GET or DISC_MIN_QTY are kept, since
            // the comparison against the enum constant names is case-sensitive.
            query.in("type", new String[]{
                    model2.PromoType.BUY_GET.name(),
                    model2.PromoType.DISC_MIN_QTY.name()
            }, Case.SENSITIVE);
            // Three groups follow, each opened and closed by the same call pattern:
            // buyGet.sourceItemId and discountQuantity.itemId against promotionId, then "start"
            // and then "end" against today.
            query.b.e();
            query.b();
            query.j("buyGet.sourceItemId", promotionId);
            query.G();
            query.j("discountQuantity.itemId", promotionId);
            query.g();

            query.b.e();
            query.b();
            query.y("start");
            query.G();
            query.C("start", today.getTime());
            query.g();

            query.b.e();
            query.b();
            query.y("end");
            query.G();
            query.q("end", today.getTime());
            query.g();

            promotionResults = query.n();
            // The listener ignores its own results argument and forwards the stored
            // promotionResults together with the change set.
            promotionResults.g((results, changeSet) -> onPromotionRulesChanged(this, promotionResults, changeSet));
        }

        return rootView;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        DialogHelper.setupBottomSheet(this, v);
    }

    @Override
    public final void onAttach(Context c) {
        super.onAttach(c);

        host = (BaseActivity) c;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // z8() and m() are called on objects from this Realm, so they run before realm.close().
        if (promotion != null) {
            promotion.z8();
        }
        if (promotionResults != null) {
            promotionResults.m();
        }
        if (realm != null) {
            realm.close();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Acts only on the INITIAL change set, so later change sets do not reach the adapter from
     * here; with no adapter set it returns.
     */
    public static void onPromotionRulesChanged(PromotionListBottomSheet f, RealmResults res, OrderedCollectionChangeSet set) {
        if (((m_2) set).e == OrderedCollectionChangeSet.State.INITIAL) {
            PromotionListAdapter adapter = (PromotionListAdapter) f.recyclerView.getAdapter();
            if (adapter == null) {
                return;
            }
            if (f.realm.L()) {
                // When realm.L() is true, the adapter update is posted as an AdapterRefreshTask
                // instead of calling q() directly.
                new Handler().post(new AdapterRefreshTask(adapter, res, 7));
            } else {
                adapter.q(res);
            }
        }
    }

    /**
     * Sets the title only when RealmObject.y8(record) returns true; for ownerId 42 it reads the
     * promotion string, the of string and 42, joined by single spaces.
     */
    public static void onPromotionChanged(PromotionListBottomSheet f, AccountRecord record) {
        if (RealmObject.y8(record)) {
            f.txvTitle.setText(ResourceProvider.getInstance().getString(R.string.promotion) + " "
                    + ResourceProvider.getInstance().getString(R.string.of) + " " + record.ownerId());
        }
    }
}
