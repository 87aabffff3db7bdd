/*
 * Connects a TableAdapter.ViewHolder to the views in its row layout and later disconnects it. The
 * constructor looks up four views by id in source, checks each one's class and stores it in the
 * holder. unbind clears those fields and the stored target, and it can succeed only once.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;

public class TableAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
    * detected.
    */
   public TableAdapter.ViewHolder target;

   public TableAdapter$ViewHolder_ViewBinding(TableAdapter.ViewHolder target, View source) {
      this.target = target;
      // findRequiredView throws if the id is absent from source, with the quoted field name in the
      // message. castView throws if the view found is not a MaterialCardView.
      target.mParentView = Utils.castView(Utils.findRequiredView(source,R.id.table_adapter_parent_view, "field 'mParentView'"),R.id.table_adapter_parent_view, "field 'mParentView'", MaterialCardView.class);
      target.tableName = Utils.castView(Utils.findRequiredView(source,R.id.table_name, "field 'tableName'"),R.id.table_name, "field 'tableName'", TextView.class);
      target.tableCount = Utils.castView(Utils.findRequiredView(source,R.id.table_transaction_count, "field 'tableCount'"),R.id.table_transaction_count, "field 'tableCount'", TextView.class);
      target.tableCapacity = Utils.castView(Utils.findRequiredView(source,R.id.table_capacity, "field 'tableCapacity'"),R.id.table_capacity, "field 'tableCapacity'", TextView.class);
   }

   @Override
   public final void unbind() {
      TableAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mParentView = null;
         target.tableName = null;
         target.tableCount = null;
         target.tableCapacity = null;
      }
   }
}
