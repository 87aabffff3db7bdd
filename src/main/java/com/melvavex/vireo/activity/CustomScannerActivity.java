/*
 * Runs a camera barcode scanner that either returns one scan straight to the caller or collects
 * repeated scans into a bottom-sheet list. onCreate reads an integer scan option from the caller's
 * "BUNDLE" extra and picks the mode: single mode hands decoding to a CaptureManager, which returns
 * the result itself, while list mode routes each decode to barcodeResult. The casing button's
 * label is shared state that barcodeResult reads to change the scanned text's case, and the flash
 * button's tag mirrors torch state reported by the scanner view. finishScanning returns the list,
 * and back cancels without data.
 */
package com.melvavex.vireo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseActivity;
import app.core.CurrencyFormat;
import app.model.AccountRecord;
import resources.ResourceProvider;
import text.StringUtils;
import ui.ViewUtils;
import dex.loader.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.CustomScanItemAdapter;

import io.realm.Case;
import io.realm.Realm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Acts as torch listener for the scanner view and as its continuous-decode callback; lifecycle
 * calls are forwarded to scanController so the camera follows the activity.
 */
@SuppressLint("NonConstantResourceId")
public class CustomScannerActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener, BarcodeCallback {
    @BindView(R.id.zxing_barcode_scanner)
    public DecoratedBarcodeView decoratedBarcodeView;
    @BindView(R.id.fabFlashLight)
    public FloatingActionButton fabFlashLight;
    @BindView(R.id.btnCasing)
    public MaterialButton btnCasing;
    @BindView(R.id.custom_scan_item_recycler_view)
    public RecyclerView rvItemScanner;
    @BindView(R.id.custom_scan_item_bottom_sheet)
    public View bottomSheet;
    /**
     * Created in onCreate, so every lifecycle forwarder below assumes onCreate has already run.
     */
    public CaptureManager scanController;
    /**
     * 0, 2 or 4 select single decode, 1 or 3 continuous list decode, and only 1 looks codes up in
     * Realm; stays 0 when the caller sends no "BUNDLE".
     */
    public int scanOption;
    /**
     * Latest confirmation message; barcodeResult checks it to drop scans while it is visible.
     */
    public Snackbar snackbar;

    @SuppressLint("NotifyDataSetChanged")
    @OnClick(R.id.btnClear)
    public void clear() {
        // Empties the scan list in place and redraws every row; with no adapter set nothing
        // happens.
        CustomScanItemAdapter customScanItemAdapter = (CustomScanItemAdapter) rvItemScanner.getAdapter();
        if (customScanItemAdapter != null) {
            customScanItemAdapter.items.clear();
            customScanItemAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btnFinishScanning)
    public void finishScanning() {
        // Returns the collected items under "SCAN_RESULTS" with RESULT_OK; ScanItem is
        // Serializable so the rows can travel in the Intent. If the adapter is missing, the screen
        // stays open.
        CustomScanItemAdapter customScanItemAdapter = (CustomScanItemAdapter) rvItemScanner.getAdapter();
        if (customScanItemAdapter != null) {
            Intent scanResults = new Intent();
            scanResults.putExtra("SCAN_RESULTS", customScanItemAdapter.items);
            setResult(RESULT_OK, scanResults);
            finish();
        }
    }

    @Override
    public final void barcodeResult(BarcodeResult scanResult) {
        String code = scanResult.getResult().getText();

        // Empty decodes are dropped before any casing or lookup work.
        if (!StringUtils.isNotEmpty(code)) {
            return;
        }
        // Ignore new scans while the previous confirmation is still on screen
        if (snackbar != null && snackbar.isShownOrQueued()) {
            return;
        }
        // The casing button's current label picks the transform: upper, lower, or unchanged for
        // any other label such as the normal-case text.
        if (StringUtils.equals(btnCasing.getText(), ResourceProvider.getInstance().getString(R.string.upper_case))) {
            code = StringUtils.upperCase(code);
        } else if (StringUtils.equals(btnCasing.getText(), ResourceProvider.getInstance().getString(R.string.lower_case))) {
            code = StringUtils.lowerCase(code);
        }
        ScanItem existingScanItem = null;
        // Mode 1 counts scans per account: the code must match an AccountRecord's code exactly,
        // case included, and unknown codes are ignored with no message.
        if (scanOption == 1) {
            // try-with-resources closes the Realm instance on every exit, including the early
            // return for an unknown code.
            try (Realm realm = Realm.getDefaultInstance()) {
                AccountRecord accountRecord = realm.where(AccountRecord.class).equalTo("code", code, Case.SENSITIVE).findFirst();
                if (accountRecord == null) {
                    return;
                }
                CustomScanItemAdapter customScanItemAdapter = (CustomScanItemAdapter) rvItemScanner.getAdapter();
                if (customScanItemAdapter != null) {
                    // A linear search by item id. The index is stored on the match because new items
                    // are inserted at the top and shift older rows down.
                    for (int i = 0; i < customScanItemAdapter.items.size(); i++) {
                        ScanItem scanItem = customScanItemAdapter.items.get(i);
                        // Rows in this mode are keyed by the record's id, not the scanned text, so
                        // repeated scans of the same code land on one row.
                        if (CurrencyFormat.objectsEqual(scanItem.code, accountRecord.getId())) {
                            scanItem.position = i;
                            existingScanItem = scanItem;
                            break;
                        }
                    }
                    // A first scan adds a row with quantity one at the top; a repeat passes the
                    // quantity and BigDecimal.ONE to DateUtils.add, stores the result and
                    // refreshes the row at the index found above.
                    if (existingScanItem == null) {
                        existingScanItem = new ScanItem();
                        existingScanItem.code = accountRecord.getId();
                        existingScanItem.quantity = BigDecimal.ONE;
                        customScanItemAdapter.items.add(0, existingScanItem);
                        customScanItemAdapter.notifyItemInserted(0);
                    } else {
                        existingScanItem.quantity = DateUtils.add((BigDecimal) existingScanItem.quantity, BigDecimal.ONE);
                        customScanItemAdapter.notifyItemChanged(existingScanItem.position);
                    }
                    // Rebuilt after either branch, so the label always shows the record name, the
                    // multiplier string and the current quantity as formatted by formatPlain.
                    existingScanItem.label =
                        accountRecord.getName()
                            + " "
                            + ResourceProvider.getInstance().getString(R.string.multiplier)
                            + " "
                            + CurrencyFormat.formatPlain((BigDecimal) existingScanItem.quantity);
                    // The confirmation and expanded sheet follow every accepted scan; while the
                    // snackbar stays queued or shown, further decodes are dropped at the top of
                    // this method.
                    snackbar = Snackbar.make(decoratedBarcodeView, accountRecord.getName() + " " + ResourceProvider.getInstance().getString(R.string.has_been_added), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        } else {
            // Other continuous modes key rows by the scanned text itself, with the text as label
            // and no quantity set; a repeat scan only refreshes its existing row.
            CustomScanItemAdapter customScanItemAdapter = (CustomScanItemAdapter) rvItemScanner.getAdapter();
            if (customScanItemAdapter != null) {
                for (int i = 0; i < customScanItemAdapter.items.size(); i++) {
                    ScanItem scanItem = customScanItemAdapter.items.get(i);
                    if (CurrencyFormat.objectsEqual(scanItem.code, code)) {
                        scanItem.position = i;
                        existingScanItem = scanItem;
                        break;
                    }
                }
                if (existingScanItem == null) {
                    existingScanItem = new ScanItem();
                    existingScanItem.code = code;
                    existingScanItem.label = code;
                    customScanItemAdapter.items.add(0, existingScanItem);
                    customScanItemAdapter.notifyItemInserted(0);
                } else {
                    customScanItemAdapter.notifyItemChanged(existingScanItem.position);
                }
                snackbar = Snackbar.make(decoratedBarcodeView, code + " " + ResourceProvider.getInstance().getString(R.string.has_been_added), Snackbar.LENGTH_SHORT);
                snackbar.show();
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * Required by BarcodeCallback; candidate points are not drawn or used.
     */
    @Override
    public final void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        super.setContentView(R.layout.activity_custom_scanner);
        // Binding must run before the fields below are touched, since ButterKnife fills them.
        ButterKnife.bind(this);
        // Starts the casing cycle at normal case, so scans keep their text until the button is
        // tapped.
        btnCasing.setText(ResourceProvider.getInstance().getString(R.string.normal_case));
        decoratedBarcodeView.setTorchListener(this);
        android.support.v4.media.a_2.x(rvItemScanner);
        rvItemScanner.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, rvItemScanner);
        rvItemScanner.setAdapter(new CustomScanItemAdapter());
        // Devices without a camera flash hide the torch button entirely.
        boolean hasFlash = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        if (!hasFlash) {
            ViewUtils.setGone(true, fabFlashLight);
        }
        // Throws if the launching Intent carries no extras at all; a missing inner "BUNDLE" just
        // leaves scanOption at 0, which is single-scan mode.
        Bundle bundle = Objects.requireNonNull(getIntent().getExtras()).getBundle("BUNDLE");

        if (bundle != null) {
            scanOption = bundle.getInt("SCAN_OPTION");
        }
        // Decoding is limited to these six formats through the decoder factory set below.
        List<BarcodeFormat> barcodeFormats = Arrays.asList(
            BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.UPC_EAN_EXTENSION, BarcodeFormat.CODE_128
        );
        // A single scan is returned with the caller's "BUNDLE" extra, so the caller can tell
        // what the scan was for.
        scanController = new CaptureManager(this, decoratedBarcodeView) {
            @Override
            protected void returnResult(BarcodeResult rawResult) {
                Intent result = resultIntent(rawResult, null);
                result.putExtra("BUNDLE", getIntent().getBundleExtra("BUNDLE"));
                setResult(RESULT_OK, result);
                closeAndFinish();
            }
        };
        DefaultDecoderFactory decoderFactory = new DefaultDecoderFactory(barcodeFormats);
        decoratedBarcodeView.getBarcodeView().setDecoderFactory(decoderFactory);
        // Applies the launching Intent's scan settings and any saved state to the capture manager
        // before decoding starts.
        scanController.initializeFromIntent(getIntent(), state);

        // Any option outside 0 to 4 starts neither decoder and leaves the bottom sheet's
        // visibility untouched.
        if (scanOption == 0 || scanOption == 2 || scanOption == 4) {
            scanController.decode();
            bottomSheet.setVisibility(View.GONE);
        } else if (scanOption == 1 || scanOption == 3) {
            // Continuous decoding calls barcodeResult for each code and keeps the camera running,
            // unlike decode(), which ends the screen after one result.
            decoratedBarcodeView.decodeContinuous(this);
            bottomSheet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Forwarded so the capture manager can resume the camera preview; the other lifecycle
        // overrides below forward in the same way.
        scanController.onResume();
    }

    @OnClick(R.id.fabBack)
    public void back() {
        // Cancels with no data, so any collected list is discarded.
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.btnCasing)
    public void casing() {
        // Each tap compares the label with the three casing strings and sets the next one, normal
        // to upper to lower and back; barcodeResult reads this label, so the label is the casing
        // state.
        if (StringUtils.equals(btnCasing.getText(), ResourceProvider.getInstance().getString(R.string.normal_case))) {
            btnCasing.setText(StringUtils.upperCase(ResourceProvider.getInstance().getString(R.string.upper_case)));
        } else if (StringUtils.equals(btnCasing.getText(), ResourceProvider.getInstance().getString(R.string.upper_case))) {
            btnCasing.setText(StringUtils.lowerCase(ResourceProvider.getInstance().getString(R.string.lower_case)));
        } else if (StringUtils.equals(btnCasing.getText(), ResourceProvider.getInstance().getString(R.string.lower_case))) {
            btnCasing.setText(ResourceProvider.getInstance().getString(R.string.normal_case));
        }
    }

    @Override
    public void onTorchOn() {
        // The tag mirrors torch state as reported by the scanner view, and flashLight reads it to
        // decide which way to toggle.
        fabFlashLight.setTag(true);
    }

    @Override
    public void onTorchOff() {
        fabFlashLight.setTag(false);
    }

    @OnClick(R.id.fabFlashLight)
    public void flashLight() {
        // A null tag, before any torch callback, counts as off, so the first tap turns the torch
        // on.
        if (fabFlashLight.getTag() != null && (boolean) fabFlashLight.getTag()) {
            decoratedBarcodeView.setTorchOff();
        } else {
            decoratedBarcodeView.setTorchOn();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        scanController.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; only keys it does not consume go to the default
        // handling.
        return decoratedBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        scanController.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        scanController.onSaveInstanceState(outState);
    }

    /**
     * One row of the scan list, sent back to the caller in the result Intent. code holds the
     * account id in mode 1 and the scanned text otherwise; quantity is a BigDecimal only in mode
     * 1; position is only set when a repeat scan finds the row.
     */
    public static final class ScanItem implements Serializable {
        public Object code;
        public Object quantity;
        public String label;
        public int position;
    }
}
