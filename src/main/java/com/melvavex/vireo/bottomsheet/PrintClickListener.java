/*
 * Print button click listener whose a() override calls print() on the sheet given at construction.
 */
package com.melvavex.vireo.bottomsheet;

import c1.b_2;

public final class PrintClickListener extends b_2 {
  public final PrintSkuBottomSheet target;

  public PrintClickListener(PrintSkuBottomSheet target) {
    this.target = target;
  }

  @Override
  public final void a() {
    target.print();
  }
}
