/*
 * Binds the txvName TextView of a SecondaryDisplayModifierAdapter.ViewHolder from its row view in
 * the constructor, and clears that field again when unbind is called.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class SecondaryDisplayModifierAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SecondaryDisplayModifierAdapter.ViewHolder target;

  public SecondaryDisplayModifierAdapter$ViewHolder_ViewBinding(SecondaryDisplayModifierAdapter.ViewHolder target, View source) {
    this.target = target;

    // The view is looked up by R.id.txvName and cast to TextView, and the quoted field name is
    // passed along with both calls.
    target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
  }

  @Override
  public final void unbind() {
    SecondaryDisplayModifierAdapter.ViewHolder target = this.target;
    // target is set to null by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvName = null;
  }
}
