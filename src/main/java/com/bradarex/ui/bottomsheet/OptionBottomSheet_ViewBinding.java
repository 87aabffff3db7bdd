/*
 * View binding for OptionBottomSheet: the constructor finds the three required views in the
 * inflated root by id, casts them to their field types and stores them on the sheet; unbind clears
 * those fields and the target.
 */
package com.bradarex.ui.bottomsheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class OptionBottomSheet_ViewBinding implements Unbinder {
  public OptionBottomSheet target;

  public OptionBottomSheet_ViewBinding(OptionBottomSheet target, View source) {
    this.target = target;

    // Each lookup passes the id and a label naming the target field.
    target.linearLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.txvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
    target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    OptionBottomSheet target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.txvTitle = null;
    target.recyclerView = null;
  }
}
