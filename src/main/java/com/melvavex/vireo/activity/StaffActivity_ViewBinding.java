/*
 * Binds a StaffActivity's coordinator layout, list, empty view and save button from its layout,
 * and routes save-button clicks to a SaveClickListener built with the activity. unbind nulls these
 * once and removes the click listener.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvavex.vireo.R;

public class StaffActivity_ViewBinding implements Unbinder {
  public StaffActivity target;

  public View viewEfabSave;

  public StaffActivity_ViewBinding(final StaffActivity target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = ButterKnifeUtils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    // One lookup serves both the efabSave field and the click wiring, so its description names
    // both.
    view = ButterKnifeUtils.findRequiredView(source, R.id.efabSave, "field 'efabSave' and method 'save'");
    target.efabSave = ButterKnifeUtils.castView(view, R.id.efabSave, "field 'efabSave'", ExtendedFloatingActionButton.class);
    viewEfabSave = view;
    view.setOnClickListener(new SaveClickListener(target));
  }

  @Override
  public void unbind() {
    StaffActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.efabSave = null;

    // Removing the listener drops the view's reference to the listener that holds the activity.
    viewEfabSave.setOnClickListener(null);
    viewEfabSave = null;
  }
}
