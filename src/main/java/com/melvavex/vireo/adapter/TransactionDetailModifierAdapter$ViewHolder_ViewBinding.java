/*
 * Binds and unbinds the single txvName field of a TransactionDetailModifierAdapter.ViewHolder.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class TransactionDetailModifierAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Null after unbind, which makes a second unbind throw.
    */
   public TransactionDetailModifierAdapter.ViewHolder target;

   public TransactionDetailModifierAdapter$ViewHolder_ViewBinding(TransactionDetailModifierAdapter.ViewHolder target, View source) {
      this.target = target;
      // Throws if txvName is missing from source or is not a TextView.
      target.txvName = Utils.castView(Utils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
   }

   @Override
   public final void unbind() {
      TransactionDetailModifierAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.txvName = null;
      }
   }
}
