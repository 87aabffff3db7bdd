/*
 * Assigns the image, title and description fields of a HomeNewsAdapter row holder from its item
 * view when constructed, and nulls them in unbind. The ids and quoted names passed to each lookup
 * match the holder's @BindView declarations.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c1.c_2;

import com.melvavex.vireo.R;

public class HomeNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeNewsAdapter.ViewHolder holder;

  public HomeNewsAdapter$ViewHolder_ViewBinding(HomeNewsAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.imageView = c_2.a(c_2.b(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    holder.txvTitle = c_2.a(c_2.b(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
    holder.txvDescription = c_2.a(c_2.b(source, R.id.txvDescription, "field 'txvDescription'"), R.id.txvDescription, "field 'txvDescription'", TextView.class);
  }

  @Override
  public final void unbind() {
    HomeNewsAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so a repeated unbind() throws the IllegalStateException above instead of
    // running twice.
    this.holder = null;

    holder.imageView = null;
    holder.txvTitle = null;
    holder.txvDescription = null;
  }
}
