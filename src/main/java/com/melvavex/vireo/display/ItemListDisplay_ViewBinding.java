/*
 * Connects ItemListDisplay's annotated fields to the views of its inflated layout and disconnects
 * them again. The constructor, reached through ButterKnife.bind, looks up each view id in the
 * source view, casts the result to the field's declared type and stores it directly in the
 * target's public field. unbind later nulls the same fields and forgets the target. Each binding
 * object works once: it is constructed, then unbound at most once, because a second unbind throws.
 * Keep this class in step with ItemListDisplay, since each field is named explicitly in both
 * methods.
 */
package com.melvavex.vireo.display;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class ItemListDisplay_ViewBinding implements Unbinder {
    /**
     * Holds the presentation while it is bound; unbind sets this to null, and that null is how a
     * later call knows the bindings were already cleared.
     */
    public ItemListDisplay target;

    /**
     * source is the view in which the ids are searched; ItemListDisplay passes its window's decor
     * view after setContentView, so the ids of display_item_list lie below it.
     */
    public ItemListDisplay_ViewBinding(ItemListDisplay target, View source) {
        this.target = target;

        // Every line follows the same pattern: findRequiredView fetches the view for the id,
        // castView converts it to the class given last, and the result goes into the matching
        // field. The id and the field label are passed to both helpers along with the view.
        target.ivOutlet = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ivOutlet, "field 'ivOutlet'"), R.id.ivOutlet, "field 'ivOutlet'", ImageView.class);
        target.tvOutletName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tvOutletName, "field 'tvOutletName'"), R.id.tvOutletName, "field 'tvOutletName'", TextView.class);
        target.txvOutletName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvOutletName, "field 'txvOutletName'"), R.id.txvOutletName, "field 'txvOutletName'", TextView.class);
        target.txvOutletAddress = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvOutletAddress, "field 'txvOutletAddress'"), R.id.txvOutletAddress, "field 'txvOutletAddress'", TextView.class);
        target.txvOutletPhone = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvOutletPhone, "field 'txvOutletPhone'"), R.id.txvOutletPhone, "field 'txvOutletPhone'", TextView.class);
        target.txvChannel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvChannel, "field 'txvChannel'"), R.id.txvChannel, "field 'txvChannel'", TextView.class);
        target.txvQueueNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvQueueNumber, "field 'txvQueueNumber'"), R.id.txvQueueNumber, "field 'txvQueueNumber'", TextView.class);
        target.txvTanggal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTanggal, "field 'txvTanggal'"), R.id.txvTanggal, "field 'txvTanggal'", TextView.class);
        target.txvTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTime, "field 'txvTime'"), R.id.txvTime, "field 'txvTime'", TextView.class);
        target.txvNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvNumber, "field 'txvNumber'"), R.id.txvNumber, "field 'txvNumber'", TextView.class);
        target.txvCustomer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvCustomer, "field 'txvCustomer'"), R.id.txvCustomer, "field 'txvCustomer'", TextView.class);
        target.txvTable = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTable, "field 'txvTable'"), R.id.txvTable, "field 'txvTable'", TextView.class);
        target.txvStaff = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvStaff, "field 'txvStaff'"), R.id.txvStaff, "field 'txvStaff'", TextView.class);
        target.txvCashier = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvCashier, "field 'txvCashier'"), R.id.txvCashier, "field 'txvCashier'", TextView.class);
        target.txvSubTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvSubTotal, "field 'txvSubTotal'"), R.id.txvSubTotal, "field 'txvSubTotal'", TextView.class);
        target.txvDiscount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvDiscount, "field 'txvDiscount'"), R.id.txvDiscount, "field 'txvDiscount'", TextView.class);
        target.txvServiceCharge = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvServiceCharge, "field 'txvServiceCharge'"), R.id.txvServiceCharge, "field 'txvServiceCharge'", TextView.class);
        target.txvTax = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTax, "field 'txvTax'"), R.id.txvTax, "field 'txvTax'", TextView.class);
        target.txvRounding = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvRounding, "field 'txvRounding'"), R.id.txvRounding, "field 'txvRounding'", TextView.class);
        target.txvTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotal, "field 'txvTotal'"), R.id.txvTotal, "field 'txvTotal'", TextView.class);
        target.txvRemark = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvRemark, "field 'txvRemark'"), R.id.txvRemark, "field 'txvRemark'", TextView.class);
        target.txvNote = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvNote, "field 'txvNote'"), R.id.txvNote, "field 'txvNote'", TextView.class);
        target.txvLegal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvLegal, "field 'txvLegal'"), R.id.txvLegal, "field 'txvLegal'", TextView.class);
        target.txvItemQuantity = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvItemQuantity, "field 'txvItemQuantity'"), R.id.txvItemQuantity, "field 'txvItemQuantity'", TextView.class);
        // ivOrderHolderOutlet is cast to AppCompatImageView rather than ImageView. The class
        // argument must match the field's declared type in ItemListDisplay, so changing one means
        // changing the other.
        target.ivOrderHolderOutlet = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ivOrderHolderOutlet, "field 'ivOrderHolderOutlet'"), R.id.ivOrderHolderOutlet, "field 'ivOrderHolderOutlet'", AppCompatImageView.class);
        // The LinearLayout fields are bound the same way as the text views, and unbind clears them
        // in the same order as they are assigned here.
        target.llQueueNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llQueueNumber, "field 'llQueueNumber'"), R.id.llQueueNumber, "field 'llQueueNumber'", LinearLayout.class);
        target.llCustomer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llCustomer, "field 'llCustomer'"), R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
        target.llTable = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llTable, "field 'llTable'"), R.id.llTable, "field 'llTable'", LinearLayout.class);
        target.llStaff = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llStaff, "field 'llStaff'"), R.id.llStaff, "field 'llStaff'", LinearLayout.class);
        target.llCashier = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llCashier, "field 'llCashier'"), R.id.llCashier, "field 'llCashier'", LinearLayout.class);
        target.llDiscount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llDiscount, "field 'llDiscount'"), R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
        target.llServiceCharge = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llServiceCharge, "field 'llServiceCharge'"), R.id.llServiceCharge, "field 'llServiceCharge'", LinearLayout.class);
        target.llTax = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llTax, "field 'llTax'"), R.id.llTax, "field 'llTax'", LinearLayout.class);
        target.llRounding = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llRounding, "field 'llRounding'"), R.id.llRounding, "field 'llRounding'", LinearLayout.class);
        target.llRemark = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llRemark, "field 'llRemark'"), R.id.llRemark, "field 'llRemark'", LinearLayout.class);
        target.llItemQuantity = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llItemQuantity, "field 'llItemQuantity'"), R.id.llItemQuantity, "field 'llItemQuantity'", LinearLayout.class);
        // recyclerView has to be assigned here before ItemListDisplay.onCreate configures it,
        // which is why bind is called ahead of that code.
        target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.materialCardView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.materialCardView, "field 'materialCardView'"), R.id.materialCardView, "field 'materialCardView'", CardView.class);
    }

    /**
     * Clears the bindings exactly once. The first call nulls every field the constructor set and
     * drops the target; a second call finds the target null and throws IllegalStateException
     * without changing anything.
     */
    @Override
    public final void unbind() {
        // The target is copied to a local because this.target is nulled next, and the local is
        // still needed to reach the fields.
        ItemListDisplay target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference first makes any later unbind fail at the check above, instead of
        // clearing a target that is already cleared.
        this.target = null;

        // After these assignments the presentation no longer holds its views, so any code that
        // reads these fields afterwards gets null.
        target.ivOutlet = null;
        target.tvOutletName = null;
        target.txvOutletName = null;
        target.txvOutletAddress = null;
        target.txvOutletPhone = null;
        target.txvChannel = null;
        target.txvQueueNumber = null;
        target.txvTanggal = null;
        target.txvTime = null;
        target.txvNumber = null;
        target.txvCustomer = null;
        target.txvTable = null;
        target.txvStaff = null;
        target.txvCashier = null;
        target.txvSubTotal = null;
        target.txvDiscount = null;
        target.txvServiceCharge = null;
        target.txvTax = null;
        target.txvRounding = null;
        target.txvTotal = null;
        target.txvRemark = null;
        target.txvNote = null;
        target.txvLegal = null;
        target.txvItemQuantity = null;
        target.ivOrderHolderOutlet = null;
        target.llQueueNumber = null;
        target.llCustomer = null;
        target.llTable = null;
        target.llStaff = null;
        target.llCashier = null;
        target.llDiscount = null;
        target.llServiceCharge = null;
        target.llTax = null;
        target.llRounding = null;
        target.llRemark = null;
        target.llItemQuantity = null;
        // Only the field reference is dropped; the layout manager and adapter that onCreate set
        // stay attached to the RecyclerView itself.
        target.recyclerView = null;
        target.materialCardView = null;
    }
}
