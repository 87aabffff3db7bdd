/*
 * Routes a click from the base class's onClick() hook to pay() on the held ItemListFragment.
 */
package com.melvavex.vireo.fragment;

import bindingutil.DebouncingClickListener;

public final class PayClickListener extends DebouncingClickListener {
  public final ItemListFragment fragment;

  public PayClickListener(ItemListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {
    fragment.pay();
  }
}
