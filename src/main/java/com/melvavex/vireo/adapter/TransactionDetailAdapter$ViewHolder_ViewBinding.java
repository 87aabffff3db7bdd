/*
 * Fills the seventeen view fields of a TransactionDetailAdapter.ViewHolder from its row layout and
 * empties them again. The constructor finds each view by id within source, checks it against the
 * field's class and assigns it. unbind nulls the target reference first and then every field, so a
 * second unbind finds no target and throws.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;

public class TransactionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until unbind. Its null state is the only record that unbind has
    * already run.
    */
   public TransactionDetailAdapter.ViewHolder target;

   /**
    * Every lookup is required. A missing id stops construction with an exception whose message
    * contains the quoted field name, and a view of the wrong class stops it inside castView.
    */
   public TransactionDetailAdapter$ViewHolder_ViewBinding(TransactionDetailAdapter.ViewHolder target, View source) {
      this.target = target;
      // The modifier row layout uses the id txvName too. Each lookup here searches only within
      // source, so the two never clash.
      target.txvName = Utils.castView(Utils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
      target.ivExcludeTax = Utils.castView(Utils.findRequiredView(source, R.id.ivExcludeTax, "field 'ivExcludeTax'"), R.id.ivExcludeTax, "field 'ivExcludeTax'", ImageView.class);
      target.mcvPromotion = Utils.castView(Utils.findRequiredView(source, R.id.mcvPromotion, "field 'mcvPromotion'"), R.id.mcvPromotion, "field 'mcvPromotion'", MaterialCardView.class);
      target.ivPromotion = Utils.castView(Utils.findRequiredView(source, R.id.ivPromotion, "field 'ivPromotion'"), R.id.ivPromotion, "field 'ivPromotion'", ImageView.class);
      target.txvPromotion = Utils.castView(Utils.findRequiredView(source, R.id.txvPromotion, "field 'txvPromotion'"), R.id.txvPromotion, "field 'txvPromotion'", TextView.class);
      target.mcvPrice = Utils.castView(Utils.findRequiredView(source, R.id.mcvPrice, "field 'mcvPrice'"), R.id.mcvPrice, "field 'mcvPrice'", MaterialCardView.class);
      target.txvPrice = Utils.castView(Utils.findRequiredView(source, R.id.txvPrice, "field 'txvPrice'"), R.id.txvPrice, "field 'txvPrice'", TextView.class);
      target.txvNewPrice = Utils.castView(Utils.findRequiredView(source, R.id.txvNewPrice, "field 'txvNewPrice'"), R.id.txvNewPrice, "field 'txvNewPrice'", TextView.class);
      target.txvQuantity = Utils.castView(Utils.findRequiredView(source, R.id.txvQuantity, "field 'txvQuantity'"), R.id.txvQuantity, "field 'txvQuantity'", TextView.class);
      target.txvNote = Utils.castView(Utils.findRequiredView(source, R.id.txvNote, "field 'txvNote'"), R.id.txvNote, "field 'txvNote'", TextView.class);
      target.mcvTotalBefore = Utils.castView(Utils.findRequiredView(source, R.id.mcvTotalBefore, "field 'mcvTotalBefore'"), R.id.mcvTotalBefore, "field 'mcvTotalBefore'", MaterialCardView.class);
      target.txvTotalBefore = Utils.castView(Utils.findRequiredView(source, R.id.txvTotalBefore, "field 'txvTotalBefore'"), R.id.txvTotalBefore, "field 'txvTotalBefore'", TextView.class);
      target.txvTotal = Utils.castView(Utils.findRequiredView(source, R.id.txvTotal, "field 'txvTotal'"), R.id.txvTotal, "field 'txvTotal'", TextView.class);
      target.txvStaff = Utils.castView(Utils.findRequiredView(source, R.id.txvStaff, "field 'txvStaff'"), R.id.txvStaff, "field 'txvStaff'", TextView.class);
      // Both lists must be RecyclerViews, because the adapter later gives them layout managers and
      // child adapters.
      target.rcvModifier = Utils.castView(Utils.findRequiredView(source, R.id.rcvModifier, "field 'rcvModifier'"), R.id.rcvModifier, "field 'rcvModifier'", RecyclerView.class);
      // Container that the adapter shows or hides around rcvSerialNumber.
      target.llSerialNumber = Utils.castView(Utils.findRequiredView(source, R.id.llSerialNumber, "field 'llSerialNumber'"), R.id.llSerialNumber, "field 'llSerialNumber'", LinearLayout.class);
      target.rcvSerialNumber = Utils.castView(Utils.findRequiredView(source, R.id.rcvSerialNumber, "field 'rcvSerialNumber'"), R.id.rcvSerialNumber, "field 'rcvSerialNumber'", RecyclerView.class);
   }

   /**
    * Drops every view reference the holder kept, and throws IllegalStateException if called again.
    */
   @Override
   public final void unbind() {
      TransactionDetailAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is dropped before the fields, so the guard above trips on any later call.
         this.target = null;
         target.txvName = null;
         target.ivExcludeTax = null;
         target.mcvPromotion = null;
         target.ivPromotion = null;
         target.txvPromotion = null;
         target.mcvPrice = null;
         target.txvPrice = null;
         target.txvNewPrice = null;
         target.txvQuantity = null;
         target.txvNote = null;
         target.mcvTotalBefore = null;
         target.txvTotalBefore = null;
         target.txvTotal = null;
         target.txvStaff = null;
         target.rcvModifier = null;
         target.llSerialNumber = null;
         target.rcvSerialNumber = null;
      }
   }
}
