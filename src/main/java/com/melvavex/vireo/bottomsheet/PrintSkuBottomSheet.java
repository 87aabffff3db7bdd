/*
 * Shows a bottom sheet for printing labels of one SKU. onCreateView binds the views, copies sku,
 * name, price and printer id from the arguments, preselects barcode and sets the quantity to 1.
 * The increase and decrease buttons edit the quantity text, and the toggle group chooses barcode
 * or QR, with print enabled only while one of them is checked. print() checks the quantity, then
 * hands every setting to a PrintTextCallable run through RxJava, and onDestroyView releases the
 * ButterKnife bindings.
 */
package com.melvavex.vireo.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.BaseActivity;
import app.core.CurrencyFormat;
import app.migration.MigrationCallbacks;
import app.migration.RealmMigrationStep;
import app.print.PrintTextCallable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;

import dialog.DialogHelper;
import helper.FieldValidator;
import ui.ViewUtils;

import java.math.BigDecimal;

public class PrintSkuBottomSheet extends BottomSheetDialogFragment implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    /**
     * Set in onAttach by casting the context, so attaching to anything other than a BaseActivity
     * throws ClassCastException; print() passes it to the quantity validator.
     */
    public BaseActivity host;

    @BindView(R.id.edtQuantity)
    public TextInputEditText edtQuantity;
    @BindView(R.id.btgType)
    public MaterialButtonToggleGroup btgType;
    @BindView(R.id.btnBarcode)
    public MaterialButton btnBarcode;
    @BindView(R.id.btnQRCode)
    public MaterialButton btnQrCode;
    @BindView(R.id.swWithName)
    public SwitchMaterial smWithName;
    @BindView(R.id.btnPrint)
    public MaterialButton btnPrint;

    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView; null until the
     * view has been created.
     */
    public Unbinder unbinder;

    public String sku;
    public String name;
    public BigDecimal price;
    /**
     * Left 0 when no arguments bundle was given, just as sku, name and price then stay null.
     */
    public long printerId;

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        DialogHelper.setupBottomSheet(this, v);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bottom_sheet_print_sku, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        if (getArguments() != null) {
            sku = getArguments().getString("SKU");
            name = getArguments().getString("NAME");
            // The price must have been stored as a Serializable BigDecimal; any other type under
            // "PRICE" fails this cast.
            price = (BigDecimal) getArguments().getSerializable("PRICE");
            printerId = getArguments().getLong("PRINTER");
        }
        // The listener is registered before check() so that preselecting barcode already runs
        // onButtonChecked and the print button starts enabled.
        btgType.addOnButtonCheckedListener(this);
        btgType.check(R.id.btnBarcode);

        edtQuantity.setText("1");

        return rootView;
    }

    @OnClick
    public void print() {
        // Nothing happens unless FieldValidator.validateRequired returns true for the quantity
        // field.
        if (FieldValidator.validateRequired(host, edtQuantity, R.string.quantity)) {
            final int type;
            if (btgType.getCheckedButtonId() == R.id.btnQRCode) {
                // Print using QR
                type = 1;
            } else {
                // Print using Barcode
                type = 0;
            }
            // The quantity text must parse as an int: for "2.5" or a value above Integer.MAX_VALUE
            // the field gets focus and nothing is scheduled. Work runs on the
            // subscribeOn scheduler and results arrive on the observeOn one.
            final int quantity;
            try {
                quantity = Integer.parseInt(CurrencyFormat.textOf(edtQuantity.getText()));
            } catch (NumberFormatException e) {
                edtQuantity.requestFocus();
                return;
            }
            // The callable receives printer id, type, sku, name, price, the with-name switch state
            // and quantity; STEP_4 is the success consumer and MigrationCallbacks.INSTANCE the
            // error consumer.
            io.reactivex.Observable.fromCallable(new PrintTextCallable(printerId, type, sku, name, price,
                            smWithName.isChecked(),
                            quantity)
                                )
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(RealmMigrationStep.STEP_4, MigrationCallbacks.INSTANCE);
        }
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {

        // getCheckedButtonId returns View.NO_ID once the last checked button is unchecked, so
        // print stays disabled until barcode or QR is chosen again.
        boolean noneChecked = btgType.getCheckedButtonId() == View.NO_ID;

        ViewUtils.setDisabled(noneChecked, btnPrint);
    }

    @Override
    public final void onAttach(Context c) {
        super.onAttach(c);

        host = (BaseActivity) c;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set once onCreateView has run, hence the null check.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Reads the quantity as a BigDecimal, counting any unparsable text as 0, and subtracts 1 only
     * above 1: "3" is written back as formatPlain(2), "1" and "0.5" stay as they are, and "abc"
     * becomes formatPlain(0).
     */
    @OnClick
    public void decrease() {
        BigDecimal quantity;
        try {
            quantity = new BigDecimal(CurrencyFormat.textOf(edtQuantity.getText()));
        } catch (Exception e) {
            quantity = BigDecimal.ZERO;
        }
        if (quantity.compareTo(BigDecimal.ONE) > 0) {
            quantity = quantity.subtract(BigDecimal.ONE);
        }
        edtQuantity.setText(CurrencyFormat.formatPlain(quantity));
    }

    /**
     * Adds 1 to the parsed quantity, counting unparsable text as 0, so "abc" gives 1 and "2.5"
     * gives 3.5, which print() then rejects as not an int.
     */
    @OnClick
    public void increase() {
        BigDecimal quantity;
        try {
            quantity = new BigDecimal(CurrencyFormat.textOf(edtQuantity.getText()));
        } catch (Exception e) {
            quantity = BigDecimal.ZERO;
        }
        quantity  = quantity.add(BigDecimal.ONE);
        edtQuantity.setText(CurrencyFormat.formatPlain(quantity));
    }
}
