/*
 * Assigns the two ImageView and two TextView fields of a HomeMenuAdapter row holder from its item
 * view when constructed, and nulls them in unbind. Every lookup receives the view id together with
 * the quoted field name.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c1.c_2;

import com.melvavex.vireo.R;

public class HomeMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeMenuAdapter.ViewHolder holder;

  public HomeMenuAdapter$ViewHolder_ViewBinding(HomeMenuAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivBackground = c_2.a(c_2.b(source, R.id.ivBackground, "field 'ivBackground'"), R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    holder.ivImage = c_2.a(c_2.b(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'", ImageView.class);
    holder.txvName = c_2.a(c_2.b(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
    holder.txvBadge = c_2.a(c_2.b(source, R.id.txvBadge, "field 'txvBadge'"), R.id.txvBadge, "field 'txvBadge'", TextView.class);
  }

  @Override
  public final void unbind() {
    HomeMenuAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this reference first means a repeated unbind() reaches the IllegalStateException
    // above instead of touching the holder again.
    this.holder = null;

    holder.ivBackground = null;
    holder.ivImage = null;
    holder.txvName = null;
    holder.txvBadge = null;
  }
}
