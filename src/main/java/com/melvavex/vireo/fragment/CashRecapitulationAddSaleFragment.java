/*
 * Shows the sale lines and payments of the add activity's recapitulation in two lists, plus the
 * total of the lines' primary amounts. All work runs in onCreateView each time the view is built:
 * bind views, attach adapters when the recapitulation passes its check, set the lines' empty
 * state, show or hide the payment section, then sum and format the total. activity comes from
 * onAttach, which runs before onCreateView.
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
import com.melvavex.vireo.activity.CashRecapitulationAddActivity;
import com.melvavex.vireo.adapter.CashRecapitulationAddSaleAdapter;
import com.melvavex.vireo.adapter.CashRecapitulationAddSalePaymentAdapter;

import app.model.LedgerRecord;
import app.core.CurrencyFormat;
import dex.loader.DateUtils;
import ui.ViewUtils;
import widget.RecyclerSpacingDecoration;
import io.realm.v0_2;

import java.math.BigDecimal;

public class CashRecapitulationAddSaleFragment extends Fragment {

    /**
     * Host activity set in onAttach; its recapitulation supplies both the lines and the payments.
     */
    public CashRecapitulationAddActivity activity;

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
        View view = inflater.inflate(R.layout.fragment_cash_recapitulation_add_sale, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Adapters and decorations are attached only when recapitulation is non-null and v0_2.y8
        // accepts it; the visibility and total steps below sit outside this check.
        if (activity.recapitulation != null && v0_2.y8(activity.recapitulation)) {
            android.support.v4.media.a_2.x(recyclerView);
            recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
            android.support.v4.media.a_2.w(1, recyclerView);
            // The line adapter also receives the activity.
            recyclerView.setAdapter(new CashRecapitulationAddSaleAdapter(activity.recapitulation.getLines(), activity));

            android.support.v4.media.a_2.x(rcvPayment);
            // The payment list uses RecyclerSpacingDecoration instead of divider lines.
            rcvPayment.addItemDecoration(new RecyclerSpacingDecoration());
            android.support.v4.media.a_2.w(1, rcvPayment);
            rcvPayment.setAdapter(new CashRecapitulationAddSalePaymentAdapter(activity.recapitulation.getPayments()));
        }

        if (activity.recapitulation.getLines().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // With no payments the whole llPayment section is hidden, not just its list.
        if (activity.recapitulation.getPayments().isEmpty()) {
            ViewUtils.hide(true, llPayment);
        } else {
            ViewUtils.show(true, llPayment);
        }

        // Only lines count toward the total; payments are shown but not summed. With two lines and
        // three payments, each line's getPrimaryAmount value is passed to DateUtils.add with the
        // running total, starting from zero, and the payments play no part.
        BigDecimal currentTotal = BigDecimal.ZERO;
        for (LedgerRecord record : activity.recapitulation.getLines()) {
            currentTotal = DateUtils.add(currentTotal, record.getPrimaryAmount().bigDecimalValue());
        }

        txvTotal.setText(CurrencyFormat.formatCurrency(currentTotal, true));

        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless hosted by CashRecapitulationAddActivity.
        activity = (CashRecapitulationAddActivity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the generated binding; a second unbind throws.
        unbinder.unbind();
    }
}
