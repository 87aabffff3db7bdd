/*
 * Edits a numeric quantity in a bottom sheet. The title and starting value come from the fragment
 * arguments. The minus and plus buttons step the typed value by one. save() parses the text and
 * hands the value to the listener before closing the sheet. Cancelling writes the item's stored
 * quantity back through the same listener. Both save and cancel cast the listener to
 * QuantityEditListener. If no listener was set before the view is created, the sheet dismisses
 * itself at once.
 */
package com.bradarex.ui.bottomsheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.core.CurrencyFormat;
import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.QuantityEditListener;
import dialog.DialogHelper;

import java.math.BigDecimal;

public class EditQuantityBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Declares no methods; the sheet reaches setQuantity only by casting the listener.
     */
    public interface Listener {
    }

    @BindView(R.id.txvTitle)
    public TextView txvTitle;
    @BindView(R.id.edtQuantity)
    public TextInputEditText edtQuantity;

    /**
     * Must be assigned before the view is created; if it is null, onViewCreated closes the sheet,
     * and save and cancel skip the callback.
     */
    public Listener listener;

    public Unbinder unbinder;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_edit_quantity, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        if (arguments != null) {
            CharSequence title = arguments.getCharSequence("TITLE");
            // A missing key yields null for the title or the value, and that null is passed to
            // setText or formatPlain as is.
            BigDecimal value = (BigDecimal)arguments.getSerializable("VALUE");

            txvTitle.setText(title);
            edtQuantity.setText(CurrencyFormat.formatPlain(value));
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // With no listener, no result could be delivered, so the sheet closes at once.
        if (listener == null) {
            dismiss();
        } else {
            DialogHelper.confirm(this, view);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The listener must be a QuantityEditListener. The item's stored quantity is set again,
        // so a cancelled edit keeps the old quantity.
        if (listener != null) {
            QuantityEditListener editListener = (QuantityEditListener) listener;
            editListener.setQuantity(editListener.item.getCeilingValue().bigDecimalValue());
        }
    }

    /**
     * Text that fails to parse counts as zero. One is subtracted only from values above one, so
     * 2.5 becomes 1.5, while 1 or 0.5 stays unchanged.
     */
    @OnClick
    public void decrease() {
        BigDecimal current;
        try {current = new BigDecimal(CurrencyFormat.textOf(edtQuantity.getText()));} catch (Exception e) {current = BigDecimal.ZERO;}
        current = (current.compareTo(BigDecimal.ONE) > 0) ? current.subtract(BigDecimal.ONE) : current;
        edtQuantity.setText(CurrencyFormat.formatPlain(current));
    }

    /**
     * Text that fails to parse counts as zero and becomes 1; 2.5 becomes 3.5. There is no upper
     * limit.
     */
    @OnClick
    public void increase() {
        BigDecimal current;
        try {current = new BigDecimal(CurrencyFormat.textOf(edtQuantity.getText()));}catch(Exception e) {current = BigDecimal.ZERO;}
        current = current.add(BigDecimal.ONE);
        edtQuantity.setText(CurrencyFormat.formatPlain(current));
    }

    /**
     * A parse failure or a listener of another type is caught and logged with Log.wtf, and then
     * the listener is not called.
     */
    @OnClick
    public void save() {
        if (listener != null) {
            try {
                BigDecimal value = new BigDecimal(CurrencyFormat.textOf(edtQuantity.getText()));

                QuantityEditListener editListener = (QuantityEditListener) listener;
                editListener.setQuantity(value);
            }
            catch (Exception e) {
                Log.wtf("EditQuantityBottomSheet", e);
            }
        }
        // The sheet closes whether or not the value was delivered.
        dismiss();
    }
}
