/*
 * Shows a list of payment types to choose from. onCreateView opens a default Realm, sets the title
 * from the "TITLE" argument and queries PaymentTypeModel rows with a case-insensitive condition on
 * name against PaymentMethod.PENGEMBALIAN's name, sorted by id ascending. When realm.L() returns
 * true, a FragmentTaskRunner is posted instead. The sheet dismisses itself unless listener was
 * assigned before its view was created.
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

import app.callback.ResultsDispatcher;
import app.core.BaseActivity;
import app.model.PaymentTypeModel;
import app.scanner.FragmentTaskRunner;
import model2.PaymentMethod;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.SelectPaymentTypeAdapter;

import io.realm.Case;
import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import ma.m_2;
import dialog.DialogHelper;
import app.scanner.AdapterRefreshTask;

public class SelectPaymentTypeBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_POSITION = 0;

    public BaseActivity host;
    public Unbinder unbinder;
    public SelectPaymentTypeListener listener;

    @BindView(R.id.txvTitle)
    public TextView txvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public Realm realm;
    public RealmResults<PaymentTypeModel> paymentTypeResults;

    /**
     * Declares no methods; onViewCreated only checks that a listener is non-null.
     */
    public interface SelectPaymentTypeListener {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bottom_sheet_select_payment_type, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        realm = Realm.getDefaultInstance();

        // Show title if any
        if (getArguments() != null) {
            // Without arguments the title keeps whatever text the layout gives it.
            txvTitle.setText(getArguments().getString("TITLE"));
        }
        // Set up list
        android.support.v4.media.a_2.x(recyclerView);
        // host serves as the decoration's context; onAttach sets it before onCreateView runs.
        recyclerView.addItemDecoration(new DividerItemDecoration(host, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(RecyclerView.VERTICAL, recyclerView);
        // The adapter is given the sheet itself.
        recyclerView.setAdapter(new SelectPaymentTypeAdapter(this));

        // Load payment type

        if (realm.L()) {
            new Handler().post(new FragmentTaskRunner(this, 13));
        } else {
            RealmQuery<PaymentTypeModel> query = realm.where(PaymentTypeModel.class);
            query.D();
            query.l("name", PaymentMethod.PENGEMBALIAN.getName(), Case.INSENSITIVE);
            // Ascending id order: rows with ids 3, 1, 2 are listed as 1, 2, 3.
            query.sort("id", Sort.ASCENDING);
            paymentTypeResults = query.n();
            // The results listener is a ResultsDispatcher built for this sheet.
            paymentTypeResults.g(new ResultsDispatcher(this, 1));
        }

        return rootView;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        if (listener == null) {
            dismiss();
        } else {
            DialogHelper.setupBottomSheet(this, v);
        }
    }

    @Override
    public final void onAttach(Context c) {
        super.onAttach(c);

        host = (BaseActivity) c;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Called on the results before realm.close(), while the Realm that owns them is still
        // open.
        if (paymentTypeResults != null) {
            paymentTypeResults.m();
        }
        if (realm != null) {
            realm.close();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Only the INITIAL change set fills the adapter; when realm.L() is true the fill is posted as
     * an AdapterRefreshTask, otherwise q() is called at once.
     */
    public static void onPaymentTypesChanged(SelectPaymentTypeBottomSheet f, RealmResults res, OrderedCollectionChangeSet set) {
        if (((m_2) set).e == OrderedCollectionChangeSet.State.INITIAL) {
            SelectPaymentTypeAdapter adapter = (SelectPaymentTypeAdapter) f.recyclerView.getAdapter();
            if (adapter == null) {
                return;
            }
            if (f.realm.L()) {
                new Handler().post(new AdapterRefreshTask(adapter, res, 8));
            } else {
                adapter.q(res);
            }
        }
    }
}
