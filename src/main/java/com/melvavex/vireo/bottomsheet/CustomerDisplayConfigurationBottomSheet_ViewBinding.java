/*
 * Binds CustomerDisplayConfigurationBottomSheet to its layout: each required view is found by id,
 * cast and stored on the sheet. The decrease, increase and action buttons get debouncing listeners
 * that call the sheet's methods of the same names. unbind clears the four fields and the three
 * listeners and throws if called a second time; the sheet calls it from onDestroyView.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;

public class CustomerDisplayConfigurationBottomSheet_ViewBinding implements Unbinder {
    public CustomerDisplayConfigurationBottomSheet target;

    /**
     * The three button views are kept here so unbind can detach their listeners after the sheet's
     * fields are nulled.
     */
    public View viewDecrease;
    public View viewIncrease;
    public View viewAction;

    public CustomerDisplayConfigurationBottomSheet_ViewBinding(final CustomerDisplayConfigurationBottomSheet target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnDecrease, "field 'btnDecrease' and method 'decrease'");
        target.btnDecrease = Utils.castView(view, R.id.btnDecrease, "field 'btnDecrease'", MaterialButton.class);
        viewDecrease = view;
        view.setOnClickListener(new DecreaseClickListener(target));
        view = Utils.findRequiredView(source, R.id.edtPort, "field 'edtPort'");
        target.edtPort = Utils.castView(view, R.id.edtPort, "field 'edtPort'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.btnIncrease, "field 'btnIncrease' and method 'increase'");
        target.btnIncrease = Utils.castView(view, R.id.btnIncrease, "field 'btnIncrease'", MaterialButton.class);
        viewIncrease = view;
        view.setOnClickListener(new IncreaseClickListener(target));
        view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'action'");
        target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", MaterialButton.class);
        viewAction = view;
        view.setOnClickListener(new ActionClickListener(target));
    }

    @Override
    public void unbind() {
        CustomerDisplayConfigurationBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any further unbind call throw.
        this.target = null;

        target.btnDecrease = null;
        target.edtPort = null;
        target.btnIncrease = null;
        target.btnAction = null;

        // Detaching each listener drops the button's reference to the sheet.
        viewDecrease.setOnClickListener(null);
        viewDecrease = null;
        viewIncrease.setOnClickListener(null);
        viewIncrease = null;
        viewAction.setOnClickListener(null);
        viewAction = null;
    }
}
