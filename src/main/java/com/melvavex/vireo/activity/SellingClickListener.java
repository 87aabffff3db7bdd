/*
 * Passes a click, handled through its DebouncingClickListener parent, on to HomeActivity.selling,
 * which opens the selling screen.
 */
package com.melvavex.vireo.activity;

import binding.DebouncingClickListener;

public final class SellingClickListener extends DebouncingClickListener {
  public final HomeActivity activity;

  public SellingClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick() {
    activity.selling();
  }
}
