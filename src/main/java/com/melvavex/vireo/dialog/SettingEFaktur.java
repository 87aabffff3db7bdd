/*
 * Shows a dialog for choosing a tax period month, a tax year and a creditable flag, then writes
 * the choices as strings into a ScanEfakturFragment. onCreateDialog inflates the layout, binds the
 * views and sets up the two number pickers. A submit click runs submitButton, which reads the
 * widgets and sets the fields on the target fragment before it dismisses. onDestroy releases the
 * bindings. The target fragment must be a ScanEfakturFragment, otherwise submit shows a toast and
 * the dialog stays open.
 */
package com.melvavex.vireo.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvavex.vireo.R;
import com.melvavex.vireo.fragment.ScanEfakturFragment;

import java.util.Calendar;

import resources.ResourceProvider;

public class SettingEFaktur extends DialogFragment {

    /**
     * Set in onCreateDialog and released in onDestroy. The widget fields below are valid only
     * between those two calls.
     */
    public Unbinder unbinder;

    /**
     * The suppression covers the lint check on a fragment with a non-default constructor. A
     * fragment recreated by the framework goes through the public no-arg constructor instead, so
     * submitButton reads the listener back as the target fragment, which the framework restores.
     */
    @SuppressLint("ValidFragment")
    public SettingEFaktur(SettingListener listener) {
        // The listener is cast to Fragment, so an argument that is not a Fragment throws
        // ClassCastException at construction.
        setTargetFragment((Fragment) listener, 0);
    }

    /**
     * When this constructor is used, no target fragment is set. A submit then casts null and fails
     * on the first field write, which leads to the toast in the catch block.
     */
    public SettingEFaktur(){}

    @BindView(R.id.setting_e_faktur_masa_pajak)
    public NumberPicker mMasaPajak;

    @BindView(R.id.setting_e_faktur_tahun_pajak)
    public NumberPicker mTahunPajak;

    @BindView(R.id.setting_e_faktur_is_creditable)
    public RadioGroup rdgCreditable;

    @BindView(R.id.setting_e_faktur_is_creditable_true)
    public RadioButton rbtCreditableTrue;

    @BindView(R.id.setting_e_faktur_is_creditable_false)
    public RadioButton rbtCreditableFalse;

    @BindView(R.id.setting_e_faktur_submit)
    public Button mSubmit;

    @BindView(R.id.setting_e_faktur_masa_pajak_title)
    public TextView txvMasaPajakTitle;

    @BindView(R.id.setting_e_faktur_tahun_pajak_title)
    public TextView txvTahunPajakTitle;

    @BindView(R.id.setting_e_faktur_is_creditable_title)
    public TextView txvCrediblePajakTitle;

    /**
     * Stores the year read at dialog creation. It fixes the center of the tax-year range.
     */
    public int currentYear;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.setting_e_faktur, null);
        unbinder = ButterKnife.bind(this, view);

        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int defaultYear = Calendar.getInstance().get(Calendar.YEAR);

        // The month picker covers values 1 to 12. The string array from ResourceProvider is shown
        // in their place, so it needs one label for each of the 12 values.
        mMasaPajak.setMinValue(1);
        mMasaPajak.setMaxValue(12);
        String[] values = ResourceProvider.getInstance().getStringArray(R.array.setting_efaktur_month);
        mMasaPajak.setDisplayedValues(values);
        // Calendar.MONTH counts from zero, so adding 1 maps it onto the picker's range. For
        // example, the fourth month reads as 3 and is shown as value 4.
        mMasaPajak.setValue(Calendar.getInstance().get(Calendar.MONTH) + 1);
        mMasaPajak.setFocusable(false);

        // The year picker spans ten years either side of currentYear, which is 21 values, and
        // starts on currentYear. For a year Y the range is Y-10 to Y+10.
        mTahunPajak.setMinValue(currentYear - 10);
        mTahunPajak.setMaxValue(currentYear + 10);
        mTahunPajak.setValue(currentYear);
        mTahunPajak.setFocusable(false);

        // show() creates the dialog and displays it at once, and the created dialog is returned to
        // the fragment.
        return new AlertDialog.Builder(requireActivity())
                .setView(view)
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view fields when the fragment is destroyed. A click that arrives after this
        // point would find the widgets null.
        unbinder.unbind();
    }

    @OnClick(R.id.setting_e_faktur_submit)
    public void submitButton() {
        try {
            if(mMasaPajak.getValue() == 0) {
                throw new Exception("");
            }else if(mTahunPajak.getValue() == 0) {
                throw new Exception("");
            }else {
                // The target fragment is restored by the framework, so this still works after the
                // fragment is recreated through the no-arg constructor.
                SettingListener listener = (SettingListener) getTargetFragment();
                String masaPajak = String.valueOf(mMasaPajak.getValue());
                String tahunPajak = String.valueOf(mTahunPajak.getValue());
                // "0" is written only when the false option is checked. Any other state, including
                // no choice at all, gives "1".
                String creditable = (rdgCreditable.getCheckedRadioButtonId() == R.id.setting_e_faktur_is_creditable_false) ? "0":"1";
                // listener must be a ScanEfakturFragment. Any other type throws ClassCastException
                // here, which ends in the catch block's toast and leaves the dialog open.
                ScanEfakturFragment fragment = (ScanEfakturFragment) listener;
                // The values are plain decimal strings with no padding, so month 4 becomes "4",
                // not "04".
                fragment.creditable = creditable;
                fragment.tahunPajak = tahunPajak;
                fragment.masaPajak = masaPajak;
                // The dialog is dismissed only after all three fields are written, so a failure
                // before this line leaves it open.
                this.getDialog().dismiss();
            }
        }catch (Exception ex) {
            // Any failure in the block is logged and shown as a short toast with the exception's
            // message.
            ex.printStackTrace();
            Toast.makeText(requireActivity().getApplicationContext(),ex.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The interface declares no methods. It serves only as the type of the constructor's
     * parameter.
     */
    public interface SettingListener {

    }
}
