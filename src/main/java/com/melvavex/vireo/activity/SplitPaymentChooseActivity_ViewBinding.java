/*
 * Connects a SplitPaymentChooseActivity to its inflated layout. The constructor looks up each
 * required view by id, casts it to the declared widget type and stores it in the activity's
 * fields. It then attaches a click listener to the pay button and a text watcher to the search
 * field, both built around the activity. unbind reverses this once, nulling the fields and
 * detaching both listeners.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;

public class SplitPaymentChooseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  public SplitPaymentChooseActivity target;

  public View viewBtnPay;

  public View viewEdtSearch;

  /**
   * Held so that unbind can remove exactly the watcher instance that was added.
   */
  public SearchTextWatcher viewEdtSearchTextWatcher;

  public SplitPaymentChooseActivity_ViewBinding(final SplitPaymentChooseActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup passes the resource id and a description of the member it fills, and castView
    // then converts the found view to the field's widget class.
    target.toolbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.txvTotalAfterCurrency = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotalAfterCurrency, "field 'txvTotalAfterCurrency'"), R.id.txvTotalAfterCurrency, "field 'txvTotalAfterCurrency'", AppCompatTextView.class);
    target.txvTotalAfterAmount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotalAfterAmount, "field 'txvTotalAfterAmount'"), R.id.txvTotalAfterAmount, "field 'txvTotalAfterAmount'", AppCompatTextView.class);
    target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView is declared as a plain View, so no cast step is needed.
    target.emptyView = ButterKnifeUtils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tilPaidAmount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tilPaidAmount, "field 'tilPaidAmount'"), R.id.tilPaidAmount, "field 'tilPaidAmount'", TextInputLayout.class);
    target.edtPaidAmount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtPaidAmount, "field 'edtPaidAmount'"), R.id.edtPaidAmount, "field 'edtPaidAmount'", CurrencyEditText.class);
    target.tilReference = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tilReference, "field 'tilReference'"), R.id.tilReference, "field 'tilReference'", TextInputLayout.class);
    target.edtReference = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtReference, "field 'edtReference'"), R.id.edtReference, "field 'edtReference'", TextInputEditText.class);
    // The pay button fills no field and only its click handler is wired, which is why the
    // description names the method.
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnPay, "method 'pay'");
    viewBtnPay = view;
    view.setOnClickListener(new PayClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, R.id.edtSearch, "method 'searchChanged'");
    viewEdtSearch = view;
    viewEdtSearchTextWatcher = new SearchTextWatcher(target);
    ((TextView)view).addTextChangedListener(viewEdtSearchTextWatcher);
  }

  @Override
  public void unbind() {
    SplitPaymentChooseActivity target = this.target;
    // Calling unbind a second time throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txvTotalAfterCurrency = null;
    target.txvTotalAfterAmount = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tilPaidAmount = null;
    target.edtPaidAmount = null;
    target.tilReference = null;
    target.edtReference = null;

    // Both listener objects were built with the activity, so detaching them keeps the views from
    // holding a path back to it.
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    ((TextView)viewEdtSearch).removeTextChangedListener(viewEdtSearchTextWatcher);
    // The watcher reference is cleared only after removal, since removal needs the same instance.
    viewEdtSearchTextWatcher = null;
    viewEdtSearch = null;
  }
}
