/*
 * Wires ChangePasswordBottomSheet to its inflated layout. The constructor looks up each required
 * view by id, casts it to the expected widget type, stores it on the sheet's fields and attaches a
 * SavePasswordClickListener to the save button. unbind reverses this by clearing the same fields
 * and detaching that listener, and it may be called only once per binding.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvavex.vireo.R;

public class ChangePasswordBottomSheet_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds it null and throws.
     */
    public ChangePasswordBottomSheet target;

    /**
     * Kept separately so unbind can detach the click listener even after the sheet's btnSave field
     * is cleared.
     */
    public View viewSave;

    public ChangePasswordBottomSheet_ViewBinding(final ChangePasswordBottomSheet target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field when the id is absent from the
        // layout, so a layout missing any of these views cannot be bound.
        view = Utils.findRequiredView(source, R.id.change_password_old_view, "field 'tilChangePasswordOldView'");
        target.tilChangePasswordOldView = Utils.castView(view, R.id.change_password_old_view, "field 'tilChangePasswordOldView'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.change_password_old, "field 'tietChangePasswordOld'");
        target.tietChangePasswordOld = Utils.castView(view, R.id.change_password_old, "field 'tietChangePasswordOld'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.change_password_new_view, "field 'tilChangePasswordNewView'");
        target.tilChangePasswordNewView = Utils.castView(view, R.id.change_password_new_view, "field 'tilChangePasswordNewView'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.change_password_new, "field 'tietChangePasswordNew'");
        target.tietChangePasswordNew = Utils.castView(view, R.id.change_password_new, "field 'tietChangePasswordNew'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.change_password_confirm_view, "field 'tilChangePasswordConfirmView'");
        target.tilChangePasswordConfirmView = Utils.castView(view, R.id.change_password_confirm_view, "field 'tilChangePasswordConfirmView'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.change_password_confirm, "field 'tietChangePasswordConfirm'");
        target.tietChangePasswordConfirm = Utils.castView(view, R.id.change_password_confirm, "field 'tietChangePasswordConfirm'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'savePassword'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
        viewSave = view;
        // Clicks on the save button reach savePassword through a debouncing listener, so rapid
        // repeat taps are dropped.
        view.setOnClickListener(new SavePasswordClickListener(target));
    }

    @Override
    public void unbind() {
        ChangePasswordBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tilChangePasswordOldView = null;
        target.tietChangePasswordOld = null;
        target.tilChangePasswordNewView = null;
        target.tietChangePasswordNew = null;
        target.tilChangePasswordConfirmView = null;
        target.tietChangePasswordConfirm = null;
        target.btnSave = null;

        // Removing the listener drops the button's reference to the sheet.
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
