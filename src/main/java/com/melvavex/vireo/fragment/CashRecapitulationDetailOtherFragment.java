/*
 * Read-only counterpart of the add screen for other cash items: it lists the detail activity's
 * cashRecapitulation items and shows in, out and net totals. Each time the view is built,
 * onCreateView binds views, attaches the adapter, sets the titles and empty text from
 * ResourceProvider, picks the list or the empty view, then sorts and sums the items. Nothing here
 * recomputes the totals after that. activity is set in onAttach, before onCreateView.
 */
package com.melvavex.vireo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CashRecapitulationDetailActivity;
import com.melvavex.vireo.adapter.CashRecapitulationDetailOtherAdapter;

import app.model.TaggedRecord;
import app.core.CurrencyFormat;
import dex.loader.DateUtils;
import model2.AttendanceType;
import text.StringUtils;
import resources.ResourceProvider;

import java.math.BigDecimal;

public class CashRecapitulationDetailOtherFragment extends Fragment {

    /**
     * Host activity set in onAttach; only its cashRecapitulation items are read.
     */
    public CashRecapitulationDetailActivity activity;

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
    @BindView(R.id.txvEmpty)
    public TextView txvEmpty;
    @BindView(R.id.txvTotalTitle)
    public TextView txvTotalTitle;
    @BindView(R.id.txvInTotalTitle)
    public TextView txvInTotalTitle;
    @BindView(R.id.txvOutTotalTitle)
    public TextView txvOutTotalTitle;

    public Unbinder unbinder;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_recapitulation_detail_other, container, false);
        unbinder = ButterKnife.bind(this, view);

        android.support.v4.media.a_2.x(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, recyclerView);
        recyclerView.setAdapter(new CashRecapitulationDetailOtherAdapter(activity.cashRecapitulation.getItems()));
        // The empty text and the three titles are set from code, each from its own string resource
        // through ResourceProvider.
        txvEmpty.setText(ResourceProvider.getInstance().getString(R.string.empty_data));
        txvTotalTitle.setText(ResourceProvider.getInstance().getString(R.string.total_in_subtract_out));
        txvInTotalTitle.setText(ResourceProvider.getInstance().getString(R.string.cash_in_total));
        txvOutTotalTitle.setText(ResourceProvider.getInstance().getString(R.string.cash_out_total));


        // With no items the list is hidden and emptyView, carrying the text set above, is shown.
        if (activity.cashRecapitulation.getItems().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        BigDecimal totalIn = BigDecimal.ZERO;
        BigDecimal totalOut = BigDecimal.ZERO;

        // A type equal to KELUAR.name() adds to totalOut, one equal to MASUK.name() adds to
        // totalIn, and any other type counts in neither. For three items typed MASUK, KELUAR and a
        // third value, one amount goes to each total and the third item is skipped.
        for (TaggedRecord record : activity.cashRecapitulation.getItems()) {
            if (StringUtils.equals(AttendanceType.KELUAR.name(), record.getType())) {
                totalOut = DateUtils.add(totalOut, record.getAmount().bigDecimalValue());
            } else if (StringUtils.equals(AttendanceType.MASUK.name(), record.getType())) {
                totalIn = DateUtils.add(totalIn, record.getAmount().bigDecimalValue());
            }
        }

        // totalIn is the first argument and totalOut the second; all three values use
        // formatCurrency with true.
        BigDecimal total = DateUtils.subtract(totalIn, totalOut);
        txvTotal.setText(CurrencyFormat.formatCurrency(total, true));
        txvInTotal.setText(CurrencyFormat.formatCurrency(totalIn, true));
        txvOutTotal.setText(CurrencyFormat.formatCurrency(totalOut, true));

        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless hosted by CashRecapitulationDetailActivity.
        activity = (CashRecapitulationDetailActivity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; a second unbind throws.
        unbinder.unbind();
    }
}
