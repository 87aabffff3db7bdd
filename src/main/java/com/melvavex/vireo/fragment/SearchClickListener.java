/*
 * Routes a click from the base class's onClick() hook to search() on the held ItemListFragment.
 */
package com.melvavex.vireo.fragment;

import bindingutil.DebouncingClickListener;

public final class SearchClickListener extends DebouncingClickListener {
  public final ItemListFragment fragment;

  public SearchClickListener(ItemListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {
    fragment.search();
  }
}
