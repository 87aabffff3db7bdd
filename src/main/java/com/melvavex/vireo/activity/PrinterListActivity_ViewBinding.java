/*
 * Copies the printer list layout's coordinator layout, recycler view, empty view, add button and
 * empty text from the root view into a PrinterListActivity, and sends clicks on efabAdd to an
 * AddClickListener. unbind reverses this by nulling those fields and removing the listener.
 * findRequiredView fails when an id is missing from the layout, so the layout must hold every id
 * looked up here.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvavex.vireo.R;

public class PrinterListActivity_ViewBinding implements Unbinder {
    public PrinterListActivity activity;
    public View efabAddView;

    public PrinterListActivity_ViewBinding(PrinterListActivity activity, View source) {
        this.activity = activity;
        activity.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        activity.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        // The description names both the field and the click method, since this one view serves
        // both.
        View view = Utils.findRequiredView(source, R.id.efabAdd, "field 'efabAdd' and method 'add'");
        activity.efabAdd = Utils.castView(view, R.id.efabAdd, "field 'efabAdd'", ExtendedFloatingActionButton.class);
        // The raw view is kept here so unbind can still remove its click listener after the
        // activity's fields are nulled.
        efabAddView = view;
        view.setOnClickListener(new AddClickListener(activity));
        activity.txvEmpty = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'txvEmpty'"), R.id.textView, "field 'txvEmpty'", TextView.class);
    }

    @Override
    public final void unbind() {
        PrinterListActivity temp = activity;
        if (temp == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing activity first means any second call to unbind finds null and throws instead of
        // clearing fields twice.
        activity = null;
        temp.coordinatorLayout = null;
        temp.recyclerView = null;
        temp.emptyView = null;
        temp.efabAdd = null;
        temp.txvEmpty = null;
        // Removing the listener drops the AddClickListener, which holds the activity.
        efabAddView.setOnClickListener(null);
        efabAddView = null;
    }
}
