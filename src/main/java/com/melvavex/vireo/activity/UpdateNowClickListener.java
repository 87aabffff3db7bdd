/*
 * Passes a click, handled through its DebouncingClickListener parent, on to
 * HomeActivity.updateNow, which opens the app's store listing.
 */
package com.melvavex.vireo.activity;

import binding.DebouncingClickListener;

public final class UpdateNowClickListener extends DebouncingClickListener {
  public final HomeActivity activity;

  public UpdateNowClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick() {
    activity.updateNow();
  }
}
