/*
 * Forwards its onClick to back() on the SpinnerBottomSheet passed to its constructor; the view
 * binding attaches it to the back button.
 */
package com.bradarex.ui.bottomsheet;

import binding.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
  public final SpinnerBottomSheet sheet;

  public BackClickListener(SpinnerBottomSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void onClick() {
    sheet.back();
  }
}
