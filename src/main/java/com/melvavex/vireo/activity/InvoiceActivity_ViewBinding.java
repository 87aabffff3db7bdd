/*
 * Wires InvoiceActivity's views and click handlers. The constructor fills each view field through
 * c_2 calls keyed by resource id, each with a string naming the target field, and attaches one of
 * the four click action classes to the email, share, print and finish views. Those four views are
 * kept so that unbind can detach their listeners. unbind nulls the activity's view fields and can
 * run only once.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import c1.c_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvavex.vireo.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public InvoiceActivity target;

    /**
     * Views that got click listeners; they are kept only so that unbind can remove those
     * listeners.
     */
    public View emailView;
    public View shareView;
    public View printView;
    public View finishView;

    public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
        this.target = target;

        // Each text view and the switch is obtained by its id; the quoted string names the
        // activity field it fills.
        target.txvPaidAmountCurrency = c_2.a(c_2.b(source, R.id.txvPaidAmountCurrency, "field 'txvPaidAmountCurrency'"), R.id.txvPaidAmountCurrency, "field 'txvPaidAmountCurrency'", AppCompatTextView.class);
        target.txvPaidAmount = c_2.a(c_2.b(source, R.id.txvPaidAmount, "field 'txvPaidAmount'"), R.id.txvPaidAmount, "field 'txvPaidAmount'", AppCompatTextView.class);
        target.txvTransactionAmountCurrency = c_2.a(c_2.b(source, R.id.txvTransactionAmountCurrency, "field 'txvTransactionAmountCurrency'"), R.id.txvTransactionAmountCurrency, "field 'txvTransactionAmountCurrency'", AppCompatTextView.class);
        target.txvTransactionAmount = c_2.a(c_2.b(source, R.id.txvTransactionAmount, "field 'txvTransactionAmount'"), R.id.txvTransactionAmount, "field 'txvTransactionAmount'", AppCompatTextView.class);
        target.txvChangeCurrency = c_2.a(c_2.b(source, R.id.txvChangeCurrency, "field 'txvChangeCurrency'"), R.id.txvChangeCurrency, "field 'txvChangeCurrency'", AppCompatTextView.class);
        target.txvChange = c_2.a(c_2.b(source, R.id.txvChange, "field 'txvChange'"), R.id.txvChange, "field 'txvChange'", AppCompatTextView.class);
        target.swResetTable = c_2.a(c_2.b(source, R.id.swResetTable, "field 'swResetTable'"), R.id.swResetTable, "field 'swResetTable'", SwitchMaterial.class);

        View view;
        // One View object fills the fabEmail field and holds the listener, so the two always refer
        // to the same button.
        view = c_2.b(source, R.id.fabEmail, "field 'fabEmail' and method 'email'");
        target.fabEmail = c_2.a(view, R.id.fabEmail, "field 'fabEmail'", FloatingActionButton.class);
        emailView = view;
        view.setOnClickListener(new InvoiceActivity_ViewBinding$EmailClickAction(target));

        view = c_2.b(source, R.id.fabShare, "field 'fabShare' and method 'share'");
        target.fabShare = c_2.a(view, R.id.fabShare, "field 'fabShare'", FloatingActionButton.class);
        shareView = view;
        view.setOnClickListener(new InvoiceActivity_ViewBinding$ShareClickAction(target));

        view = c_2.b(source, R.id.fabPrint, "field 'fabPrint' and method 'print'");
        target.fabPrint = c_2.a(view, R.id.fabPrint, "field 'fabPrint'", FloatingActionButton.class);
        printView = view;
        view.setOnClickListener(new InvoiceActivity_ViewBinding$PrintClickAction(target));

        // The finish button has no field in the activity; only its click is wired.
        view = c_2.b(source, R.id.btnFinishTransaction, "method 'finishTransaction'");
        finishView = view;
        view.setOnClickListener(new InvoiceActivity_ViewBinding$FinishClickAction(target));
    }

    @Override
    public void unbind() {
        // The guard throws IllegalStateException on a second call, because the first call has
        // already set target to null.
        InvoiceActivity activity = target;

        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        // Nulling the fields drops the activity's references to the views.
        activity.txvPaidAmountCurrency = null;
        activity.txvPaidAmount = null;
        activity.txvTransactionAmountCurrency = null;
        activity.txvTransactionAmount = null;
        activity.txvChangeCurrency = null;
        activity.txvChange = null;
        activity.swResetTable = null;
        activity.fabEmail = null;
        activity.fabShare = null;
        activity.fabPrint = null;

        // Each listener is removed before its view reference is dropped; the views must still be
        // set here.
        emailView.setOnClickListener(null);
        emailView = null;

        shareView.setOnClickListener(null);
        shareView = null;

        printView.setOnClickListener(null);
        printView = null;

        finishView.setOnClickListener(null);
        finishView = null;
    }
}
