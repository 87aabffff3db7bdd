/*
 * Forwards each a() callback to click() on the stored HomeNewsTagAdapter row holder.
 */
package com.melvavex.vireo.adapter;

import c1.b_2;

public final class ChipClickListener extends b_2 {
  public final HomeNewsTagAdapter.ViewHolder holder;

  public ChipClickListener(HomeNewsTagAdapter.ViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void a() {
    holder.click();
  }
}
