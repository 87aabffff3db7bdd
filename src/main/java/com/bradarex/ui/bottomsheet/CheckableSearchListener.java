/*
 * Set by the view binding as the search button's click listener; its a() calls search() on the
 * sheet.
 */
package com.bradarex.ui.bottomsheet;

import c1.b_2;

public final class CheckableSearchListener extends b_2 {
  public final CheckableBottomSheet sheet;

  public CheckableSearchListener(CheckableBottomSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void a() {
    sheet.search();
  }
}
