/*
 * Builds a dialog for recording a cash-in or cash-out entry. onCreateDialog inflates the layout,
 * binds views through ButterKnife, starts a fresh TaggedRecord marked MASUK, and sets the texts
 * and the amount field's locale. The two type buttons switch the record's key and recolor
 * themselves through updateButtonColors. On save, the amount must be non-empty and must pass a
 * comparison with zero; the record then gets its amount, note and current time and is passed to
 * the target fragment as an OnCashSavedListener before the dialog closes. The bindings made in
 * onCreateDialog are released in onDestroy.
 */
package com.melvavex.vireo.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.EmojiInputFilter;
import app.db.migration.Preferences;
import app.model.TaggedRecord;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;

import dex.loader.DateUtils;

import ui.ViewUtils;

import dialog.DialogUtils;
import helper.FieldValidator;

import model2.AttendanceType;
import model2.PreferenceKey;

import text.StringUtils;

import java.math.BigDecimal;
import java.util.Date;

import resources.ResourceProvider;

/**
 * The fragment set as this dialog's target fragment must implement OnCashSavedListener, because
 * saveButton casts getTargetFragment() to that type to deliver the record.
 */
public class AddCashRecapitulationDialog extends DialogFragment {

    //region Bind Views & Variables
    @BindView(R.id.btnSave)
    public Button btnSave;
    @BindView(R.id.btnClose)
    public Button btnClose;
    @BindView(R.id.btnCashIncome)
    public Button btnCashIncome;
    @BindView(R.id.btnCashOutcome)
    public Button btnCashOutcome;
    @BindView(R.id.tilAmount)
    public TextInputLayout tilAmount;
    @BindView(R.id.tilNote)
    public TextInputLayout tilNote;
    @BindView(R.id.edtAmount)
    public CurrencyEditText edtAmount;
    @BindView(R.id.edtNote)
    public TextInputEditText edtNote;
    @BindView(R.id.txvTitle)
    public TextView txvTitle;
    //endregion

    //region Fields
    public AlertDialog dialog;
    /**
     * Record under edit. It is recreated on every onCreateDialog, its key is switched by the type
     * buttons, and its amount, tag and time are filled only when a save gets past validation.
     */
    public TaggedRecord transaction;

    /**
     * Returned by ButterKnife.bind in onCreateDialog and used in onDestroy to release the bound
     * view fields.
     */
    public Unbinder unbinder;
    //endregion

    //region Override Methods
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.dialog_add_cash_recapitulation, null);

        //initialize butter knife
        unbinder = ButterKnife.bind(this, dialogView);

        // The key is set to MASUK before updateButtonColors runs below. With no key, neither
        // branch there would match and both buttons would keep their layout colors.
        transaction = new TaggedRecord();
        transaction.key = AttendanceType.MASUK.name();

        edtNote.setFilters(new InputFilter[]{EmojiInputFilter.INSTANCE});

        // The currency preference defaults to "Rp", which selects the "id" locale for the amount
        // field. Any other stored currency, for example "USD", selects "en".
        String currency = Preferences.get(PreferenceKey.CURRENCY, String.class, "Rp");
        if (StringUtils.isEqual(currency, "Rp")) {
            edtAmount.setLocale("id");
        } else {
            edtAmount.setLocale("en");
        }

        updateButtonColors();

        txvTitle.setText(ResourceProvider.getInstance().getString(R.string.add_cash_in_or_out));
        btnCashIncome.setText(ResourceProvider.getInstance().getString(R.string.cash_in));
        btnCashOutcome.setText(ResourceProvider.getInstance().getString(R.string.cash_out));
        edtAmount.setHint(ResourceProvider.getInstance().getString(R.string.total));
        edtNote.setHint(ResourceProvider.getInstance().getString(R.string.note));
        btnClose.setText(ResourceProvider.getInstance().getString(R.string.close));
        btnSave.setText(ResourceProvider.getInstance().getString(R.string.save));

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(dialogView);

        dialog = builder.create();
        return dialog;
    }

    /**
     * Gives the button that matches the record's key the #42a5f5 background and the other button
     * #cfd8dc. A key that is neither MASUK nor KELUAR leaves both colors unchanged.
     */
    public void updateButtonColors() {
        if (AttendanceType.MASUK.name().equals(transaction.getKey())) {
            btnCashIncome.setBackgroundColor(Color.parseColor("#42a5f5"));
            btnCashOutcome.setBackgroundColor(Color.parseColor("#cfd8dc"));
        } else if (AttendanceType.KELUAR.name().equals(transaction.getKey())) {
            btnCashIncome.setBackgroundColor(Color.parseColor("#cfd8dc"));
            btnCashOutcome.setBackgroundColor(Color.parseColor("#42a5f5"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
    //endregion

    //region Listeners
    @OnClick(R.id.btnCashIncome)
    public void cashIncomeButton() {
        // Sets the key and recolors at once, so the highlight always follows the last type button
        // pressed.
        transaction.setKey(AttendanceType.MASUK.name());
        updateButtonColors();
    }

    @OnClick(R.id.btnCashOutcome)
    public void cashOutcomeButton() {
        transaction.setKey(AttendanceType.KELUAR.name());
        updateButtonColors();
    }

    /**
     * Saving passes two gates: the amount text must be non-empty, then its numeric value must pass
     * the zero comparison. Either failure shows an error on tilAmount and returns with the dialog
     * still open.
     */
    @OnClick(R.id.btnSave)
    public void saveButton() {
        // the amount field must be filled in before saving
        View field = tilAmount;
        View input = edtAmount;
        String requiredMessage = ResourceProvider.getInstance().getString(R.string.this_field_is_required);
        // With validationType 0, the check chain below falls through to validationType != 3, which
        // is true. Because the field here is a TextInputLayout, any non-empty amount text
        // therefore counts as filled.
        int validationType = 0;
        boolean isFilled = false;
        if (field instanceof Spinner) {
            Spinner spinner = (Spinner) field;
            if (spinner.getSelectedItem() == null) {
                spinner.requestFocus();
            } else {
                isFilled = true;
            }
        } else if (field instanceof TextInputLayout) {
            TextInputLayout layout = (TextInputLayout) field;
            if (input != null) {
                EditText editText = (EditText) input;
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.requestFocus();
                    // Clears any error on the EditText itself so the message appears only once, on
                    // the surrounding layout.
                    editText.setError(null);
                    layout.setErrorEnabled(true);
                    layout.setError(requiredMessage);
                } else if (validationType == 1 ? FieldValidator.isValidFormat(editText.getText().toString())
                        : validationType == 2 ? editText.getText().toString().length() >= 6
                        : validationType != 3 || FieldValidator.isValidEntry(editText.getText().toString())) {
                    isFilled = true;
                } else {
                    editText.setError(null);
                    layout.setErrorEnabled(true);
                    layout.setError(requiredMessage);
                }
            }
        } else if (field instanceof EditText && TextUtils.isEmpty(((EditText) field).getText().toString())) {
            EditText editText = (EditText) field;
            editText.setError(requiredMessage);
            editText.requestFocus();
            if (input instanceof TextInputLayout) {
                TextInputLayout layout = (TextInputLayout) input;
                editText.setError(null);
                layout.setErrorEnabled(true);
                layout.setError(requiredMessage);
            }
        } else {
            isFilled = true;
        }
        // Stops before the amount is parsed, so an empty field never reaches the numeric check.
        if (!isFilled) {
            return;
        }

        BigDecimal value;
        try {
            value = edtAmount.getNumericValueBigDecimal();
            // If DateUtils.isLessThanOrEqual reports the parsed amount as at most zero (for
            // example 0), the amount field shows the greater-than-zero message and nothing is
            // saved.
            boolean isValidValue = DateUtils.isLessThanOrEqual(value, BigDecimal.ZERO);
            if (isValidValue) {
                edtAmount.requestFocus();
                edtAmount.setError(null);
                tilAmount.setErrorEnabled(true);
                tilAmount.setError(ResourceProvider.getInstance().getString(R.string.value_must_be_greater_than_zero));
                return;
            }

            // Amount, note and time are written only after validation. The record is then passed
            // to the target fragment's onCashSaved, and only after that is the dialog dismissed;
            // the same TaggedRecord object is handed over.
            transaction.setAmount(ViewUtils.toRawValue(value));
            transaction.setTag(edtNote.getText().toString());
            transaction.setOccurredAt(new Date());

            ((OnCashSavedListener) getTargetFragment()).onCashSaved(transaction);

            dialog.dismiss();
        } catch (Exception exc) {
            // Any exception raised from reading the value through to the dismissal lands here,
            // including a failed listener call. It shows a message dialog while this dialog stays
            // open.
            DialogUtils.showDialog(requireActivity(), null, ResourceProvider.getInstance().getString(R.string.cannot_read_given_value), ResourceProvider.getInstance().getString(R.string.got_it), true, true);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btnClose)
    public void closeButton() {
        // Cancelling closes the dialog without filling or delivering the record.
        dialog.cancel();
    }
//endregion

    public interface OnCashSavedListener {
        /**
         * Receives the filled record once per save that passes validation.
         */
        void onCashSaved(TaggedRecord transaction);
    }
}
