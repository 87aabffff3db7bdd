/*
 * Routes a click from the base class's onClick() hook to category() on the ItemListFragment given
 * at construction.
 */
package com.melvavex.vireo.fragment;

import bindingutil.DebouncingClickListener;

public final class CategoryClickListener extends DebouncingClickListener {
  public final ItemListFragment fragment;

  public CategoryClickListener(ItemListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {
    fragment.category();
  }
}
