/*
 * Routes a click from the base class's onClick() hook to scan() on the held ItemListFragment.
 */
package com.melvavex.vireo.fragment;

import bindingutil.DebouncingClickListener;

public final class ScanClickListener extends DebouncingClickListener {
  public final ItemListFragment fragment;

  public ScanClickListener(ItemListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {
    fragment.scan();
  }
}
