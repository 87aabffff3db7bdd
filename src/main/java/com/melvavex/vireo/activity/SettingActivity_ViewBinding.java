/*
 * Connects the views of activity_setting to the matching SettingActivity fields and hooks the two
 * action labels to their handlers. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. unbind reverses this, clearing the listeners and fields so the
 * activity no longer holds its views. The binding keeps its target until unbind, which may run
 * only once.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvavex.vireo.R;

/**
 * Binds the views of activity_setting to SettingActivity fields; the two action labels open their
 * option dialogs.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txvItemClickAction = Utils.findRequiredViewAsType(source, R.id.txvItemClickAction, "field 'txvItemClickAction'", TextView.class);
    target.txvItemLongClickAction = Utils.findRequiredViewAsType(source, R.id.txvItemLongClickAction, "field 'txvItemLongClickAction'", TextView.class);
    target.swcShowConfirmationWhenPrint = Utils.findRequiredViewAsType(source, R.id.swcShowConfirmationWhenPrint, "field 'swcShowConfirmationWhenPrint'", SwitchMaterial.class);
    target.swcShowConfirmationWhenPay = Utils.findRequiredViewAsType(source, R.id.swcShowConfirmationWhenPay, "field 'swcShowConfirmationWhenPay'", SwitchMaterial.class);
    target.swcPaidAutoPrintReceipt = Utils.findRequiredViewAsType(source, R.id.swcPaidAutoPrintReceipt, "field 'swcPaidAutoPrintReceipt'", SwitchMaterial.class);
    target.swcPaidAutoPrintKitchen = Utils.findRequiredViewAsType(source, R.id.swcPaidAutoPrintKitchen, "field 'swcPaidAutoPrintKitchen'", SwitchMaterial.class);
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap opens
    // the option dialog only once.
    target.txvItemClickAction.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClickAction();
      }
    });
    target.txvItemLongClickAction.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemLongClickAction();
      }
    });
  }

  @Override
  public final void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding twice is an error and
    // never a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what lets the check above catch the next call.
    this.target = null;

    // Listeners are removed before the fields are nulled, because they are reached through those
    // fields.
    target.txvItemClickAction.setOnClickListener(null);
    target.txvItemLongClickAction.setOnClickListener(null);
    target.toolbar = null;
    target.txvItemClickAction = null;
    target.txvItemLongClickAction = null;
    target.swcShowConfirmationWhenPrint = null;
    target.swcShowConfirmationWhenPay = null;
    target.swcPaidAutoPrintReceipt = null;
    target.swcPaidAutoPrintKitchen = null;
  }
}
