/*
 * Set by the view binding as the decrease button's click listener; its a() calls decrease() on the
 * sheet.
 */
package com.bradarex.ui.bottomsheet;

import c1.b_2;

public final class EditDecreaseListener extends b_2 {
  public final EditQuantityBottomSheet sheet;

  public EditDecreaseListener(EditQuantityBottomSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void a() {
    sheet.decrease();
  }
}
