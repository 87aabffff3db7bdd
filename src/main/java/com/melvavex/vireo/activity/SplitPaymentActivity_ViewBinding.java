/*
 * Binds SplitPaymentActivity's views by id and wires btnPay to pay() through PayClickListener;
 * unbind() undoes both and may be called only once.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;

public class SplitPaymentActivity_ViewBinding implements Unbinder {
  public SplitPaymentActivity target;

  public View payButton;

  /**
   * Each findRequiredView call fails when the layout lacks that id, so the layout must contain
   * every bound view, btnPay included.
   */
  public SplitPaymentActivity_ViewBinding(final SplitPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.txvRemainingBillCurrency = Utils.castView(Utils.findRequiredView(source, R.id.txvRemainingBillCurrency, "field 'txvRemainingBillCurrency'"), R.id.txvRemainingBillCurrency, "field 'txvRemainingBillCurrency'", AppCompatTextView.class);
    target.txvRemainingBillAmount = Utils.castView(Utils.findRequiredView(source, R.id.txvRemainingBillAmount, "field 'txvRemainingBillAmount'"), R.id.txvRemainingBillAmount, "field 'txvRemainingBillAmount'", AppCompatTextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tilPaidAmount = Utils.castView(Utils.findRequiredView(source, R.id.tilPaidAmount, "field 'tilPaidAmount'"), R.id.tilPaidAmount, "field 'tilPaidAmount'", TextInputLayout.class);
    target.edtPaidAmount = Utils.castView(Utils.findRequiredView(source, R.id.edtPaidAmount, "field 'edtPaidAmount'"), R.id.edtPaidAmount, "field 'edtPaidAmount'", CurrencyEditText.class);
    target.llResult = Utils.castView(Utils.findRequiredView(source, R.id.llResult, "field 'llResult'"), R.id.llResult, "field 'llResult'", LinearLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The button is kept in payButton so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'pay'");
    payButton = view;
    // PayClickListener built with the activity calls its pay(), the method named by the @OnClick
    // annotation.
    view.setOnClickListener(new PayClickListener(target));
  }

  @Override
  public final void unbind() {
    SplitPaymentActivity target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the activity must not
    // touch them after unbinding.
    target.toolbar = null;
    target.txvRemainingBillCurrency = null;
    target.txvRemainingBillAmount = null;
    target.progressBar = null;
    target.tilPaidAmount = null;
    target.edtPaidAmount = null;
    target.llResult = null;
    target.recyclerView = null;

    payButton.setOnClickListener(null);
    payButton = null;
  }
}
