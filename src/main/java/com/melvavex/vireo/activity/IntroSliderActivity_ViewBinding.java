/*
 * Binds IntroSliderActivity's stepperLayout field to the view found by id in source. unbind clears
 * the field and throws if the bindings were already cleared.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.melvavex.vireo.R;
import com.stepstone.stepper.StepperLayout;

public class IntroSliderActivity_ViewBinding implements Unbinder {
  public IntroSliderActivity target;

  public IntroSliderActivity_ViewBinding(IntroSliderActivity target, View source) {
    this.target = target;

    target.stepperLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.stepperLayout, "field 'stepperLayout'"), R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
  }

  @Override
  public final void unbind() {
    IntroSliderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes a second unbind call fail instead of
    // repeating quietly.
    this.target = null;

    target.stepperLayout = null;
  }
}
