/*
 * Stores the list fragment's views from its inflated layout in the fragment's fields. It also
 * wires four clickable views to customer, paySelected, exit and selectAll through the small
 * listener classes; the exit and select-all buttons get listeners but no fields. unbind reverses
 * both by nulling the fields, detaching each listener and dropping the kept views. A second unbind
 * throws IllegalStateException because target is already null by then.
 */
package com.melvavex.vireo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvavex.vireo.R;

public class TransactionListFragment_ViewBinding implements Unbinder {
    public TransactionListFragment target;

    /**
     * The four clickable views are kept only so unbind can detach their listeners after the
     * fragment's fields are cleared.
     */
    public View customerView;

    public View paySelectedView;

    public View exitView;

    public View selectAllView;

    public TransactionListFragment_ViewBinding(final TransactionListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // emptyView is stored as a plain View, so no cast is needed.
        target.emptyView = ButterKnifeUtils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        View view;
        // One lookup serves both the efabCustomer field and its click listener, and the
        // description string names both.
        view = ButterKnifeUtils.findRequiredView(source, R.id.efabCustomer, "field 'efabCustomer' and method 'customer'");
        target.efabCustomer = ButterKnifeUtils.castView(view, R.id.efabCustomer, "field 'efabCustomer'", ExtendedFloatingActionButton.class);
        customerView = view;
        view.setOnClickListener(new CustomerClickListener(target));
        target.bottomSheet = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.bottomSheet, "field 'bottomSheet'"), R.id.bottomSheet, "field 'bottomSheet'", LinearLayout.class);
        target.txvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.btnPaySelected, "field 'btnPaySelected' and method 'paySelected'");
        target.btnPaySelected = ButterKnifeUtils.castView(view, R.id.btnPaySelected, "field 'btnPaySelected'", MaterialButton.class);
        paySelectedView = view;
        view.setOnClickListener(new PaySelectedClickListener(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.btnExit, "method 'exit'");
        exitView = view;
        view.setOnClickListener(new ExitClickListener(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.btnSelectAll, "method 'selectAll'");
        selectAllView = view;
        view.setOnClickListener(new SelectAllClickListener(target));
    }

    @Override
    public final void unbind() {
        TransactionListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.efabCustomer = null;
        target.bottomSheet = null;
        target.txvTitle = null;
        target.btnPaySelected = null;

        // Passing null replaces each listener, so the views stop referencing listener objects that
        // hold the fragment.
        customerView.setOnClickListener(null);
        customerView = null;

        paySelectedView.setOnClickListener(null);
        paySelectedView = null;

        exitView.setOnClickListener(null);
        exitView = null;

        selectAllView.setOnClickListener(null);
        selectAllView = null;
    }
}
