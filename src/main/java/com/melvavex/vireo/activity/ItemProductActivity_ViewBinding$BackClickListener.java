/*
 * Click handler that ItemProductActivity_ViewBinding sets on btnBack; a() forwards to the
 * activity's backButton().
 */
package com.melvavex.vireo.activity;

import c1.b_2;

public final class ItemProductActivity_ViewBinding$BackClickListener extends b_2 {

  @Override
  public final void a() {
    this.activity.backButton();
  }


  public ItemProductActivity_ViewBinding$BackClickListener(ItemProductActivity activity) {
    super();
    this.activity = activity;
  }


  public final ItemProductActivity activity;
}
