/*
 * Connects CustomScannerActivity's annotated fields and click handlers to views in its layout. The
 * constructor finds each required view by id, casts typed ones into the activity's fields and
 * attaches a debounced listener that calls the matching activity method; unbind undoes both,
 * detaching listeners and nulling fields so views and activity can be released.
 */
package com.melvavex.vireo.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.melvavex.vireo.R;

public class CustomScannerActivity_ViewBinding implements Unbinder {
    public CustomScannerActivity target;
    public View fabFlashLightView;
    public View btnCasingView;
    public View fabBackView;
    public View btnClearView;
    public View btnFinishScanningView;

    /**
     * findRequiredView fails when an id is missing from the layout; the description strings name
     * the field or method for that error message.
     */
    public CustomScannerActivity_ViewBinding(CustomScannerActivity target, View source) {
        this.target = target;
        View view;
        target.decoratedBarcodeView = Utils.castView(Utils.findRequiredView(source, R.id.zxing_barcode_scanner, "field 'decoratedBarcodeView'"), R.id.zxing_barcode_scanner, "field 'decoratedBarcodeView'", DecoratedBarcodeView.class);
        // Views that are both a field and a click target are also kept in this class's fields so
        // unbind can detach their listeners later.
        view = Utils.findRequiredView(source, R.id.fabFlashLight, "field 'fabFlashLight' and method 'flashLight'");
        target.fabFlashLight = Utils.castView(view, R.id.fabFlashLight, "field 'fabFlashLight'", FloatingActionButton.class);
        fabFlashLightView = view;
        view.setOnClickListener(new FlashLightClickListener(target));
        view = Utils.findRequiredView(source, R.id.btnCasing, "field 'btnCasing' and method 'casing'");
        target.btnCasing = Utils.castView(view, R.id.btnCasing, "field 'btnCasing'", MaterialButton.class);
        btnCasingView = view;
        view.setOnClickListener(new CasingClickListener(target));
        target.rvItemScanner = Utils.castView(Utils.findRequiredView(source, R.id.custom_scan_item_recycler_view, "field 'rvItemScanner'"), R.id.custom_scan_item_recycler_view, "field 'rvItemScanner'", RecyclerView.class);
        target.bottomSheet = Utils.findRequiredView(source, R.id.custom_scan_item_bottom_sheet, "field 'bottomSheet'");
        // These three views are click targets only, so just the listener is attached and the view
        // kept for unbind.
        fabBackView = Utils.findRequiredView(source, R.id.fabBack, "method 'back'");
        fabBackView.setOnClickListener(new BackClickListener(target));
        btnClearView = Utils.findRequiredView(source, R.id.btnClear, "method 'clear'");
        btnClearView.setOnClickListener(new ClearClickListener(target));
        btnFinishScanningView = Utils.findRequiredView(source, R.id.btnFinishScanning, "method 'finishScanning'");
        btnFinishScanningView.setOnClickListener(new FinishClickListener(target));
    }

    @Override
    public final void unbind() {
        CustomScannerActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.decoratedBarcodeView = null;
        target.fabFlashLight = null;
        target.btnCasing = null;
        target.rvItemScanner = null;
        target.bottomSheet = null;
        // Each listener holds the activity, so detaching them drops those references along with
        // the nulled fields.
        fabFlashLightView.setOnClickListener(null);
        fabFlashLightView = null;
        btnCasingView.setOnClickListener(null);
        btnCasingView = null;
        fabBackView.setOnClickListener(null);
        fabBackView = null;
        btnClearView.setOnClickListener(null);
        btnClearView = null;
        btnFinishScanningView.setOnClickListener(null);
        btnFinishScanningView = null;
    }
}
