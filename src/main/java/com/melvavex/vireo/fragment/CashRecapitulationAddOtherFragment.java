/*
 * Lists the add activity's recapitulation items with money-in, money-out and net totals, and lets
 * the user add items through a dialog. onCreateView binds the views, attaches an adapter over
 * activity.recapitulation.getItems() and calls updateTotals; onCashSaved appends the record the
 * dialog returns to that list and calls updateTotals again. activity must be set by onAttach
 * before onCreateView runs, and the bound views exist only between onCreateView and onDestroyView.
 */
package com.melvavex.vireo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CashRecapitulationAddActivity;
import com.melvavex.vireo.adapter.CashRecapitulationAddOtherAdapter;
import com.melvavex.vireo.dialog.AddCashRecapitulationDialog;

import app.model.TaggedRecord;
import app.core.CurrencyFormat;
import dex.loader.DateUtils;
import model2.AttendanceType;
import text.StringUtils;
import io.realm.g0_2;

import java.math.BigDecimal;

public class CashRecapitulationAddOtherFragment extends Fragment implements AddCashRecapitulationDialog.OnCashSavedListener {

    /**
     * Host activity, set in onAttach; its recapitulation item list is read by the adapter and by
     * every total refresh.
     */
    public CashRecapitulationAddActivity activity;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    public View emptyView;
    @BindView(R.id.txvTotal)
    public TextView txvTotal;
    @BindView(R.id.txvInTotal)
    public TextView txvInTotal;
    @BindView(R.id.txvOutTotal)
    public TextView txvOutTotal;
    @BindView(R.id.fabAdd)
    public FloatingActionButton fabAdd;
    @BindView(R.id.txvEmpty)
    public TextView txvEmpty;
    @BindView(R.id.txvInTotalTitle)
    public TextView txvInTotalTitle;
    @BindView(R.id.txvOutTotalTitle)
    public TextView txvOutTotalTitle;

    public Unbinder unbinder;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_recapitulation_add_other, container, false);
        unbinder = ButterKnife.bind(this, view);

        android.support.v4.media.a_2.x(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, recyclerView);
        recyclerView.setAdapter(new CashRecapitulationAddOtherAdapter(activity.recapitulation.getItems()));

        updateTotals();

        return view;
    }

    /**
     * Rebuilds the empty state and all three totals from the whole item list on each call, so it
     * can follow any change to the list; it needs the bound views, so it must run between
     * onCreateView and onDestroyView.
     */
    public final void updateTotals() {
        if (activity.recapitulation.getItems().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        BigDecimal totalIn = BigDecimal.ZERO;
        BigDecimal totalOut = BigDecimal.ZERO;

        // Each record is sorted by its type string: equal to AttendanceType.KELUAR.name() goes to
        // totalOut, equal to MASUK.name() goes to totalIn, and any other type counts in neither
        // total.
        for (TaggedRecord record : activity.recapitulation.getItems()) {
            if (StringUtils.equals(AttendanceType.KELUAR.name(), record.getType())) {
                totalOut = DateUtils.add(totalOut, record.getAmount().bigDecimalValue());
            } else if (StringUtils.equals(AttendanceType.MASUK.name(), record.getType())) {
                totalIn = DateUtils.add(totalIn, record.getAmount().bigDecimalValue());
            }
        }

        // totalIn is the first argument and totalOut the second; all three values are formatted
        // with formatCurrency(..., true).
        BigDecimal total = DateUtils.subtract(totalIn, totalOut);
        txvTotal.setText(CurrencyFormat.formatCurrency(total, true));
        txvInTotal.setText(CurrencyFormat.formatCurrency(totalIn, true));
        txvOutTotal.setText(CurrencyFormat.formatCurrency(totalOut, true));
    }

    @Override
    public final void onCashSaved(TaggedRecord record) {
        try (io.realm.a_2 realm = g0_2.Y()) {
            realm.a();
            activity.recapitulation.getItems().add(record);
            // Runs before realm.l(), over a list that already holds the new record.
            updateTotals();
            realm.l();
        }
    }

    @OnClick
    public void addButton() {
        AddCashRecapitulationDialog dialog = new AddCashRecapitulationDialog();
        // A non-cancelable dialog cannot be dismissed by back or an outside touch, so closing is
        // left to the dialog's own code.
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), AddCashRecapitulationDialog.class.getName());
        // Register this fragment as the dialog's target with request code 0
        dialog.setTargetFragment(this, 0);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is a CashRecapitulationAddActivity.
        activity = (CashRecapitulationAddActivity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
