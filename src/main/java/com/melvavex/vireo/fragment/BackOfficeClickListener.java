/*
 * Forwards a click received through the base class's onClick() hook to backOffice() on the held
 * IntroSliderFragment.
 */
package com.melvavex.vireo.fragment;

import bindingutil.DebouncingClickListener;

public final class BackOfficeClickListener extends DebouncingClickListener {
  public final IntroSliderFragment fragment;

  public BackOfficeClickListener(IntroSliderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {
    fragment.backOffice();
  }
}
