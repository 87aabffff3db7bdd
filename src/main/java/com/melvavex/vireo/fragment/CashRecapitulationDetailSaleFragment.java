/*
 * Displays the detail activity's sale lines and payments in two lists and shows the sum of the
 * lines' primary amounts. Each time the view is built, onCreateView attaches both adapters, sets
 * the lines' empty state, shows or hides the payment section and then computes the total; nothing
 * here recomputes it later. Unlike the add sale screen, the adapters are attached with no check on
 * the recapitulation.
 */
package com.melvavex.vireo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CashRecapitulationDetailActivity;
import com.melvavex.vireo.adapter.CashRecapitulationDetailSaleAdapter;
import com.melvavex.vireo.adapter.CashRecapitulationDetailSalePaymentAdapter;

import app.model.LedgerRecord;
import app.core.CurrencyFormat;
import dex.loader.DateUtils;
import ui.ViewUtils;
import widget.RecyclerSpacingDecoration;

import java.math.BigDecimal;

public class CashRecapitulationDetailSaleFragment extends Fragment {

    /**
     * Set in onAttach, before onCreateView reads cashRecapitulation.
     */
    public CashRecapitulationDetailActivity activity;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    public View emptyView;
    @BindView(R.id.txvTotal)
    public TextView txvTotal;
    @BindView(R.id.txvEmpty)
    public TextView txvEmpty;
    @BindView(R.id.txvTotalTitle)
    public TextView txvTotalTitle;
    @BindView(R.id.llPayment)
    public LinearLayout llPayment;
    @BindView(R.id.rcvPayment)
    public RecyclerView rcvPayment;

    public Unbinder unbinder;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_recapitulation_detail_sale, container, false);
        unbinder = ButterKnife.bind(this, view);

        android.support.v4.media.a_2.x(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, recyclerView);
        // The line adapter also receives the activity.
        recyclerView.setAdapter(new CashRecapitulationDetailSaleAdapter(activity.cashRecapitulation.getLines(), activity));

        android.support.v4.media.a_2.x(rcvPayment);
        // Payments use RecyclerSpacingDecoration rather than divider lines.
        rcvPayment.addItemDecoration(new RecyclerSpacingDecoration());
        android.support.v4.media.a_2.w(1, rcvPayment);
        rcvPayment.setAdapter(new CashRecapitulationDetailSalePaymentAdapter(activity.cashRecapitulation.getPayments()));

        if (activity.cashRecapitulation.getLines().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // An empty payment list hides the whole llPayment section rather than only rcvPayment.
        if (activity.cashRecapitulation.getPayments().isEmpty()) {
            ViewUtils.hide(true, llPayment);
        } else {
            ViewUtils.show(true, llPayment);
        }

        // Payments are displayed but not added in; starting from zero, each line's
        // getPrimaryAmount value is passed to DateUtils.add with the running total, in list order.
        BigDecimal currentTotal = BigDecimal.ZERO;
        for (LedgerRecord record : activity.cashRecapitulation.getLines()) {
            currentTotal = DateUtils.add(currentTotal, record.getPrimaryAmount().bigDecimalValue());
        }

        // Formatted with formatCurrency(..., true), as on the other recapitulation screens.
        txvTotal.setText(CurrencyFormat.formatCurrency(currentTotal, true));

        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is CashRecapitulationDetailActivity.
        activity = (CashRecapitulationDetailActivity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; calling unbind twice throws.
        unbinder.unbind();
    }
}
