/*
 * Binds the header holder's single title TextView by id in the constructor and nulls it in unbind;
 * the holder reference is cleared on the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class TransactionListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public TransactionListAdapter.HeaderViewHolder target;

  public TransactionListAdapter$HeaderViewHolder_ViewBinding(TransactionListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.txvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvTitle = null;
  }
}
