/*
 * Binds SelectPaymentTypeBottomSheet's title and list views by id, failing when the layout lacks
 * either; unbind sets them back to null.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class SelectPaymentTypeBottomSheet_ViewBinding implements Unbinder {
  public SelectPaymentTypeBottomSheet target;

  public SelectPaymentTypeBottomSheet_ViewBinding(SelectPaymentTypeBottomSheet target,
      View source) {
    this.target = target;

    target.txvTitle = Utils.castView(Utils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    SelectPaymentTypeBottomSheet target = this.target;
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvTitle = null;
    target.recyclerView = null;
  }
}
