/*
 * Connects PrinterFormActivity's view fields and click handlers to a layout and later disconnects
 * them. The constructor looks up each view in the given root by resource id and assigns it to the
 * matching field on the activity. For the seven clickable views it also keeps the view and
 * installs a forwarding listener such as BrandClickListener or ModelClickListener. unbind()
 * reverses this: it nulls every field it set and removes each listener, and it may be called only
 * once per binding.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c1.c_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;
import com.bradarex.ui.view.SpinnerMaterialButton;

public class PrinterFormActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind(); null here marks the binding as already
     * released.
     */
    public PrinterFormActivity target;
    /**
     * The clickable views are kept so unbind() can remove their listeners. The target's typed
     * fields are nulled before that step, so these copies are the only way left to reach the
     * views.
     */
    public View btnBrandView;
    public View btnModelView;
    public View btnPaperSizeView;
    public View btnScanView;
    public View btnLabelTypeView;
    public View efabSaveView;
    public View efabTestView;

    /**
     * The source view is the root searched for every id. Each call passes a description such as
     * "field 'btgType'" that names what the id is bound to, plus the expected class when the
     * result goes into a typed field.
     */
    public PrinterFormActivity_ViewBinding(PrinterFormActivity target, View source) {
        this.target = target;

        target.coordinatorLayout = c_2.a(c_2.b(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.btgType = c_2.a(c_2.b(source, R.id.btgType, "field 'btgType'"), R.id.btgType, "field 'btgType'", MaterialButtonToggleGroup.class);
        target.btnEthernet = c_2.a(c_2.b(source, R.id.btnEthernet, "field 'btnEthernet'"), R.id.btnEthernet, "field 'btnEthernet'", MaterialButton.class);
        target.btnBluetooth = c_2.a(c_2.b(source, R.id.btnBluetooth, "field 'btnBluetooth'"), R.id.btnBluetooth, "field 'btnBluetooth'", MaterialButton.class);
        // For a clickable view the looked-up view is held in a local and used three ways: cast
        // into the typed field, kept in btnBrandView for unbind(), and given the forwarding
        // listener. Its description names both sides, e.g. "field 'btnBrand' and method 'brand'".
        View view = c_2.b(source, R.id.btnBrand, "field 'btnBrand' and method 'brand'");
        target.btnBrand = c_2.a(view, R.id.btnBrand, "field 'btnBrand'", SpinnerMaterialButton.class);
        btnBrandView = view;
        view.setOnClickListener(new BrandClickListener(target));
        // The same local is reused for every clickable view, so each one must be copied into its
        // own *View field before the next lookup overwrites it.
        view = c_2.b(source, R.id.btnModel, "field 'btnModel' and method 'model'");
        target.btnModel = c_2.a(view, R.id.btnModel, "field 'btnModel'", SpinnerMaterialButton.class);
        btnModelView = view;
        view.setOnClickListener(new ModelClickListener(target));
        view = c_2.b(source, R.id.btnPaperSize, "field 'btnPaperSize' and method 'paperSize'");
        target.btnPaperSize = c_2.a(view, R.id.btnPaperSize, "field 'btnPaperSize'", SpinnerMaterialButton.class);
        btnPaperSizeView = view;
        view.setOnClickListener(new PaperSizeClickListener(target));
        // Views without a click handler are bound in one nested expression, so this class keeps no
        // reference to them apart from the target field.
        target.edtName = c_2.a(c_2.b(source, R.id.edtName, "field 'edtName'"), R.id.edtName, "field 'edtName'", TextInputEditText.class);
        target.edtIdentifier = c_2.a(c_2.b(source, R.id.edtIdentifier, "field 'edtIdentifier'"), R.id.edtIdentifier, "field 'edtIdentifier'", TextInputEditText.class);
        target.edtHeaderSpacing = c_2.a(c_2.b(source, R.id.edtHeaderSpacing, "field 'edtHeaderSpacing'"), R.id.edtHeaderSpacing, "field 'edtHeaderSpacing'", TextInputEditText.class);
        target.edtFooterSpacing = c_2.a(c_2.b(source, R.id.edtFooterSpacing, "field 'edtFooterSpacing'"), R.id.edtFooterSpacing, "field 'edtFooterSpacing'", TextInputEditText.class);
        view = c_2.b(source, R.id.btnScan, "field 'btnScan' and method 'scan'");
        target.btnScan = c_2.a(view, R.id.btnScan, "field 'btnScan'", MaterialButton.class);
        btnScanView = view;
        view.setOnClickListener(new ScanClickListener(target));
        target.rcvFunction = c_2.a(c_2.b(source, R.id.rcvFunction, "field 'rcvFunction'"), R.id.rcvFunction, "field 'rcvFunction'", RecyclerView.class);
        target.cvCategory = c_2.a(c_2.b(source, R.id.cvCategory, "field 'cvCategory'"), R.id.cvCategory, "field 'cvCategory'", MaterialCardView.class);
        target.rcvCategory = c_2.a(c_2.b(source, R.id.rcvCategory, "field 'rcvCategory'"), R.id.rcvCategory, "field 'rcvCategory'", RecyclerView.class);
        target.cvLabelConfiguration = c_2.a(c_2.b(source, R.id.cvLabelConfiguration, "field 'cvLabelConfiguration'"), R.id.cvLabelConfiguration, "field 'cvLabelConfiguration'", MaterialCardView.class);
        view = c_2.b(source, R.id.btnLabelType, "field 'btnLabelType' and method 'labelType'");
        target.btnLabelType = c_2.a(view, R.id.btnLabelType, "field 'btnLabelType'", SpinnerMaterialButton.class);
        btnLabelTypeView = view;
        view.setOnClickListener(new LabelTypeClickListener(target));
        target.edtWidth = c_2.a(c_2.b(source, R.id.edtWidth, "field 'edtWidth'"), R.id.edtWidth, "field 'edtWidth'", TextInputEditText.class);
        target.edtHeight = c_2.a(c_2.b(source, R.id.edtHeight, "field 'edtHeight'"), R.id.edtHeight, "field 'edtHeight'", TextInputEditText.class);
        target.edtHorizontalOffset = c_2.a(c_2.b(source, R.id.edtHorizontalOffset, "field 'edtHorizontalOffset'"), R.id.edtHorizontalOffset, "field 'edtHorizontalOffset'", TextInputEditText.class);
        target.edtVerticalOffset = c_2.a(c_2.b(source, R.id.edtVerticalOffset, "field 'edtVerticalOffset'"), R.id.edtVerticalOffset, "field 'edtVerticalOffset'", TextInputEditText.class);
        target.rcvLabelConfiguration = c_2.a(c_2.b(source, R.id.rcvLabelConfiguration, "field 'rcvLabelConfiguration'"), R.id.rcvLabelConfiguration, "field 'rcvLabelConfiguration'", RecyclerView.class);
        // efabSave is both a field and a click source, so it follows the same three-step pattern
        // as the spinner buttons.
        view = c_2.b(source, R.id.efabSave, "field 'efabSave' and method 'save'");
        target.efabSave = c_2.a(view, R.id.efabSave, "field 'efabSave'", ExtendedFloatingActionButton.class);
        efabSaveView = view;
        view.setOnClickListener(new SaveClickListener(target));
        target.tilIdentifier = c_2.a(c_2.b(source, R.id.tilIdentifier, "field 'tilIdentifier'"), R.id.tilIdentifier, "field 'tilIdentifier'", TextInputLayout.class);
        target.tilName = c_2.a(c_2.b(source, R.id.tilName, "field 'tilName'"), R.id.tilName, "field 'tilName'", TextInputLayout.class);
        target.llKitchenReceiptPrintHeaderEachCategory = c_2.a(c_2.b(source, R.id.llKitchenReceiptPrintHeaderEachCategory, "field 'llKitchenReceiptPrintHeaderEachCategory'"), R.id.llKitchenReceiptPrintHeaderEachCategory, "field 'llKitchenReceiptPrintHeaderEachCategory'", LinearLayout.class);
        target.swcKitchenReceiptPrintHeaderEachCategory = c_2.a(c_2.b(source, R.id.swcKitchenReceiptPrintHeaderEachCategory, "field 'swcKitchenReceiptPrintHeaderEachCategory'"), R.id.swcKitchenReceiptPrintHeaderEachCategory, "field 'swcKitchenReceiptPrintHeaderEachCategory'", SwitchMaterial.class);
        target.llHasAutoCutter = c_2.a(c_2.b(source, R.id.llHasAutoCutter, "field 'llHasAutoCutter'"), R.id.llHasAutoCutter, "field 'llHasAutoCutter'", LinearLayout.class);
        target.swcHasAutoCutter = c_2.a(c_2.b(source, R.id.swcHasAutoCutter, "field 'swcHasAutoCutter'"), R.id.swcHasAutoCutter, "field 'swcHasAutoCutter'", SwitchMaterial.class);
        // efabTest has no field on the activity, only the test handler, so its description names
        // just the method and the view is stored only in efabTestView.
        view = c_2.b(source, R.id.efabTest, "method 'test'");
        efabTestView = view;
        view.setOnClickListener(new TestClickListener(target));
    }

    /**
     * A second call throws IllegalStateException, because target is nulled at the start of the
     * first call. The activity's fields are then cleared in the same order they were bound.
     */
    @Override
    public final void unbind() {
        PrinterFormActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before anything else makes a repeated unbind() fail fast, even if a
            // later step in this call throws.
            this.target = null;
            target.coordinatorLayout = null;
            target.btgType = null;
            target.btnEthernet = null;
            target.btnBluetooth = null;
            target.btnBrand = null;
            target.btnModel = null;
            target.btnPaperSize = null;
            target.edtName = null;
            target.edtIdentifier = null;
            target.edtHeaderSpacing = null;
            target.edtFooterSpacing = null;
            target.btnScan = null;
            target.rcvFunction = null;
            target.cvCategory = null;
            target.rcvCategory = null;
            target.cvLabelConfiguration = null;
            target.btnLabelType = null;
            target.edtWidth = null;
            target.edtHeight = null;
            target.edtHorizontalOffset = null;
            target.edtVerticalOffset = null;
            target.rcvLabelConfiguration = null;
            target.efabSave = null;
            target.tilIdentifier = null;
            target.tilName = null;
            target.llKitchenReceiptPrintHeaderEachCategory = null;
            target.swcKitchenReceiptPrintHeaderEachCategory = null;
            target.llHasAutoCutter = null;
            target.swcHasAutoCutter = null;
            // Detaching each listener breaks the view → listener → activity chain. Without it, a
            // click after unbind would call into an activity whose view fields are now null. Each
            // stored view is nulled only after its listener is removed.
            btnBrandView.setOnClickListener(null);
            btnBrandView = null;
            btnModelView.setOnClickListener(null);
            btnModelView = null;
            btnPaperSizeView.setOnClickListener(null);
            btnPaperSizeView = null;
            btnScanView.setOnClickListener(null);
            btnScanView = null;
            btnLabelTypeView.setOnClickListener(null);
            btnLabelTypeView = null;
            efabSaveView.setOnClickListener(null);
            efabSaveView = null;
            efabTestView.setOnClickListener(null);
            efabTestView = null;
        }
    }

}
