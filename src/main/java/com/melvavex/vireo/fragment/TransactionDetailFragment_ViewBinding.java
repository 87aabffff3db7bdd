/*
 * Binds the views of the transaction detail layout to the fields of a TransactionDetailFragment,
 * wires its two buttons, and later undoes all of it. The constructor looks up each view by its
 * resource id under the given source view, casts most of them to the field's type and stores them
 * straight into the target's fields. It also attaches click listeners that forward to
 * btnFirstClicked and btnSecondClicked. unbind must come after the constructor and at most once:
 * it nulls every field the constructor set, drops both listeners and clears its own references.
 * The target field serves as the bound/unbound flag between the two calls.
 */
package com.melvavex.vireo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;
import binding.DebouncingClickListener;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;

/**
 * Implements Unbinder, so any holder typed only as Unbinder can trigger unbind; because the
 * fragment's view fields are assigned and cleared from this class, those fields must be accessible
 * from this package.
 */
public class TransactionDetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; non-null from construction until unbind, which sets it to
     * null and then relies on that null to reject a second call.
     */
    public TransactionDetailFragment target;

    /**
     * The btnFirst view as found, kept uncast so unbind can still reach it and remove its click
     * listener after target.btnFirst has been cleared; null after unbind.
     */
    public View btnFirstView;

    /**
     * Same role as btnFirstView, for the btnSecond view.
     */
    public View btnSecondView;

    /**
     * Runs every lookup in one pass against source, which must contain all the ids used below.
     * Bindings are assigned in the order written. If any lookup or cast throws, the constructor
     * stops there: fields after it and any listener not yet attached stay unset, and no object is
     * returned on which unbind could be called.
     */
    public TransactionDetailFragment_ViewBinding(final TransactionDetailFragment target, View source) {
        this.target = target;

        // Reused holder for the two button views, each of which is needed three times: for the
        // typed field, for the saved raw view and for registering the listener.
        View view;
        // Each typed binding is a lookup followed by a cast. The found view, its id and a
        // description naming the field go to castView together with the field's class, so the
        // description identifies which binding is involved. Example: the view under R.id.toolbar
        // is found, cast to MaterialToolbar and stored in target.toolbar.
        target.toolbar = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        target.collapsingToolbarLayout = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'"), R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.coordinatorLayout = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.progressBar = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // Bound with the lookup alone and no cast, so orderEmptyView is typed as plain View and
        // the layout may put any kind of view under this id; orderDetailEmptyView further down is
        // handled the same way.
        target.orderEmptyView = binding.ButterKnifeUtils.findRequiredView(source, R.id.orderEmptyView, "field 'orderEmptyView'");
        target.txvNumber = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvNumber, "field 'txvNumber'"), R.id.txvNumber, "field 'txvNumber'", TextView.class);
        target.txvDate = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvDate, "field 'txvDate'"), R.id.txvDate, "field 'txvDate'", TextView.class);
        // From here the header rows come in pairs: a LinearLayout row (ll...) and a TextView
        // (txv...) with the same suffix, so the fragment gets both the row container and the text
        // it shows. llChannel with txvChannel is the first pair.
        target.llChannel = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llChannel, "field 'llChannel'"), R.id.llChannel, "field 'llChannel'", LinearLayout.class);
        target.txvChannel = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvChannel, "field 'txvChannel'"), R.id.txvChannel, "field 'txvChannel'", TextView.class);
        target.llCustomer = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llCustomer, "field 'llCustomer'"), R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
        target.txvCustomer = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvCustomer, "field 'txvCustomer'"), R.id.txvCustomer, "field 'txvCustomer'", TextView.class);
        target.llTable = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llTable, "field 'llTable'"), R.id.llTable, "field 'llTable'", LinearLayout.class);
        target.txvTable = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvTable, "field 'txvTable'"), R.id.txvTable, "field 'txvTable'", TextView.class);
        target.llStaff = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llStaff, "field 'llStaff'"), R.id.llStaff, "field 'llStaff'", LinearLayout.class);
        target.txvStaff = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvStaff, "field 'txvStaff'"), R.id.txvStaff, "field 'txvStaff'", TextView.class);
        target.llDueDate = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llDueDate, "field 'llDueDate'"), R.id.llDueDate, "field 'llDueDate'", LinearLayout.class);
        target.txvDueDate = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvDueDate, "field 'txvDueDate'"), R.id.txvDueDate, "field 'txvDueDate'", TextView.class);
        target.llNote = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llNote, "field 'llNote'"), R.id.llNote, "field 'llNote'", LinearLayout.class);
        target.txvNote = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvNote, "field 'txvNote'"), R.id.txvNote, "field 'txvNote'", TextView.class);
        target.llPointView = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llPointView, "field 'llPointView'"), R.id.llPointView, "field 'llPointView'", LinearLayout.class);
        target.txvPointView = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvPointView, "field 'txvPointView'"), R.id.txvPointView, "field 'txvPointView'", TextView.class);
        // llGrabFood, llGrabMart and llGoFood each start with one outer LinearLayout followed by
        // their own ll/txv row pairs. Every id is looked up under the same source, so nesting in
        // the layout does not change how a binding is found.
        target.llGrabFood = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llGrabFood, "field 'llGrabFood'"), R.id.llGrabFood, "field 'llGrabFood'", LinearLayout.class);
        target.llGrabFoodShortNumber = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llGrabFoodShortNumber, "field 'llGrabFoodShortNumber'"), R.id.llGrabFoodShortNumber, "field 'llGrabFoodShortNumber'", LinearLayout.class);
        target.txvGrabFoodShortNumber = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvGrabFoodShortNumber, "field 'txvGrabFoodShortNumber'"), R.id.txvGrabFoodShortNumber, "field 'txvGrabFoodShortNumber'", TextView.class);
        target.llGrabFoodOrderType = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llGrabFoodOrderType, "field 'llGrabFoodOrderType'"), R.id.llGrabFoodOrderType, "field 'llGrabFoodOrderType'", LinearLayout.class);
        target.txvGrabFoodOrderType = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvGrabFoodOrderType, "field 'txvGrabFoodOrderType'"), R.id.txvGrabFoodOrderType, "field 'txvGrabFoodOrderType'", TextView.class);
        target.llGrabFoodOrderStatus = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llGrabFoodOrderStatus, "field 'llGrabFoodOrderStatus'"), R.id.llGrabFoodOrderStatus, "field 'llGrabFoodOrderStatus'", LinearLayout.class);
        target.txvGrabFoodOrderStatus = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvGrabFoodOrderStatus, "field 'txvGrabFoodOrderStatus'"), R.id.txvGrabFoodOrderStatus, "field 'txvGrabFoodOrderStatus'", TextView.class);
        target.llGrabMart = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llGrabMart, "field 'llGrabMart'"), R.id.llGrabMart, "field 'llGrabMart'", LinearLayout.class);
        target.llGrabMartShortNumber = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llGrabMartShortNumber, "field 'llGrabMartShortNumber'"), R.id.llGrabMartShortNumber, "field 'llGrabMartShortNumber'", LinearLayout.class);
        target.txvGrabMartShortNumber = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvGrabMartShortNumber, "field 'txvGrabMartShortNumber'"), R.id.txvGrabMartShortNumber, "field 'txvGrabMartShortNumber'", TextView.class);
        target.llGrabMartOrderType = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llGrabMartOrderType, "field 'llGrabMartOrderType'"), R.id.llGrabMartOrderType, "field 'llGrabMartOrderType'", LinearLayout.class);
        target.txvGrabMartOrderType = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvGrabMartOrderType, "field 'txvGrabMartOrderType'"), R.id.txvGrabMartOrderType, "field 'txvGrabMartOrderType'", TextView.class);
        target.llGrabMartOrderStatus = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llGrabMartOrderStatus, "field 'llGrabMartOrderStatus'"), R.id.llGrabMartOrderStatus, "field 'llGrabMartOrderStatus'", LinearLayout.class);
        target.txvGrabMartOrderStatus = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvGrabMartOrderStatus, "field 'txvGrabMartOrderStatus'"), R.id.txvGrabMartOrderStatus, "field 'txvGrabMartOrderStatus'", TextView.class);
        target.llGoFood = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llGoFood, "field 'llGoFood'"), R.id.llGoFood, "field 'llGoFood'", LinearLayout.class);
        target.llGoFoodNumber = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llGoFoodNumber, "field 'llGoFoodNumber'"), R.id.llGoFoodNumber, "field 'llGoFoodNumber'", LinearLayout.class);
        target.txvGoFoodNumber = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvGoFoodNumber, "field 'txvGoFoodNumber'"), R.id.txvGoFoodNumber, "field 'txvGoFoodNumber'", TextView.class);
        target.llGoFoodOrderStatus = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llGoFoodOrderStatus, "field 'llGoFoodOrderStatus'"), R.id.llGoFoodOrderStatus, "field 'llGoFoodOrderStatus'", LinearLayout.class);
        target.txvGoFoodOrderStatus = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvGoFoodOrderStatus, "field 'txvGoFoodOrderStatus'"), R.id.txvGoFoodOrderStatus, "field 'txvGoFoodOrderStatus'", TextView.class);
        target.llGoFoodOrderPin = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llGoFoodOrderPin, "field 'llGoFoodOrderPin'"), R.id.llGoFoodOrderPin, "field 'llGoFoodOrderPin'", LinearLayout.class);
        target.txvGoFoodOrderPin = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvGoFoodOrderPin, "field 'txvGoFoodOrderPin'"), R.id.txvGoFoodOrderPin, "field 'txvGoFoodOrderPin'", TextView.class);
        // Only stored here; nothing in this binding sets an adapter or layout manager on it.
        target.recyclerView = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.orderDetailEmptyView = binding.ButterKnifeUtils.findRequiredView(source, R.id.orderDetailEmptyView, "field 'orderDetailEmptyView'");
        target.txvTitle = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvTitle, "field 'txvTitle'"), R.id.txvTitle, "field 'txvTitle'", TextView.class);
        // Button bindings differ from the rest. Their description names both the field and the
        // click method, and the single found view serves three purposes: the typed field, the raw
        // btnFirstView copy and the listener registration.
        view = binding.ButterKnifeUtils.findRequiredView(source, R.id.btnFirst, "field 'btnFirst' and method 'btnFirstClicked'");
        target.btnFirst = binding.ButterKnifeUtils.castView(view, R.id.btnFirst, "field 'btnFirst'", MaterialButton.class);
        // Saved before the listener is set, so that unbind can reach this same view to detach the
        // listener.
        btnFirstView = view;
        // The anonymous listener captures the final target parameter, not this.target. It
        // therefore keeps calling btnFirstClicked on that fragment even after unbind nulls
        // this.target, which is why unbind must also clear the listener. Only doClick is
        // overridden; how clicks reach it is decided by DebouncingClickListener.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick() {
                target.btnFirstClicked();
            }
        });
        // Overwriting view is harmless here because btnFirstView already holds the first button;
        // btnSecond then follows the same three steps.
        view = binding.ButterKnifeUtils.findRequiredView(source, R.id.btnSecond, "field 'btnSecond' and method 'btnSecondClicked'");
        target.btnSecond = binding.ButterKnifeUtils.castView(view, R.id.btnSecond, "field 'btnSecond'", MaterialButton.class);
        btnSecondView = view;
        // Captures target in the same way as the first listener, and forwards to btnSecondClicked.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick() {
                target.btnSecondClicked();
            }
        });
        // Totals section. Most amount rows pair a LinearLayout with title and value TextViews (for
        // example llTax with txvTaxTitle and txvTax), while txvSubTotal and txvTotal are bound
        // without a row container.
        target.txvSubTotal = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvSubTotal, "field 'txvSubTotal'"), R.id.txvSubTotal, "field 'txvSubTotal'", TextView.class);
        target.llDiscount = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llDiscount, "field 'llDiscount'"), R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
        target.txvDiscountTitle = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvDiscountTitle, "field 'txvDiscountTitle'"), R.id.txvDiscountTitle, "field 'txvDiscountTitle'", TextView.class);
        target.txvDiscount = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvDiscount, "field 'txvDiscount'"), R.id.txvDiscount, "field 'txvDiscount'", TextView.class);
        target.llPointBefore = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llPointBefore, "field 'llPointBefore'"), R.id.llPointBefore, "field 'llPointBefore'", LinearLayout.class);
        target.txvPointTitleBefore = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvPointTitleBefore, "field 'txvPointTitleBefore'"), R.id.txvPointTitleBefore, "field 'txvPointTitleBefore'", TextView.class);
        target.txvPointBefore = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvPointBefore, "field 'txvPointBefore'"), R.id.txvPointBefore, "field 'txvPointBefore'", TextView.class);
        // Coupon lists are RecyclerViews. One is bound with the llPointBefore group and one with
        // the llPointAfter group, so two separate fields carry them.
        target.rcvCouponBefore = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.rcvCouponBefore, "field 'rcvCouponBefore'"), R.id.rcvCouponBefore, "field 'rcvCouponBefore'", RecyclerView.class);
        target.llServiceCharge = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llServiceCharge, "field 'llServiceCharge'"), R.id.llServiceCharge, "field 'llServiceCharge'", LinearLayout.class);
        target.txvServiceChargeTitle = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvServiceChargeTitle, "field 'txvServiceChargeTitle'"), R.id.txvServiceChargeTitle, "field 'txvServiceChargeTitle'", TextView.class);
        target.txvServiceCharge = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvServiceCharge, "field 'txvServiceCharge'"), R.id.txvServiceCharge, "field 'txvServiceCharge'", TextView.class);
        target.llTax = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llTax, "field 'llTax'"), R.id.llTax, "field 'llTax'", LinearLayout.class);
        target.txvTaxTitle = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvTaxTitle, "field 'txvTaxTitle'"), R.id.txvTaxTitle, "field 'txvTaxTitle'", TextView.class);
        target.txvTax = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvTax, "field 'txvTax'"), R.id.txvTax, "field 'txvTax'", TextView.class);
        target.llPointAfter = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llPointAfter, "field 'llPointAfter'"), R.id.llPointAfter, "field 'llPointAfter'", LinearLayout.class);
        target.txvPointTitleAfter = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvPointTitleAfter, "field 'txvPointTitleAfter'"), R.id.txvPointTitleAfter, "field 'txvPointTitleAfter'", TextView.class);
        target.txvPointAfter = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvPointAfter, "field 'txvPointAfter'"), R.id.txvPointAfter, "field 'txvPointAfter'", TextView.class);
        target.rcvCouponAfter = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.rcvCouponAfter, "field 'rcvCouponAfter'"), R.id.rcvCouponAfter, "field 'rcvCouponAfter'", RecyclerView.class);
        target.llRounding = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llRounding, "field 'llRounding'"), R.id.llRounding, "field 'llRounding'", LinearLayout.class);
        target.txvRounding = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvRounding, "field 'txvRounding'"), R.id.txvRounding, "field 'txvRounding'", TextView.class);
        target.txvTotal = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvTotal, "field 'txvTotal'"), R.id.txvTotal, "field 'txvTotal'", TextView.class);
        target.llPayment = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llPayment, "field 'llPayment'"), R.id.llPayment, "field 'llPayment'", LinearLayout.class);
        // A third list in this section, bound right after its llPayment row.
        target.rcvPayment = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.rcvPayment, "field 'rcvPayment'"), R.id.rcvPayment, "field 'rcvPayment'", RecyclerView.class);
        target.llChange = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.llChange, "field 'llChange'"), R.id.llChange, "field 'llChange'", LinearLayout.class);
        // Last binding. The constructor completes only after it succeeds, with every field and
        // both listeners in place.
        target.txvChange = binding.ButterKnifeUtils.castView(binding.ButterKnifeUtils.findRequiredView(source, R.id.txvChange, "field 'txvChange'"), R.id.txvChange, "field 'txvChange'", TextView.class);
    }

    /**
     * Reverses the constructor for the one bound fragment; may be called at most once per
     * instance.
     */
    @Override
    public final void unbind() {
        // Read into a local so the field can be cleared first while the fragment's fields are
        // still reached through the local.
        TransactionDetailFragment target = this.target;
        // A second call finds this.target already null and throws IllegalStateException instead of
        // touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so from this point the object counts as unbound.
        this.target = null;

        // Nulls each view field the constructor set, in the same order, so the fragment keeps no
        // references to the old view hierarchy; fragment code that reads these fields afterward
        // gets null.
        target.toolbar = null;
        target.collapsingToolbarLayout = null;
        target.coordinatorLayout = null;
        target.progressBar = null;
        target.orderEmptyView = null;
        target.txvNumber = null;
        target.txvDate = null;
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
        target.llPointView = null;
        target.txvPointView = null;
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
        target.recyclerView = null;
        target.orderDetailEmptyView = null;
        target.txvTitle = null;
        // The button fields are cleared here, but their listeners stay on the views until the last
        // steps below.
        target.btnFirst = null;
        target.btnSecond = null;
        target.txvSubTotal = null;
        target.llDiscount = null;
        target.txvDiscountTitle = null;
        target.txvDiscount = null;
        target.llPointBefore = null;
        target.txvPointTitleBefore = null;
        target.txvPointBefore = null;
        target.rcvCouponBefore = null;
        target.llServiceCharge = null;
        target.txvServiceChargeTitle = null;
        target.txvServiceCharge = null;
        target.llTax = null;
        target.txvTaxTitle = null;
        target.txvTax = null;
        target.llPointAfter = null;
        target.txvPointTitleAfter = null;
        target.txvPointAfter = null;
        target.rcvCouponAfter = null;
        target.llRounding = null;
        target.txvRounding = null;
        target.txvTotal = null;
        target.llPayment = null;
        target.rcvPayment = null;
        target.llChange = null;
        target.txvChange = null;

        // Detaching the listener removes the view's reference to the anonymous object and, through
        // it, to the captured fragment. This needs the raw view saved in the constructor, because
        // target.btnFirst is already null.
        btnFirstView.setOnClickListener(null);
        // Drops the raw view too, so after both buttons are handled this object holds no view
        // references.
        btnFirstView = null;
        btnSecondView.setOnClickListener(null);
        btnSecondView = null;
    }

}
