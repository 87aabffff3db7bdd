/*
 * Set by the view binding as the increase button's click listener; its a() calls increase() on the
 * sheet.
 */
package com.bradarex.ui.bottomsheet;

import c1.b_2;

public final class EditIncreaseListener extends b_2 {
  public final EditQuantityBottomSheet sheet;

  public EditIncreaseListener(EditQuantityBottomSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void a() {
    sheet.increase();
  }
}
