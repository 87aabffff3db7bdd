/*
 * Routes a click from the base class's onClick() hook to change() on the held ItemListFragment.
 */
package com.melvavex.vireo.fragment;

import bindingutil.DebouncingClickListener;

public final class ChangeClickListener extends DebouncingClickListener {
  public final ItemListFragment fragment;

  public ChangeClickListener(ItemListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {
    fragment.change();
  }
}
