package com.melvavex.vireo.activity;

import viewbinding.DebouncingClickListener;

/**
 * Sends a debounced tap on the back button to back().
 */
public final class BackClickListener extends DebouncingClickListener {
  public final RegisterActivity activity;

  public BackClickListener(RegisterActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick() {
    activity.back();
  }
}
