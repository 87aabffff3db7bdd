/*
 * Set by the view binding as the back button's click listener; its a() calls back() on the held
 * sheet.
 */
package com.bradarex.ui.bottomsheet;

import c1.b_2;

public final class CheckableBackListener extends b_2 {
  public final CheckableBottomSheet sheet;

  public CheckableBackListener(CheckableBottomSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void a() {
    sheet.back();
  }
}
