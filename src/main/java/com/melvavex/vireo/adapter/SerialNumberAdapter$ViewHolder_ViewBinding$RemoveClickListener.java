/*
 * Click listener for a serial-number row's remove button; doClick forwards each click it receives
 * to the holder's remove().
 */
package com.melvavex.vireo.adapter;

import binding.BindingClickListener;

public final class SerialNumberAdapter$ViewHolder_ViewBinding$RemoveClickListener extends BindingClickListener {
  public final SerialNumberAdapter.ViewHolder holder;

  public SerialNumberAdapter$ViewHolder_ViewBinding$RemoveClickListener(SerialNumberAdapter.ViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick() {
    this.holder.remove();
  }
}
