/*
 * Connects a SplitBillCurrentDetailAdapter.ViewHolder to its row layout. The constructor looks up
 * each child view by id into the holder's fields and makes taps on the remove button call the
 * holder's remove(). unbind() undoes both by nulling the fields and detaching the listener, and it
 * may run only once per binding.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;

public class SplitBillCurrentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SplitBillCurrentDetailAdapter.ViewHolder target;

  /**
   * Kept apart from the holder's fabRemove field so unbind() can still detach the listener after
   * that field has been cleared.
   */
  public View fabRemoveView;

  @UiThread
  public SplitBillCurrentDetailAdapter$ViewHolder_ViewBinding(
      final SplitBillCurrentDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from the row or the view has
    // another type, so dropping one of these ids from the layout fails here rather than leaving a
    // null field.
    target.txvQuantity = Utils.findRequiredViewAsType(source, R.id.txvQuantity, "field 'txvQuantity'", TextView.class);
    target.txvName = Utils.findRequiredViewAsType(source, R.id.txvName, "field 'txvName'", TextView.class);
    target.txvNote = Utils.findRequiredViewAsType(source, R.id.txvNote, "field 'txvNote'", TextView.class);
    target.rcvModifier = Utils.findRequiredViewAsType(source, R.id.rcvModifier, "field 'rcvModifier'", RecyclerView.class);
    target.llSerialNumber = Utils.findRequiredViewAsType(source, R.id.llSerialNumber, "field 'llSerialNumber'", LinearLayout.class);
    target.rcvSerialNumber = Utils.findRequiredViewAsType(source, R.id.rcvSerialNumber, "field 'rcvSerialNumber'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabRemove, "field 'fabRemove' and method 'remove'");
    target.fabRemove = Utils.castView(view, R.id.fabRemove, "field 'fabRemove'", FloatingActionButton.class);
    fabRemoveView = view;
    // The debouncing listener collapses taps that arrive together into one remove() call, so a
    // quick double tap does not lower the quantity twice.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.remove();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplitBillCurrentDetailAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so a second unbind() finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvQuantity = null;
    target.txvName = null;
    target.txvNote = null;
    target.rcvModifier = null;
    target.llSerialNumber = null;
    target.rcvSerialNumber = null;
    target.fabRemove = null;

    fabRemoveView.setOnClickListener(null);
    fabRemoveView = null;
  }
}
