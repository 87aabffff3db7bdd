/*
 * Wires a QrCodePaymentActivity to its inflated layout. The constructor looks up seven views in
 * source by id, casts each to its declared type and stores it in the matching field of the
 * activity. It then gives the confirm button a ConfirmClickListener that holds the activity.
 * unbind is the teardown and must follow the constructor: it clears the activity's fields,
 * detaches the confirm listener, and throws if called a second time.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvavex.vireo.R;

import viewbinding.ButterKnifeUtils;

public class QrCodePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mark the bindings as cleared.
   */
  public QrCodePaymentActivity target;

  /**
   * Kept only so unbind can remove the button's click listener, since the activity has no field
   * for this button.
   */
  public View viewConfirm;

  public QrCodePaymentActivity_ViewBinding(final QrCodePaymentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.txvTotalBeforeCurrency = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotalBeforeCurrency, "field 'txvTotalBeforeCurrency'"), R.id.txvTotalBeforeCurrency, "field 'txvTotalBeforeCurrency'", AppCompatTextView.class);
    target.txvTotalBeforeAmount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotalBeforeAmount, "field 'txvTotalBeforeAmount'"), R.id.txvTotalBeforeAmount, "field 'txvTotalBeforeAmount'", AppCompatTextView.class);
    target.txvTotalAfterCurrency = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotalAfterCurrency, "field 'txvTotalAfterCurrency'"), R.id.txvTotalAfterCurrency, "field 'txvTotalAfterCurrency'", AppCompatTextView.class);
    target.txvTotalAfterAmount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotalAfterAmount, "field 'txvTotalAfterAmount'"), R.id.txvTotalAfterAmount, "field 'txvTotalAfterAmount'", AppCompatTextView.class);
    target.progressBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.appCompatImageView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.appCompatImageView, "field 'appCompatImageView'"), R.id.appCompatImageView, "field 'appCompatImageView'", AppCompatImageView.class);
    // The confirm button is looked up for its click alone and is never assigned to the activity.
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnConfirm, "method 'confirm'");
    viewConfirm = view;
    view.setOnClickListener(new ConfirmClickListener(target));
  }

  @Override
  public final void unbind() {
    QrCodePaymentActivity target = this.target;
    // The check runs before anything is cleared, so a second call leaves no partial state behind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txvTotalBeforeCurrency = null;
    target.txvTotalBeforeAmount = null;
    target.txvTotalAfterCurrency = null;
    target.txvTotalAfterAmount = null;
    target.progressBar = null;
    target.appCompatImageView = null;

    // Removing the listener drops the view's reference to the ConfirmClickListener and, through
    // it, to the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
