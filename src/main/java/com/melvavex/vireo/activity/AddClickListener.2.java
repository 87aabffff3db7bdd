package com.melvavex.vireo.activity;

/**
 * Forwards fabAdd clicks to ListCustomerActivity.add().
 */
public final class AddClickListener extends c1.b_2 {
  public final ListCustomerActivity activity;

  public AddClickListener(
      ListCustomerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    activity.add();
  }
}
