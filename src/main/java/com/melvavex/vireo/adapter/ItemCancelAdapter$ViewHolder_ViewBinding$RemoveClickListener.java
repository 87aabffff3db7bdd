/*
 * Forwards each click on the remove button, once DebouncingClickListener passes it to doClick, to
 * the bound holder's remove method.
 */
package com.melvavex.vireo.adapter;

import binding.DebouncingClickListener;

public final class ItemCancelAdapter$ViewHolder_ViewBinding$RemoveClickListener extends DebouncingClickListener {
  public final ItemCancelAdapter.ViewHolder holder;

  public ItemCancelAdapter$ViewHolder_ViewBinding$RemoveClickListener(ItemCancelAdapter.ViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick() {
    holder.remove();
  }
}
