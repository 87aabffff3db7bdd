/*
 * Connects a CashRecapitulationListActivity's public view fields to views in source and routes
 * taps on the add button to addBtn through an AddClickListener. Each field goes through c_2.b then
 * c_2.a with its id and a description string, except emptyView, and the result is stored on
 * target. unbind nulls all seven fields, detaches the listener and works only once for each
 * binding.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import c1.c_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;

public class CashRecapitulationListActivity_ViewBinding implements Unbinder {
    public CashRecapitulationListActivity target;

    public View viewSource;

    public CashRecapitulationListActivity_ViewBinding(CashRecapitulationListActivity target, View source) {
        this.target = target;

        View view;
        view = c_2.b(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
        target.coordinatorLayout = c_2.a(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        view = c_2.b(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = c_2.a(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = c_2.b(source, R.id.emptyView, "field 'emptyView'");
        // emptyView is stored as a plain View straight from c_2.b, with no c_2.a step, unlike the
        // other fields.
        target.emptyView = view;
        view = c_2.b(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = c_2.a(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = c_2.b(source, R.id.fabAdd, "field 'fabAdd' and method 'addBtn'");
        target.fabAdd = c_2.a(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
        // fabAdd is the only view given a click handler, so viewSource keeps it for unbind to
        // detach.
        viewSource = view;
        view.setOnClickListener(new AddClickListener(target));
        view = c_2.b(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = c_2.a(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        view = c_2.b(source, R.id.txvEmpty, "field 'txvEmpty'");
        target.txvEmpty = c_2.a(view, R.id.txvEmpty, "field 'txvEmpty'", TextView.class);
    }

    @Override
    public final void unbind() {
        CashRecapitulationListActivity target = this.target;
        // A second unbind call finds target already null and throws rather than clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.swipeRefreshLayout = null;
        target.fabAdd = null;
        target.mToolbar = null;
        target.txvEmpty = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
