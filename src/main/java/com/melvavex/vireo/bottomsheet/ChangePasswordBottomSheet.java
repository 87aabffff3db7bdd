/*
 * Bottom sheet for changing the user's password. It inflates three text fields and a save button,
 * binds them with ButterKnife and prepares each field through FieldValidator. The host activity is
 * captured on attach and passed to the required-field checks. A save click runs the checks in
 * order. Only when all of them pass does it send the old and new passwords to
 * ApiCalls.changePassword2, with a PasswordChangeObserver built on the listener. If no listener
 * has been set by the time the view exists, the sheet dismisses itself.
 */
package com.melvavex.vireo.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.ProfileActivity;

import app.api.ApiCalls;
import app.callback.PasswordChangeObserver;
import app.core.BaseActivity;
import app.core.CurrencyFormat;
import dialog.DialogHelper;
import helper.FieldValidator;
import text.StringUtils;

public class ChangePasswordBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.change_password_old_view)
    public TextInputLayout tilChangePasswordOldView;

    @BindView(R.id.change_password_old)
    public TextInputEditText tietChangePasswordOld;

    @BindView(R.id.change_password_new_view)
    public TextInputLayout tilChangePasswordNewView;

    @BindView(R.id.change_password_new)
    public TextInputEditText tietChangePasswordNew;

    @BindView(R.id.change_password_confirm_view)
    public TextInputLayout tilChangePasswordConfirmView;

    @BindView(R.id.change_password_confirm)
    public TextInputEditText tietChangePasswordConfirm;

    @BindView(R.id.btnSave)
    public MaterialButton btnSave;

    public PasswordChangeListener passwordListener;
    public BaseActivity host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context must be a BaseActivity, otherwise this cast throws
        // ClassCastException.
        host = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_change_password, container, false);
        ButterKnife.bind(this, view);

        FieldValidator.setupField(
                requireActivity(),
                tilChangePasswordOldView,
                tietChangePasswordOld);

        FieldValidator.setupField(
                requireActivity(),
                tilChangePasswordNewView,
                tietChangePasswordNew);

        FieldValidator.setupField(
                requireActivity(),
                tilChangePasswordConfirmView,
                tietChangePasswordConfirm);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The caller has to assign passwordListener before the view is created; without it the
        // sheet closes itself instead of being set up.
        if(passwordListener == null) {
            dismiss();
        }
        else {
            DialogHelper.setupBottomSheet(this, view);
        }
    }

    @OnClick public void savePassword(){
        boolean isOk = validate();
        if(isOk) {
            // The listener is cast to ProfileActivity, so any other listener type throws
            // ClassCastException here.
            ProfileActivity activity = (ProfileActivity) passwordListener;
            ApiCalls.changePassword2(
                    /*Old password*/CurrencyFormat.textOf(tietChangePasswordOld.getText()),
                    /*New password*/CurrencyFormat.textOf(tietChangePasswordNew.getText()),
                    new PasswordChangeObserver(activity),
                    false);
        }
    }

    /**
     * Checks run in order and && short-circuits, so the first failure skips the rest: old password
     * required, new password required, the new-password rule, then the new and confirm texts
     * compared.
     */
    private boolean validate(){
        boolean isOk = true;

        isOk = isOk && FieldValidator.checkRequired(
                host,
                tietChangePasswordOld,
                R.string.old_password);

        isOk = isOk && FieldValidator.checkRequired(
                host,
                tietChangePasswordNew,
                R.string.new_password);

        isOk = isOk && FieldValidator.checkPassword(tietChangePasswordNew);

        // checkError receives true when the new and confirm texts differ, and its result ends the
        // chain.
        isOk = isOk && FieldValidator.checkError(
                !StringUtils.equals(
                        tietChangePasswordNew.getText(),
                        tietChangePasswordConfirm.getText()),
                tietChangePasswordConfirm);

        return isOk;
    }

    /**
     * Marker type with no methods; only its runtime type matters, through the cast in
     * savePassword.
     */
    public interface PasswordChangeListener {
    }
}
