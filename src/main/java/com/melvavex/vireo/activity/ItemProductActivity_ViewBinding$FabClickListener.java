/*
 * Click handler that ItemProductActivity_ViewBinding sets on the fab view; a() calls the
 * activity's fab(), which opens ItemProductFormActivity.
 */
package com.melvavex.vireo.activity;

import c1.b_2;

public final class ItemProductActivity_ViewBinding$FabClickListener extends b_2 {

  @Override
  public final void a() {
    this.activity.fab();
  }


  public ItemProductActivity_ViewBinding$FabClickListener(ItemProductActivity activity) {
    super();
    this.activity = activity;
  }


  public final ItemProductActivity activity;
}
