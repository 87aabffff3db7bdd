package com.melvavex.vireo.bottomsheet;

import c1.b_2;

/**
 * Forwards a decrease-button click to the sheet's decrease().
 */
public final class DecreaseClickListener extends b_2 {
  public final PrintSkuBottomSheet target;

  public DecreaseClickListener(PrintSkuBottomSheet target) {
    this.target = target;
  }

  @Override
  public final void a() {
    target.decrease();
  }
}
