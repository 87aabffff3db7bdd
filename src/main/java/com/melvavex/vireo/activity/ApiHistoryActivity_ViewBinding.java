/*
 * Binds ApiHistoryActivity's list and empty view from the layout root and clears them on unbind;
 * neither view gets a listener, so unbind only nulls fields, and a second unbind throws.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c1.c_2;

import com.melvavex.vireo.R;

public class ApiHistoryActivity_ViewBinding
  implements Unbinder
{
  public ApiHistoryActivity target;
  
  public ApiHistoryActivity_ViewBinding(ApiHistoryActivity target, View source)
  {
    this.target = target;
    target.recyclerView = ((RecyclerView)c_2.a(c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class));
    // The empty view is bound as a plain View, so no type is passed for it.
    target.emptyView = c_2.b(source, R.id.emptyView, "field 'emptyView'");
  }
  
  @Override
  public final void unbind()
  {
    ApiHistoryActivity target = this.target;
    if (target != null)
    {
      this.target = null;
      target.recyclerView = null;
      target.emptyView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
