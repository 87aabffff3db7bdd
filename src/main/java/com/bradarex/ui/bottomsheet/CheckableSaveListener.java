/*
 * Set by the view binding as the save button's click listener; its a() calls save() on the sheet.
 */
package com.bradarex.ui.bottomsheet;

import c1.b_2;

public final class CheckableSaveListener extends b_2 {
  public final CheckableBottomSheet sheet;

  public CheckableSaveListener(CheckableBottomSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void a() {
    sheet.save();
  }
}
