/*
 * Passes a click, handled through its DebouncingClickListener parent, on to HomeActivity.dismiss
 * on the activity it holds.
 */
package com.melvavex.vireo.activity;

import binding.DebouncingClickListener;

public final class DismissClickListener extends DebouncingClickListener {
  public final HomeActivity activity;

  public DismissClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick() {
    activity.dismiss();
  }
}
