/*
 * Connects each view field of a DetailViewHolder to its view in an inflated detail row, and clears
 * those fields again. The constructor looks up every view by id under the given root, casts it to
 * the field's type and assigns it to the holder. unbind drops the stored holder reference first
 * and then nulls each field it assigned. Because the reference is cleared, each binding object can
 * be unbound only once, and a second call throws IllegalStateException.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;

/**
 * Pairs one DetailViewHolder with the root view of one detail row; the holder's own
 * ButterKnife.bind call is what creates it.
 */
public class TransactionListAdapter$DetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is non-null from construction until the first unbind, and
   * unbind uses null here to tell that the bindings are already gone.
   */
  public TransactionListAdapter.DetailViewHolder target;

  /**
   * The source is the root of the inflated row. Every field is assigned in this one pass, so the
   * holder's views are usable as soon as construction returns.
   */
  public TransactionListAdapter$DetailViewHolder_ViewBinding(TransactionListAdapter.DetailViewHolder target,
      View source) {
    // The holder is stored before any lookup, so unbind knows which holder to clear.
    this.target = target;

    // Each assignment follows one pattern: findRequiredView finds the view with this id under
    // source, castView converts it to the given class, and both calls receive the same id and the
    // same field description string.
    target.materialCardView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.materialCardView, "field 'materialCardView'"), R.id.materialCardView, "field 'materialCardView'", MaterialCardView.class);
    target.txvNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvNumber, "field 'txvNumber'"), R.id.txvNumber, "field 'txvNumber'", TextView.class);
    target.txvTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotal, "field 'txvTotal'"), R.id.txvTotal, "field 'txvTotal'", TextView.class);
    target.ivStatus = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ivStatus, "field 'ivStatus'"), R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.txvTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTime, "field 'txvTime'"), R.id.txvTime, "field 'txvTime'", TextView.class);
    // The container that the adapter shows or hides depending on whether any of the information
    // rows below it is visible.
    target.llInformation = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llInformation, "field 'llInformation'"), R.id.llInformation, "field 'llInformation'", LinearLayout.class);
    // Each optional piece of information is a pair: a LinearLayout row, which the adapter toggles,
    // and a TextView inside it that receives the value.
    target.llChannel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llChannel, "field 'llChannel'"), R.id.llChannel, "field 'llChannel'", LinearLayout.class);
    target.txvChannel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvChannel, "field 'txvChannel'"), R.id.txvChannel, "field 'txvChannel'", TextView.class);
    target.llCustomer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llCustomer, "field 'llCustomer'"), R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
    target.txvCustomer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvCustomer, "field 'txvCustomer'"), R.id.txvCustomer, "field 'txvCustomer'", TextView.class);
    target.llTable = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llTable, "field 'llTable'"), R.id.llTable, "field 'llTable'", LinearLayout.class);
    target.txvTable = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTable, "field 'txvTable'"), R.id.txvTable, "field 'txvTable'", TextView.class);
    target.llStaff = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llStaff, "field 'llStaff'"), R.id.llStaff, "field 'llStaff'", LinearLayout.class);
    target.txvStaff = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvStaff, "field 'txvStaff'"), R.id.txvStaff, "field 'txvStaff'", TextView.class);
    target.llDueDate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llDueDate, "field 'llDueDate'"), R.id.llDueDate, "field 'llDueDate'", LinearLayout.class);
    target.txvDueDate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvDueDate, "field 'txvDueDate'"), R.id.txvDueDate, "field 'txvDueDate'", TextView.class);
    target.llNote = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llNote, "field 'llNote'"), R.id.llNote, "field 'llNote'", LinearLayout.class);
    target.txvNote = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvNote, "field 'txvNote'"), R.id.txvNote, "field 'txvNote'", TextView.class);
    // The three delivery-channel groups (GrabFood, GrabMart, GoFood) each have an outer layout
    // plus their own row and text pairs. The adapter only fills the inner rows of the group that
    // matches the order's channel.
    target.llGrabFood = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llGrabFood, "field 'llGrabFood'"), R.id.llGrabFood, "field 'llGrabFood'", LinearLayout.class);
    target.llGrabFoodShortNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llGrabFoodShortNumber, "field 'llGrabFoodShortNumber'"), R.id.llGrabFoodShortNumber, "field 'llGrabFoodShortNumber'", LinearLayout.class);
    target.txvGrabFoodShortNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvGrabFoodShortNumber, "field 'txvGrabFoodShortNumber'"), R.id.txvGrabFoodShortNumber, "field 'txvGrabFoodShortNumber'", TextView.class);
    target.llGrabFoodOrderType = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llGrabFoodOrderType, "field 'llGrabFoodOrderType'"), R.id.llGrabFoodOrderType, "field 'llGrabFoodOrderType'", LinearLayout.class);
    target.txvGrabFoodOrderType = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvGrabFoodOrderType, "field 'txvGrabFoodOrderType'"), R.id.txvGrabFoodOrderType, "field 'txvGrabFoodOrderType'", TextView.class);
    target.llGrabFoodOrderStatus = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llGrabFoodOrderStatus, "field 'llGrabFoodOrderStatus'"), R.id.llGrabFoodOrderStatus, "field 'llGrabFoodOrderStatus'", LinearLayout.class);
    target.txvGrabFoodOrderStatus = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvGrabFoodOrderStatus, "field 'txvGrabFoodOrderStatus'"), R.id.txvGrabFoodOrderStatus, "field 'txvGrabFoodOrderStatus'", TextView.class);
    target.llGrabMart = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llGrabMart, "field 'llGrabMart'"), R.id.llGrabMart, "field 'llGrabMart'", LinearLayout.class);
    target.llGrabMartShortNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llGrabMartShortNumber, "field 'llGrabMartShortNumber'"), R.id.llGrabMartShortNumber, "field 'llGrabMartShortNumber'", LinearLayout.class);
    target.txvGrabMartShortNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvGrabMartShortNumber, "field 'txvGrabMartShortNumber'"), R.id.txvGrabMartShortNumber, "field 'txvGrabMartShortNumber'", TextView.class);
    target.llGrabMartOrderType = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llGrabMartOrderType, "field 'llGrabMartOrderType'"), R.id.llGrabMartOrderType, "field 'llGrabMartOrderType'", LinearLayout.class);
    target.txvGrabMartOrderType = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvGrabMartOrderType, "field 'txvGrabMartOrderType'"), R.id.txvGrabMartOrderType, "field 'txvGrabMartOrderType'", TextView.class);
    target.llGrabMartOrderStatus = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llGrabMartOrderStatus, "field 'llGrabMartOrderStatus'"), R.id.llGrabMartOrderStatus, "field 'llGrabMartOrderStatus'", LinearLayout.class);
    target.txvGrabMartOrderStatus = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvGrabMartOrderStatus, "field 'txvGrabMartOrderStatus'"), R.id.txvGrabMartOrderStatus, "field 'txvGrabMartOrderStatus'", TextView.class);
    target.llGoFood = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llGoFood, "field 'llGoFood'"), R.id.llGoFood, "field 'llGoFood'", LinearLayout.class);
    target.llGoFoodNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llGoFoodNumber, "field 'llGoFoodNumber'"), R.id.llGoFoodNumber, "field 'llGoFoodNumber'", LinearLayout.class);
    target.txvGoFoodNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvGoFoodNumber, "field 'txvGoFoodNumber'"), R.id.txvGoFoodNumber, "field 'txvGoFoodNumber'", TextView.class);
    target.llGoFoodOrderStatus = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llGoFoodOrderStatus, "field 'llGoFoodOrderStatus'"), R.id.llGoFoodOrderStatus, "field 'llGoFoodOrderStatus'", LinearLayout.class);
    target.txvGoFoodOrderStatus = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvGoFoodOrderStatus, "field 'txvGoFoodOrderStatus'"), R.id.txvGoFoodOrderStatus, "field 'txvGoFoodOrderStatus'", TextView.class);
    target.llGoFoodOrderPin = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llGoFoodOrderPin, "field 'llGoFoodOrderPin'"), R.id.llGoFoodOrderPin, "field 'llGoFoodOrderPin'", LinearLayout.class);
    target.txvGoFoodOrderPin = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvGoFoodOrderPin, "field 'txvGoFoodOrderPin'"), R.id.txvGoFoodOrderPin, "field 'txvGoFoodOrderPin'", TextView.class);
  }

  /**
   * Releases the holder's view references so the holder stops pointing at the row's views; the
   * order of steps below matters for repeat calls.
   */
  @Override
  public void unbind() {
    // The field is copied to a local so it can be cleared right away while the local is used to
    // null the holder's fields.
    TransactionListAdapter.DetailViewHolder target = this.target;
    // A second unbind on the same binding finds null here and fails, instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before touching the fields means that any later call takes the
    // exception path above.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to the holder needs a
    // matching line in both the constructor and this method, or it stays bound after unbind.
    target.materialCardView = null;
    target.txvNumber = null;
    target.txvTotal = null;
    target.ivStatus = null;
    target.txvTime = null;
    target.llInformation = null;
    target.llChannel = null;
    target.txvChannel = null;
    target.llCustomer = null;
    target.txvCustomer = null;
    target.llTable = null;
    target.txvTable = null;
    target.llStaff = null;
    target.txvStaff = null;
    target.llDueDate = null;
    target.txvDueDate = null;
    target.llNote = null;
    target.txvNote = null;
    target.llGrabFood = null;
    target.llGrabFoodShortNumber = null;
    target.txvGrabFoodShortNumber = null;
    target.llGrabFoodOrderType = null;
    target.txvGrabFoodOrderType = null;
    target.llGrabFoodOrderStatus = null;
    target.txvGrabFoodOrderStatus = null;
    target.llGrabMart = null;
    target.llGrabMartShortNumber = null;
    target.txvGrabMartShortNumber = null;
    target.llGrabMartOrderType = null;
    target.txvGrabMartOrderType = null;
    target.llGrabMartOrderStatus = null;
    target.txvGrabMartOrderStatus = null;
    target.llGoFood = null;
    target.llGoFoodNumber = null;
    target.txvGoFoodNumber = null;
    target.llGoFoodOrderStatus = null;
    target.txvGoFoodOrderStatus = null;
    target.llGoFoodOrderPin = null;
    target.txvGoFoodOrderPin = null;
  }
}
