/*
 * Connects each view field of a CancelOrderActivity to the view with the matching id under a given
 * root, wires the save button to save(), and undoes both on unbind. Each field is assigned through
 * c_2.a applied to the result of c_2.b for the same id, with a text naming the field passed to
 * both. The constructor fills target and btnSaveView, which unbind depends on. unbind works once:
 * it clears target first, so a second call throws IllegalStateException.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c1.c_2;

import com.google.android.material.button.MaterialButton;
import com.melvavex.vireo.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null means the bindings are already cleared.
     */
    public CancelOrderActivity target;

    /**
     * Kept apart from target.btnSave because unbind nulls that field but still has to remove the
     * click listener from the same view.
     */
    public View btnSaveView;

    public CancelOrderActivity_ViewBinding(CancelOrderActivity target, View source) {
        this.target = target;

        target.toolbar = c_2.a(
                c_2.b(source, R.id.toolbar, "field 'toolbar'"),
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = c_2.a(
                c_2.b(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"),
                R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.recyclerView = c_2.a(
                c_2.b(source, R.id.recyclerView, "field 'recyclerView'"),
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txvTitle = c_2.a(
                c_2.b(source, R.id.txvTitle, "field 'txvTitle'"),
                R.id.txvTitle, "field 'txvTitle'", TextView.class);
        // The save button view is looked up once and used for both the field and the listener, so
        // its text names the save method as well as the field.
        View view = c_2.b(source, R.id.btnSave, "field 'btnSave' and method 'save'");
        target.btnSave = c_2.a(view, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
        btnSaveView = view;
        // Each click runs target.save() through the forwarding listener.
        view.setOnClickListener(new CancelOrderActivity_ViewBinding$SaveClickListener(target));

        // The summary rows follow: the subtotal, then title and value views for discount, service
        // charge and tax, then rounding, total and the before and after revision texts.
        target.txvSubTotal = c_2.a(
                c_2.b(source, R.id.txvSubTotal, "field 'txvSubTotal'"),
                R.id.txvSubTotal, "field 'txvSubTotal'", TextView.class);
        target.llDiscount = c_2.a(
                c_2.b(source, R.id.llDiscount, "field 'llDiscount'"),
                R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
        target.txvDiscountTitle = c_2.a(
                c_2.b(source, R.id.txvDiscountTitle, "field 'txvDiscountTitle'"),
                R.id.txvDiscountTitle, "field 'txvDiscountTitle'", TextView.class);
        target.txvDiscount = c_2.a(
                c_2.b(source, R.id.txvDiscount, "field 'txvDiscount'"),
                R.id.txvDiscount, "field 'txvDiscount'", TextView.class);

        target.llServiceCharge = c_2.a(
                c_2.b(source, R.id.llServiceCharge, "field 'llServiceCharge'"),
                R.id.llServiceCharge, "field 'llServiceCharge'", LinearLayout.class);
        target.txvServiceChargeTitle = c_2.a(
                c_2.b(source, R.id.txvServiceChargeTitle, "field 'txvServiceChargeTitle'"),
                R.id.txvServiceChargeTitle, "field 'txvServiceChargeTitle'", TextView.class);
        target.txvServiceCharge = c_2.a(
                c_2.b(source, R.id.txvServiceCharge, "field 'txvServiceCharge'"),
                R.id.txvServiceCharge, "field 'txvServiceCharge'", TextView.class);

        target.llTax = c_2.a(
                c_2.b(source, R.id.llTax, "field 'llTax'"),
                R.id.llTax, "field 'llTax'", LinearLayout.class);
        target.txvTaxTitle = c_2.a(
                c_2.b(source, R.id.txvTaxTitle, "field 'txvTaxTitle'"),
                R.id.txvTaxTitle, "field 'txvTaxTitle'", TextView.class);
        target.txvTax = c_2.a(
                c_2.b(source, R.id.txvTax, "field 'txvTax'"),
                R.id.txvTax, "field 'txvTax'", TextView.class);

        target.llRounding = c_2.a(
                c_2.b(source, R.id.llRounding, "field 'llRounding'"),
                R.id.llRounding, "field 'llRounding'", LinearLayout.class);
        target.txvRounding = c_2.a(
                c_2.b(source, R.id.txvRounding, "field 'txvRounding'"),
                R.id.txvRounding, "field 'txvRounding'", TextView.class);
        target.txvTotal = c_2.a(
                c_2.b(source, R.id.txvTotal, "field 'txvTotal'"),
                R.id.txvTotal, "field 'txvTotal'", TextView.class);

        target.txvBeforeRevision = c_2.a(
                c_2.b(source, R.id.txvBeforeRevision, "field 'txvBeforeRevision'"),
                R.id.txvBeforeRevision, "field 'txvBeforeRevision'", TextView.class);
        target.txvAfterRevision = c_2.a(
                c_2.b(source, R.id.txvAfterRevision, "field 'txvAfterRevision'"),
                R.id.txvAfterRevision, "field 'txvAfterRevision'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The target is copied to a local so this.target can be cleared before the fields are
        // nulled.
        CancelOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.coordinatorLayout = null;
        target.recyclerView = null;
        target.txvTitle = null;
        target.btnSave = null;

        target.txvSubTotal = null;

        target.llDiscount = null;
        target.txvDiscountTitle = null;
        target.txvDiscount = null;

        target.llServiceCharge = null;
        target.txvServiceChargeTitle = null;
        target.txvServiceCharge = null;

        target.llTax = null;
        target.txvTaxTitle = null;
        target.txvTax = null;

        target.llRounding = null;
        target.txvRounding = null;
        target.txvTotal = null;

        target.txvBeforeRevision = null;
        target.txvAfterRevision = null;

        // Removing the listener drops the button's reference to it, and through it to the
        // activity.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }

}
