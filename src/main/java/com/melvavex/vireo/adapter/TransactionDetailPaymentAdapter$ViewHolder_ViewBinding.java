/*
 * Binds the three views of a payment row holder. The constructor looks up each required view by id
 * in the inflated row and casts it into the holder's fields. unbind() nulls those fields and the
 * target reference.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.melvavex.vireo.R;

public class TransactionDetailPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind() and null afterwards, which is how a repeated unbind is detected.
   */
  public TransactionDetailPaymentAdapter.ViewHolder target;

  public TransactionDetailPaymentAdapter$ViewHolder_ViewBinding(
      TransactionDetailPaymentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is required and cast to the field's declared type before it is assigned. The
    // quoted field name goes along with the lookup.
    target.txvPaymentTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvPaymentTitle, "field 'txvPaymentTitle'"), R.id.txvPaymentTitle, "field 'txvPaymentTitle'", TextView.class);
    target.imgPaymentTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imgPaymentTitle, "field 'imgPaymentTitle'"), R.id.imgPaymentTitle, "field 'imgPaymentTitle'", AppCompatImageView.class);
    target.txvPayment = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvPayment, "field 'txvPayment'"), R.id.txvPayment, "field 'txvPayment'", TextView.class);
  }

  @Override
  public final void unbind() {
    TransactionDetailPaymentAdapter.ViewHolder target = this.target;
    // A second unbind() throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvPaymentTitle = null;
    target.imgPaymentTitle = null;
    target.txvPayment = null;
  }
}
