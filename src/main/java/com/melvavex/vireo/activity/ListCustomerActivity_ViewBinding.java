/*
 * Fills ListCustomerActivity's view fields from the inflated root, using c_2.b to find each id and
 * c_2.a to check it against the field's type, and sets fabAdd's click handler to an
 * AddClickListener. unbind reverses this by clearing the fields and the click handler. A binding
 * can be cleared only once.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import c1.c_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;

public class ListCustomerActivity_ViewBinding implements Unbinder {
  public ListCustomerActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's fabAdd field has been cleared.
   */
  public View viewFabAdd;

  public ListCustomerActivity_ViewBinding(final ListCustomerActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.b(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    target.coordinatorLayout = c_2.a(view, R.id.coordinatorLayout, "field 'coordinatorLayout'",
      CoordinatorLayout.class);
    view = c_2.b(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = c_2.a(view, R.id.recyclerView, "field 'recyclerView'",
      RecyclerView.class);
    view = c_2.b(source, R.id.emptyView, "field 'emptyView'");
    // emptyView is declared as a plain View, so the found view is assigned without the c_2.a type
    // step.
    target.emptyView = view;
    view = c_2.b(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = c_2.a(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'",
      SwipeRefreshLayout.class);
    view = c_2.b(source, R.id.fabAdd, "field 'fabAdd' and method 'add'");
    target.fabAdd = c_2.a(view, R.id.fabAdd, "field 'fabAdd'",
      FloatingActionButton.class);
    viewFabAdd = view;
    view.setOnClickListener(new AddClickListener(target));
    // The txvEmpty field is bound to the layout id textView.
    view = c_2.b(source, R.id.textView, "field 'txvEmpty'");
    target.txvEmpty = c_2.a(view, R.id.textView, "field 'txvEmpty'",
      TextView.class);
  }

  @Override
  public final void unbind() {
    ListCustomerActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.swipeRefreshLayout = null;
    target.fabAdd = null;
    target.txvEmpty = null;

    viewFabAdd.setOnClickListener(null);
    viewFabAdd = null;

  }
}
