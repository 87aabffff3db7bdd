/*
 * Assigns the image and three text fields of a DeviceListAdapter row holder from its item view
 * when constructed, then nulls all four in unbind. The ids passed to each lookup match the
 * @BindView ids declared on the holder, and each call also gets the quoted field name.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c1.c_2;

import com.melvavex.vireo.R;

public class DeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DeviceListAdapter.ViewHolder holder;

  public DeviceListAdapter$ViewHolder_ViewBinding(DeviceListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.imageView = c_2.a(c_2.b(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    holder.txvName = c_2.a(c_2.b(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
    holder.txvTerminalId = c_2.a(c_2.b(source, R.id.txvTerminalId, "field 'txvTerminalId'"), R.id.txvTerminalId, "field 'txvTerminalId'", TextView.class);
    holder.txvExpirationDate = c_2.a(c_2.b(source, R.id.txvExpirationDate, "field 'txvExpirationDate'"), R.id.txvExpirationDate, "field 'txvExpirationDate'", TextView.class);
  }

  @Override
  public final void unbind() {
    DeviceListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so calling unbind() a second time throws instead of running
    // again.
    this.holder = null;

    holder.imageView = null;
    holder.txvName = null;
    holder.txvTerminalId = null;
    holder.txvExpirationDate = null;
  }
}
