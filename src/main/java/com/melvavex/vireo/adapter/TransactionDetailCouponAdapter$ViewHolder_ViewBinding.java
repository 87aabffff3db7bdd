/*
 * Fills the two text fields of a TransactionDetailCouponAdapter.ViewHolder from its row layout,
 * and unbind empties them again.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class TransactionDetailCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * unbind sets this to null, and a null target makes any later unbind throw.
    */
   public TransactionDetailCouponAdapter.ViewHolder target;

   public TransactionDetailCouponAdapter$ViewHolder_ViewBinding(TransactionDetailCouponAdapter.ViewHolder target, View source) {
      this.target = target;
      // A missing id or a non-TextView at either id throws, with the field name in the message.
      target.txvTitle = Utils.castView(Utils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
      target.txvAmount = Utils.castView(Utils.findRequiredView(source, R.id.txvAmount, "field 'txvAmount'"), R.id.txvAmount, "field 'txvAmount'", TextView.class);
   }

   @Override
   public final void unbind() {
      TransactionDetailCouponAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.txvTitle = null;
         target.txvAmount = null;
      }
   }
}
