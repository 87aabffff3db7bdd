/*
 * Connects a ShareInvoiceActivity to the views of its layout. The constructor looks up each view
 * by id under the given source root, casts it to the type of the matching activity field and
 * writes it straight into that field, then attaches a ShareClickListener to the share button.
 * unbind undoes this: it nulls the same fields and detaches that listener, and it may run only
 * once per binding. The activity's fields must therefore stay visible to this package, and every
 * id named here must exist in the layout under the source view. The constructor and unbind must be
 * kept in step, or a field bound in one but not cleared in the other keeps its reference after
 * unbinding.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.google.android.material.card.MaterialCardView;
import com.melvavex.vireo.R;

/**
 * Implements butterknife's Unbinder so callers can release these bindings through that interface.
 */
public class ShareInvoiceActivity_ViewBinding implements Unbinder{
    /**
     * The constructor sets this and unbind clears it; a null value is what marks the binding as
     * already released.
     */
    public ShareInvoiceActivity target;

    /**
     * Kept only so unbind can remove the click listener from the share button, because the
     * activity has no field for that button.
     */
    public View shareView;

    /**
     * Runs every lookup at construction time, so the layout must already be in place under source
     * when this is called.
     */
    public ShareInvoiceActivity_ViewBinding(final ShareInvoiceActivity target, View source) {
        // Stored first so unbind can later reach the activity; the field assignments below go
        // through the parameter directly.
        this.target = target;

        // Each line below has the same shape: find the view with the given id under source, pass
        // the id and a description naming the activity field to the helpers, and cast to the class
        // that field is declared with.
        target.coordinatorLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.toolbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.materialCardView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.materialCardView, "field 'materialCardView'"), R.id.materialCardView, "field 'materialCardView'", MaterialCardView.class);
        target.appCompatImageView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.appCompatImageView, "field 'appCompatImageView'"), R.id.appCompatImageView, "field 'appCompatImageView'", AppCompatImageView.class);
        // The three outlet text views are plain TextView fields with no LinearLayout container
        // bound for them, unlike the rows further down.
        target.txvOutletName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvOutletName, "field 'txvOutletName'"), R.id.txvOutletName, "field 'txvOutletName'", TextView.class);
        target.txvOutletAddress = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvOutletAddress, "field 'txvOutletAddress'"), R.id.txvOutletAddress, "field 'txvOutletAddress'", TextView.class);
        target.txvOutletPhone = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvOutletPhone, "field 'txvOutletPhone'"), R.id.txvOutletPhone, "field 'txvOutletPhone'", TextView.class);
        // The container is bound separately from txvQueueNumber and txvChannel, so the activity
        // can address the row as a whole as well as its two text views.
        target.llChannelAndQueueNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llChannelAndQueueNumber, "field 'llChannelAndQueueNumber'"), R.id.llChannelAndQueueNumber, "field 'llChannelAndQueueNumber'", LinearLayout.class);
        target.txvQueueNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvQueueNumber, "field 'txvQueueNumber'"), R.id.txvQueueNumber, "field 'txvQueueNumber'", TextView.class);
        target.txvChannel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvChannel, "field 'txvChannel'"), R.id.txvChannel, "field 'txvChannel'", TextView.class);
        // txvTanggal and txvTime are bound without a container, as are the number title and value
        // after them.
        target.txvTanggal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTanggal, "field 'txvTanggal'"), R.id.txvTanggal, "field 'txvTanggal'", TextView.class);
        target.txvTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTime, "field 'txvTime'"), R.id.txvTime, "field 'txvTime'", TextView.class);
        target.txvNumberTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvNumberTitle, "field 'txvNumberTitle'"), R.id.txvNumberTitle, "field 'txvNumberTitle'", TextView.class);
        target.txvNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvNumber, "field 'txvNumber'"), R.id.txvNumber, "field 'txvNumber'", TextView.class);
        // From here the customer, table, staff and cashier entries repeat one pattern: a
        // LinearLayout container, a title TextView and a value TextView, bound in that order.
        target.llCustomer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llCustomer, "field 'llCustomer'"), R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
        target.txvCustomerTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvCustomerTitle, "field 'txvCustomerTitle'"), R.id.txvCustomerTitle, "field 'txvCustomerTitle'", TextView.class);
        target.txvCustomer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvCustomer, "field 'txvCustomer'"), R.id.txvCustomer, "field 'txvCustomer'", TextView.class);
        target.llTable = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llTable, "field 'llTable'"), R.id.llTable, "field 'llTable'", LinearLayout.class);
        target.txvTableTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTableTitle, "field 'txvTableTitle'"), R.id.txvTableTitle, "field 'txvTableTitle'", TextView.class);
        target.txvTable = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTable, "field 'txvTable'"), R.id.txvTable, "field 'txvTable'", TextView.class);
        target.llStaff = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llStaff, "field 'llStaff'"), R.id.llStaff, "field 'llStaff'", LinearLayout.class);
        target.txvStaffTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvStaffTitle, "field 'txvStaffTitle'"), R.id.txvStaffTitle, "field 'txvStaffTitle'", TextView.class);
        target.txvStaff = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvStaff, "field 'txvStaff'"), R.id.txvStaff, "field 'txvStaff'", TextView.class);
        target.llCashier = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llCashier, "field 'llCashier'"), R.id.llCashier, "field 'llCashier'", LinearLayout.class);
        target.txvCashierTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvCashierTitle, "field 'txvCashierTitle'"), R.id.txvCashierTitle, "field 'txvCashierTitle'", TextView.class);
        target.txvCashier = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvCashier, "field 'txvCashier'"), R.id.txvCashier, "field 'txvCashier'", TextView.class);
        // This is the first of five RecyclerView fields; the binding only assigns it and sets no
        // adapter or layout manager.
        target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The item-quantity row binds its container and value only, with no title view.
        target.llItemQuantity = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llItemQuantity, "field 'llItemQuantity'"), R.id.llItemQuantity, "field 'llItemQuantity'", LinearLayout.class);
        target.txvItemQuantity = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvItemQuantity, "field 'txvItemQuantity'"), R.id.txvItemQuantity, "field 'txvItemQuantity'", TextView.class);
        // Subtotal has a title and a value but no container field, so unlike discount or tax it
        // cannot be addressed as a row through a field.
        target.txvSubTotalTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvSubTotalTitle, "field 'txvSubTotalTitle'"), R.id.txvSubTotalTitle, "field 'txvSubTotalTitle'", TextView.class);
        target.txvSubTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvSubTotal, "field 'txvSubTotal'"), R.id.txvSubTotal, "field 'txvSubTotal'", TextView.class);
        target.llDiscount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llDiscount, "field 'llDiscount'"), R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
        target.txvDiscountTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvDiscountTitle, "field 'txvDiscountTitle'"), R.id.txvDiscountTitle, "field 'txvDiscountTitle'", TextView.class);
        target.txvDiscount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvDiscount, "field 'txvDiscount'"), R.id.txvDiscount, "field 'txvDiscount'", TextView.class);
        // The point-redeem and coupon views come in two sets. The set suffixed Before is bound
        // ahead of service charge and tax, and the set suffixed After is bound after them. Each
        // set is a container, a title, a value and a RecyclerView.
        target.llPointRedeemBefore = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llPointRedeemBefore, "field 'llPointRedeemBefore'"), R.id.llPointRedeemBefore, "field 'llPointRedeemBefore'", LinearLayout.class);
        target.txvPointRedeemTitleBefore = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvPointRedeemTitleBefore, "field 'txvPointRedeemTitleBefore'"), R.id.txvPointRedeemTitleBefore, "field 'txvPointRedeemTitleBefore'", TextView.class);
        target.txvPointRedeemBefore = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvPointRedeemBefore, "field 'txvPointRedeemBefore'"), R.id.txvPointRedeemBefore, "field 'txvPointRedeemBefore'", TextView.class);
        // rcvCouponBefore is bound like the item list, with no adapter set here.
        target.rcvCouponBefore = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rcvCouponBefore, "field 'rcvCouponBefore'"), R.id.rcvCouponBefore, "field 'rcvCouponBefore'", RecyclerView.class);
        // Service charge and tax follow the container, title and value pattern.
        target.llServiceCharge = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llServiceCharge, "field 'llServiceCharge'"), R.id.llServiceCharge, "field 'llServiceCharge'", LinearLayout.class);
        target.txvServiceChargeTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvServiceChargeTitle, "field 'txvServiceChargeTitle'"), R.id.txvServiceChargeTitle, "field 'txvServiceChargeTitle'", TextView.class);
        target.txvServiceCharge = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvServiceCharge, "field 'txvServiceCharge'"), R.id.txvServiceCharge, "field 'txvServiceCharge'", TextView.class);
        target.llTax = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llTax, "field 'llTax'"), R.id.llTax, "field 'llTax'", LinearLayout.class);
        target.txvTaxTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTaxTitle, "field 'txvTaxTitle'"), R.id.txvTaxTitle, "field 'txvTaxTitle'", TextView.class);
        target.txvTax = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTax, "field 'txvTax'"), R.id.txvTax, "field 'txvTax'", TextView.class);
        // The After set mirrors the Before set with its own ids, so each field refers to a
        // distinct view and can be changed on its own.
        target.llPointRedeemAfter = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llPointRedeemAfter, "field 'llPointRedeemAfter'"), R.id.llPointRedeemAfter, "field 'llPointRedeemAfter'", LinearLayout.class);
        target.txvPointRedeemTitleAfter = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvPointRedeemTitleAfter, "field 'txvPointRedeemTitleAfter'"), R.id.txvPointRedeemTitleAfter, "field 'txvPointRedeemTitleAfter'", TextView.class);
        target.txvPointRedeemAfter = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvPointRedeemAfter, "field 'txvPointRedeemAfter'"), R.id.txvPointRedeemAfter, "field 'txvPointRedeemAfter'", TextView.class);
        target.rcvCouponAfter = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rcvCouponAfter, "field 'rcvCouponAfter'"), R.id.rcvCouponAfter, "field 'rcvCouponAfter'", RecyclerView.class);
        // Rounding follows the same pattern; the total after it has a title and a value only.
        target.llRounding = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llRounding, "field 'llRounding'"), R.id.llRounding, "field 'llRounding'", LinearLayout.class);
        target.txvRoundingTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvRoundingTitle, "field 'txvRoundingTitle'"), R.id.txvRoundingTitle, "field 'txvRoundingTitle'", TextView.class);
        target.txvRounding = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvRounding, "field 'txvRounding'"), R.id.txvRounding, "field 'txvRounding'", TextView.class);
        target.txvTotalTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotalTitle, "field 'txvTotalTitle'"), R.id.txvTotalTitle, "field 'txvTotalTitle'", TextView.class);
        target.txvTotal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvTotal, "field 'txvTotal'"), R.id.txvTotal, "field 'txvTotal'", TextView.class);
        // Payment is a container plus a RecyclerView rather than a title and value pair.
        target.llPayment = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llPayment, "field 'llPayment'"), R.id.llPayment, "field 'llPayment'", LinearLayout.class);
        target.rcvPayment = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rcvPayment, "field 'rcvPayment'"), R.id.rcvPayment, "field 'rcvPayment'", RecyclerView.class);
        target.llChange = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llChange, "field 'llChange'"), R.id.llChange, "field 'llChange'", LinearLayout.class);
        target.txvChangeTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvChangeTitle, "field 'txvChangeTitle'"), R.id.txvChangeTitle, "field 'txvChangeTitle'", TextView.class);
        target.txvChange = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvChange, "field 'txvChange'"), R.id.txvChange, "field 'txvChange'", TextView.class);
        // The remark row has a container and a value but no title field.
        target.llRemark = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llRemark, "field 'llRemark'"), R.id.llRemark, "field 'llRemark'", LinearLayout.class);
        target.txvRemark = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvRemark, "field 'txvRemark'"), R.id.txvRemark, "field 'txvRemark'", TextView.class);
        // txvNote, txvLegal and txvStatus are the last view fields, and none of them has a
        // container.
        target.txvNote = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvNote, "field 'txvNote'"), R.id.txvNote, "field 'txvNote'", TextView.class);
        target.txvLegal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvLegal, "field 'txvLegal'"), R.id.txvLegal, "field 'txvLegal'", TextView.class);
        target.txvStatus = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvStatus, "field 'txvStatus'"), R.id.txvStatus, "field 'txvStatus'", TextView.class);
        // The share button is found with a description naming the share method rather than a
        // field, since no activity field receives it.
        View view = ButterKnifeUtils.findRequiredView(source, R.id.btnShare, "method 'share'");
        // Stored so unbind can detach the listener from this same view instance.
        shareView = view;
        // The listener holds the activity and calls its share method from doClick; this is the
        // only click wiring the binding makes.
        view.setOnClickListener(new ShareClickListener(target));
    }

    /**
     * May run only once: a second call throws IllegalStateException, because the first call clears
     * target before doing anything else.
     */
    @Override
    public final void unbind() {
        // Copied to a local variable so the fields can still be cleared through it after
        // this.target is set to null.
        ShareInvoiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first marks the binding as released even if a later line in this method
        // throws.
        this.target = null;

        // Every field assigned in the constructor is nulled here in the same order, so the
        // activity holds no view references once unbound. A field added to the constructor needs a
        // matching line here.
        target.coordinatorLayout = null;
        target.toolbar = null;
        target.materialCardView = null;
        target.appCompatImageView = null;
        target.txvOutletName = null;
        target.txvOutletAddress = null;
        target.txvOutletPhone = null;
        target.llChannelAndQueueNumber = null;
        target.txvQueueNumber = null;
        target.txvChannel = null;
        target.txvTanggal = null;
        target.txvTime = null;
        target.txvNumberTitle = null;
        target.txvNumber = null;
        target.llCustomer = null;
        target.txvCustomerTitle = null;
        target.txvCustomer = null;
        target.llTable = null;
        target.txvTableTitle = null;
        target.txvTable = null;
        target.llStaff = null;
        target.txvStaffTitle = null;
        target.txvStaff = null;
        target.llCashier = null;
        target.txvCashierTitle = null;
        target.txvCashier = null;
        target.recyclerView = null;
        target.llItemQuantity = null;
        target.txvItemQuantity = null;
        target.txvSubTotalTitle = null;
        target.txvSubTotal = null;
        target.llDiscount = null;
        target.txvDiscountTitle = null;
        target.txvDiscount = null;
        target.llPointRedeemBefore = null;
        target.txvPointRedeemTitleBefore = null;
        target.txvPointRedeemBefore = null;
        target.rcvCouponBefore = null;
        target.llServiceCharge = null;
        target.txvServiceChargeTitle = null;
        target.txvServiceCharge = null;
        target.llTax = null;
        target.txvTaxTitle = null;
        target.txvTax = null;
        target.llPointRedeemAfter = null;
        target.txvPointRedeemTitleAfter = null;
        target.txvPointRedeemAfter = null;
        target.rcvCouponAfter = null;
        target.llRounding = null;
        target.txvRoundingTitle = null;
        target.txvRounding = null;
        target.txvTotalTitle = null;
        target.txvTotal = null;
        target.llPayment = null;
        target.rcvPayment = null;
        target.llChange = null;
        target.txvChangeTitle = null;
        target.txvChange = null;
        target.llRemark = null;
        target.txvRemark = null;
        target.txvNote = null;
        target.txvLegal = null;
        target.txvStatus = null;

        // Detaching the listener drops the button's reference to ShareClickListener and, through
        // it, to the activity.
        shareView.setOnClickListener(null);
        // shareView is used without a null check above; the constructor always sets it, and a
        // repeated unbind throws before reaching that line.
        shareView = null;
    }
}
