package com.melvavex.vireo.bottomsheet;

import c1.b_2;

/**
 * Forwards an increase-button click to the sheet's increase().
 */
public final class IncreaseClickListener extends b_2 {
  public final PrintSkuBottomSheet target;

  public IncreaseClickListener(PrintSkuBottomSheet target) {
    this.target = target;
  }

  @Override
  public final void a() {
    target.increase();
  }
}
