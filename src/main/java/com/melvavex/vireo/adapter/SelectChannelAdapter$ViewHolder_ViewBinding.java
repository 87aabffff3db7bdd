/*
 * Binds the txvName TextView of a SelectChannelAdapter.ViewHolder from its row view, and clears it
 * again on unbind.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class SelectChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectChannelAdapter.ViewHolder target;

  public SelectChannelAdapter$ViewHolder_ViewBinding(SelectChannelAdapter.ViewHolder target, View source) {
    this.target = target;

    // R.id.txvName is found in the row and cast to TextView, and the quoted field name is passed
    // to both calls.
    target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
  }

  @Override
  public final void unbind() {
    SelectChannelAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvName = null;
  }
}
