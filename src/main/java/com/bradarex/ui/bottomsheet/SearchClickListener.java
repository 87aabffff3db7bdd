/*
 * Forwards its onClick to search() on the SpinnerBottomSheet passed to its constructor; the view
 * binding attaches it to the search button.
 */
package com.bradarex.ui.bottomsheet;

import binding.DebouncingClickListener;

public final class SearchClickListener extends DebouncingClickListener {
  public final SpinnerBottomSheet sheet;

  public SearchClickListener(SpinnerBottomSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void onClick() {
    sheet.search();
  }
}
