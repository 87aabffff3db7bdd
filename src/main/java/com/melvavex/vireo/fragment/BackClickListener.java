/*
 * Routes a click from the base class's onClick() hook to back() on the held ItemListFragment.
 */
package com.melvavex.vireo.fragment;

import bindingutil.DebouncingClickListener;

public final class BackClickListener extends DebouncingClickListener {
  public final ItemListFragment fragment;

  public BackClickListener(ItemListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {
    fragment.back();
  }
}
