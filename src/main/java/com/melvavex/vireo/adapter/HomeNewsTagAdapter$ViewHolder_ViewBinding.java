/*
 * Assigns the chip field of a HomeNewsTagAdapter row holder and attaches a ChipClickListener so
 * chip taps reach the holder's click(). The chip view is kept in its own field because unbind must
 * remove that listener from it after the holder field is nulled.
 */
package com.melvavex.vireo.adapter;

import android.view.View;

import butterknife.Unbinder;

import c1.c_2;

import com.google.android.material.chip.Chip;
import com.melvavex.vireo.R;

public class HomeNewsTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeNewsTagAdapter.ViewHolder holder;

  public View chipView;

  public HomeNewsTagAdapter$ViewHolder_ViewBinding(final HomeNewsTagAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    View view;
    view = c_2.b(source, R.id.chip, "field 'chip' and method 'click'");
    holder.chip = c_2.a(view, R.id.chip, "field 'chip'", Chip.class);
    chipView = view;
    view.setOnClickListener(new ChipClickListener(holder));
  }

  @Override
  public final void unbind() {
    HomeNewsTagAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.chip = null;

    chipView.setOnClickListener(null);
    chipView = null;
  }
}
