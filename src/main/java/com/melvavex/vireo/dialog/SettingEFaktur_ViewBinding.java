/*
 * Connects the settings dialog layout to the view fields of a SettingEFaktur and sends clicks on
 * its submit button to submitButton. The constructor looks up each required view in source by id,
 * casts it to the declared widget type and assigns it to the matching field on target. It keeps
 * the submit button's View in its own field so that its click listener can be removed later.
 * unbind nulls every field it assigned and then detaches that listener. A second unbind call
 * throws, because the first clears target.
 */
package com.melvavex.vireo.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import c1.ButterKnifeUtils;
import c1.DebouncingClickListener;

import com.melvavex.vireo.R;

public class SettingEFaktur_ViewBinding implements Unbinder {
  /**
   * The dialog being bound, or null once unbind has run. The guard in unbind relies on that null.
   */
  public SettingEFaktur target;

  /**
   * Kept apart from target.mSubmit so that unbind can still remove the listener after the dialog's
   * fields are nulled.
   */
  public View viewSubmit;

  /**
   * All ids are looked up in source, so source must be the inflated settings layout that holds
   * every one of them.
   */
  public SettingEFaktur_ViewBinding(final SettingEFaktur target, View source) {
    this.target = target;

    View view;
    target.mMasaPajak = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.setting_e_faktur_masa_pajak, "field 'mMasaPajak'"), R.id.setting_e_faktur_masa_pajak, "field 'mMasaPajak'", NumberPicker.class);
    target.mTahunPajak = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.setting_e_faktur_tahun_pajak, "field 'mTahunPajak'"), R.id.setting_e_faktur_tahun_pajak, "field 'mTahunPajak'", NumberPicker.class);
    target.rdgCreditable = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.setting_e_faktur_is_creditable, "field 'rdgCreditable'"), R.id.setting_e_faktur_is_creditable, "field 'rdgCreditable'", RadioGroup.class);
    target.rbtCreditableTrue = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.setting_e_faktur_is_creditable_true, "field 'rbtCreditableTrue'"), R.id.setting_e_faktur_is_creditable_true, "field 'rbtCreditableTrue'", RadioButton.class);
    target.rbtCreditableFalse = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.setting_e_faktur_is_creditable_false, "field 'rbtCreditableFalse'"), R.id.setting_e_faktur_is_creditable_false, "field 'rbtCreditableFalse'", RadioButton.class);
    // The description names both the field and the handler, because this view fills mSubmit and
    // also triggers submitButton.
    view = ButterKnifeUtils.findRequiredView(source, R.id.setting_e_faktur_submit, "field 'mSubmit' and method 'submitButton'");
    target.mSubmit = ButterKnifeUtils.castView(view, R.id.setting_e_faktur_submit, "field 'mSubmit'", Button.class);
    viewSubmit = view;
    // The listener captures the constructor's target parameter. A submit click therefore calls
    // submitButton on the dialog until unbind detaches it.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick() {
        target.submitButton();
      }
    });
    target.txvMasaPajakTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.setting_e_faktur_masa_pajak_title, "field 'txvMasaPajakTitle'"), R.id.setting_e_faktur_masa_pajak_title, "field 'txvMasaPajakTitle'", TextView.class);
    target.txvTahunPajakTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.setting_e_faktur_tahun_pajak_title, "field 'txvTahunPajakTitle'"), R.id.setting_e_faktur_tahun_pajak_title, "field 'txvTahunPajakTitle'", TextView.class);
    target.txvCrediblePajakTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.setting_e_faktur_is_creditable_title, "field 'txvCrediblePajakTitle'"), R.id.setting_e_faktur_is_creditable_title, "field 'txvCrediblePajakTitle'", TextView.class);
  }

  /**
   * Releases the widget references and the submit listener. It is meant to run exactly once, and
   * SettingEFaktur calls it from onDestroy.
   */
  @Override
  public void unbind() {
    SettingEFaktur target = this.target;
    // This guard makes a repeated unbind fail fast instead of dereferencing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point submitButton would find its widgets null, which is why the click listener
    // is removed below.
    target.mMasaPajak = null;
    target.mTahunPajak = null;
    target.rdgCreditable = null;
    target.rbtCreditableTrue = null;
    target.rbtCreditableFalse = null;
    target.mSubmit = null;
    target.txvMasaPajakTitle = null;
    target.txvTahunPajakTitle = null;
    target.txvCrediblePajakTitle = null;

    // Removing the listener stops a later click from reaching a dialog whose fields are cleared.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
