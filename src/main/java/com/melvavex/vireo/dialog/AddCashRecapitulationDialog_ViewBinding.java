/*
 * Connects AddCashRecapitulationDialog to its inflated layout. The constructor finds each required
 * view in the source, casts it to the field's type and assigns it on the target, then attaches
 * click listeners that call the dialog's four button methods. unbind reverses this by nulling the
 * target's view fields and detaching those listeners, and it may succeed only once per binding.
 */
package com.melvavex.vireo.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;
import binding.DebouncingClickListener;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;

public class AddCashRecapitulationDialog_ViewBinding implements Unbinder {
  /**
   * Dialog that receives the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public AddCashRecapitulationDialog target;

  /**
   * Close button view, kept only so unbind can remove its click listener.
   */
  public View view7f0a0057;

  /**
   * Save button view, kept only so unbind can remove its click listener.
   */
  public View view7f0a00aa;

  /**
   * Cash-in button view, kept only so unbind can remove its click listener.
   */
  public View view7f0a00e3;

  /**
   * Cash-out button view, kept only so unbind can remove its click listener.
   */
  public View view7f0a00ea;

  /**
   * Annotated to run on the UI thread. The description strings passed to the helpers name the
   * field and method bound to each id.
   */
  @UiThread
  public AddCashRecapitulationDialog_ViewBinding(AddCashRecapitulationDialog target, View source) {
    this.target = target;

    View view;
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'saveButton'");
    target.btnSave = ButterKnifeUtils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view7f0a00aa = view;
    // Each listener's doClick calls the matching handler on the dialog passed to this constructor.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick() {
        target.saveButton();
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'closeButton'");
    target.btnClose = ButterKnifeUtils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    view7f0a0057 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick() {
        target.closeButton();
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnCashIncome, "field 'btnCashIncome' and method 'cashIncomeButton'");
    target.btnCashIncome = ButterKnifeUtils.castView(view, R.id.btnCashIncome, "field 'btnCashIncome'", Button.class);
    view7f0a00e3 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick() {
        target.cashIncomeButton();
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.btnCashOutcome, "field 'btnCashOutcome' and method 'cashOutcomeButton'");
    target.btnCashOutcome = ButterKnifeUtils.castView(view, R.id.btnCashOutcome, "field 'btnCashOutcome'", Button.class);
    view7f0a00ea = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick() {
        target.cashOutcomeButton();
      }
    });
    // Layouts, inputs and the title get fields only, with no listeners, so they need no extra view
    // field for unbind.
    target.tilAmount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tilAmount, "field 'tilAmount'"), R.id.tilAmount, "field 'tilAmount'", TextInputLayout.class);
    target.tilNote = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tilNote, "field 'tilNote'"), R.id.tilNote, "field 'tilNote'", TextInputLayout.class);
    target.edtAmount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtAmount, "field 'edtAmount'"), R.id.edtAmount, "field 'edtAmount'", CurrencyEditText.class);
    target.edtNote = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.edtNote, "field 'edtNote'"), R.id.edtNote, "field 'edtNote'", TextInputEditText.class);
    target.txvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCashRecapitulationDialog target = this.target;
    // A second unbind throws here. Nulling the field next marks this binding as already used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.btnClose = null;
    target.btnCashIncome = null;
    target.btnCashOutcome = null;
    target.tilAmount = null;
    target.tilNote = null;
    target.edtAmount = null;
    target.edtNote = null;
    target.txvTitle = null;

    // Removing the listeners drops their references to the dialog; each view field is cleared
    // right after its listener is removed.
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
    view7f0a0057.setOnClickListener(null);
    view7f0a0057 = null;
    view7f0a00e3.setOnClickListener(null);
    view7f0a00e3 = null;
    view7f0a00ea.setOnClickListener(null);
    view7f0a00ea = null;
  }
}
