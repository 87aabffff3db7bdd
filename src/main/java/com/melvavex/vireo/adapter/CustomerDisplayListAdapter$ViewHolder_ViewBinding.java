/*
 * Sets the txvName and txvIdentifier fields of a CustomerDisplayListAdapter row holder from its
 * item view at construction, and sets them back to null in unbind. Each binding object serves one
 * holder and one unbind call.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c1.c_2;

import com.melvavex.vireo.R;

public class CustomerDisplayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CustomerDisplayListAdapter.ViewHolder holder;

  public CustomerDisplayListAdapter$ViewHolder_ViewBinding(CustomerDisplayListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.txvName = c_2.a(c_2.b(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
    holder.txvIdentifier = c_2.a(c_2.b(source, R.id.txvIdentifier, "field 'txvIdentifier'"), R.id.txvIdentifier, "field 'txvIdentifier'", TextView.class);
  }

  @Override
  public final void unbind() {
    CustomerDisplayListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the holder reference first makes a second unbind() throw IllegalStateException
    // rather than clear the fields twice.
    this.holder = null;

    holder.txvName = null;
    holder.txvIdentifier = null;
  }
}
