/*
 * Attached to the register button by RegisterActivity_ViewBinding; doClick calls register, which
 * validates the form before any API call.
 */
package com.melvavex.vireo.activity;

import viewbinding.DebouncingClickListener;

public final class RegisterClickListener extends DebouncingClickListener {
  public final RegisterActivity activity;

  public RegisterClickListener(RegisterActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick() {
    activity.register();
  }
}
