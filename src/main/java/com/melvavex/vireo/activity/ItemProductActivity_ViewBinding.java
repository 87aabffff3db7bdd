/*
 * Looks up each view of ItemProductActivity in the source view, casts it to its field type and
 * stores it on the activity, then attaches click handlers for fab and btnBack. unbind() reverses
 * this once: it clears the view fields and both listeners and drops the target.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import c1.c_2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvavex.vireo.R;

public class ItemProductActivity_ViewBinding implements Unbinder {
  public ItemProductActivity target;

  /**
   * Kept so that unbind() can detach the fab click listener.
   */
  public View fabView;

  /**
   * btnBack has no field on the activity; this reference exists only so that unbind() can remove
   * its listener.
   */
  public View backButtonView;

  public ItemProductActivity_ViewBinding(ItemProductActivity target, View source) {
    this.target = target;

    target.toolbar = c_2.a(c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = c_2.a(c_2.b(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyData = c_2.b(source, R.id.empty_view, "field 'emptyData'");
    // This one lookup serves both the fab field and the fab() click handler.
    View view = c_2.b(source, R.id.fab, "field 'fab' and method 'fab'");
    target.fab = c_2.a(view, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new ItemProductActivity_ViewBinding$FabClickListener(target));
    target.swipeRefreshLayout = c_2.a(c_2.b(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'"), R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llSearch = c_2.a(c_2.b(source, R.id.llSearch, "field 'llSearch'"), R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.searchView = c_2.a(c_2.b(source, R.id.searchView, "field 'searchView'"), R.id.searchView, "field 'searchView'", SearchView.class);
    view = c_2.b(source, R.id.btnBack, "method 'backButton'");
    backButtonView = view;
    view.setOnClickListener(new ItemProductActivity_ViewBinding$BackClickListener(target));
  }

  @Override
  public final void unbind() {
    ItemProductActivity target = this.target;
    // target doubles as the bound flag: the first call clears it, so a second call throws here
    // before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.emptyData = null;
    target.fab = null;
    target.swipeRefreshLayout = null;
    target.llSearch = null;
    target.searchView = null;

    fabView.setOnClickListener(null);
    fabView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
