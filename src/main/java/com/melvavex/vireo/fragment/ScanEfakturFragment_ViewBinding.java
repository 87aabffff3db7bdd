/*
 * Binds the parent coordinator layout, the list RecyclerView and the add-line button of a
 * ScanEfakturFragment from the given root view. Clicks on the button go to addLineButton() through
 * AddLineClickListener. unbind() reverses this: it clears the three fields and removes the
 * listener, and it may run only once per binding.
 */
package com.melvavex.vireo.fragment;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import bindingutil.ButterKnifeUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;

public class ScanEfakturFragment_ViewBinding implements Unbinder {
  public ScanEfakturFragment target;

  /**
   * Holds the same view as btnAddLine, so the listener can still be removed after the fragment
   * field is nulled.
   */
  public View viewAddLine;

  public ScanEfakturFragment_ViewBinding(final ScanEfakturFragment target, View source) {
    this.target = target;

    View view;
    target.layoutParent = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.scan_efaktur_parent_view, "field 'layoutParent'"), R.id.scan_efaktur_parent_view, "field 'layoutParent'", CoordinatorLayout.class);
    target.layoutList = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.scan_efaktur_list_view, "field 'layoutList'"), R.id.scan_efaktur_list_view, "field 'layoutList'", RecyclerView.class);
    // One lookup fills both the btnAddLine field and the listener's view, so they always refer to
    // the same widget.
    view = ButterKnifeUtils.findRequiredView(source, R.id.scan_efaktur_add_line, "field 'btnAddLine' and method 'addLineButton'");
    target.btnAddLine = ButterKnifeUtils.castView(view, R.id.scan_efaktur_add_line, "field 'btnAddLine'", FloatingActionButton.class);
    viewAddLine = view;
    view.setOnClickListener(new AddLineClickListener(target));
  }

  @Override
  public final void unbind() {
    ScanEfakturFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.layoutParent = null;
    target.layoutList = null;
    target.btnAddLine = null;
    viewAddLine.setOnClickListener(null);
    viewAddLine = null;
  }
}
