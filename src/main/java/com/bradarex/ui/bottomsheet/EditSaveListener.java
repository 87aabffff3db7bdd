package com.bradarex.ui.bottomsheet;

import c1.b_2;

/**
 * Set on btnSave by the binding; a() forwards to save().
 */
public final class EditSaveListener extends b_2 {
  public final EditQuantityBottomSheet sheet;

  public EditSaveListener(EditQuantityBottomSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void a() {
    sheet.save();
  }
}
