/*
 * Attaches a BackOfficeClickListener to the backOfficeText view of an IntroSliderFragment and
 * removes it again in unbind(); no fragment fields are assigned.
 */
package com.melvavex.vireo.fragment;

import android.view.View;

import butterknife.Unbinder;

import bindingutil.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class IntroSliderFragment_ViewBinding implements Unbinder {
  public IntroSliderFragment target;

  /**
   * Kept so unbind() can remove the listener after the target reference is cleared.
   */
  public View viewBackOffice;

  public IntroSliderFragment_ViewBinding(final IntroSliderFragment target, View source) {
    this.target = target;

    View view;
    view = ButterKnifeUtils.findRequiredView(source, R.id.backOfficeText, "method 'backOffice'");
    viewBackOffice = view;
    view.setOnClickListener(new BackOfficeClickListener(target));
  }

  @Override
  public final void unbind() {
    IntroSliderFragment target = this.target;
    // A second unbind() fails here because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    viewBackOffice.setOnClickListener(null);
    viewBackOffice = null;
  }
}
