/*
 * Binds the number badge image and serial-number text of a serial-number row holder by id.
 * unbind() clears both fields and its own target, so a second unbind throws IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.melvavex.vireo.R;

public class TransactionDetailSerialNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TransactionDetailSerialNumberAdapter.ViewHolder target;

  public TransactionDetailSerialNumberAdapter$ViewHolder_ViewBinding(
      TransactionDetailSerialNumberAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is required and cast to the field's declared type before it is assigned.
    target.imageView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    target.txvSerialNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvSerialNumber, "field 'txvSerialNumber'"), R.id.txvSerialNumber, "field 'txvSerialNumber'", TextView.class);
  }

  @Override
  public final void unbind() {
    TransactionDetailSerialNumberAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txvSerialNumber = null;
  }
}
