/*
 * Attached to the dial-code button by RegisterActivity_ViewBinding; doClick calls
 * changePhoneCountryCode, which opens the dial-code picker titled from the dial_code string.
 */
package com.melvavex.vireo.activity;

import viewbinding.DebouncingClickListener;

public final class PhoneCountryCodeClickListener extends DebouncingClickListener {
  public final RegisterActivity activity;

  public PhoneCountryCodeClickListener(RegisterActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick() {
    activity.changePhoneCountryCode();
  }
}
