/*
 * Binds RegisterIfbcActivity's view fields and click handlers to a layout. The constructor looks
 * up each view by id in source and assigns the six fields. It then sets click listeners on the
 * amount, register and back buttons, keeping those three views so unbind can detach them. unbind
 * clears the fields and listeners; a second call throws IllegalStateException because target is
 * already null.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c1.c_2;

import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;
import com.bradarex.ui.view.SpinnerMaterialButton;

public class RegisterIfbcActivity_ViewBinding implements Unbinder {
	public RegisterIfbcActivity target;

	public View btnModalRetrieveView;

	public View btnRegisterView;

	public View btnBackView;

	public RegisterIfbcActivity_ViewBinding(RegisterIfbcActivity target, View source) {
		this.target = target;

		View view;
		view = c_2.b(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
		target.coordinatorLayout = c_2.a(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
		view = c_2.b(source, R.id.progressBar, "field 'progressBar'");
		target.progressBar = c_2.a(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
		view = c_2.b(source, R.id.edtAge, "field 'edtAge'");
		target.edtAge = c_2.a(view, R.id.edtAge, "field 'edtAge'", TextInputEditText.class);
		view = c_2.b(source, R.id.edtDomicile, "field 'edtDomicile'");
		target.edtDomicile = c_2.a(view, R.id.edtDomicile, "field 'edtDomicile'", TextInputEditText.class);
		view = c_2.b(source, R.id.rcvInformationRetrieve, "field 'rcvInformationRetrieve'");
		target.rcvInformationRetrieve = c_2.a(view, R.id.rcvInformationRetrieve, "field 'rcvInformationRetrieve'", RecyclerView.class);
		view = c_2.b(source, R.id.btnModalRetrieve, "field 'btnModalRetrieve' and method 'changeModalRetrieve'");
		target.btnModalRetrieve = c_2.a(view, R.id.btnModalRetrieve, "field 'btnModalRetrieve'", SpinnerMaterialButton.class);
		// The view is kept separately from the field so unbind can remove its listener after the
		// field is cleared.
		this.btnModalRetrieveView = view;
		view.setOnClickListener(new RegisterIfbcActivity_ViewBinding$ModalRetrieveClickListener(target));
		// The register and back buttons only get listeners, because the activity has no fields for
		// them.
		view = c_2.b(source, R.id.btnRegister, "method 'register'");
		this.btnRegisterView = view;
		view.setOnClickListener(new RegisterIfbcActivity_ViewBinding$RegisterClickListener(target));
		view = c_2.b(source, R.id.btnBack, "method 'back'");
		this.btnBackView = view;
		view.setOnClickListener(new RegisterIfbcActivity_ViewBinding$BackClickListener(target));
	}

	@Override
	public final void unbind() {
		final RegisterIfbcActivity target = this.target;
		// target doubles as the bound flag: null means unbind has already run.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields are reset, so a repeated call fails the check above.
		this.target = null;

		target.coordinatorLayout = null;
		target.progressBar = null;
		target.edtAge = null;
		target.edtDomicile = null;
		target.rcvInformationRetrieve = null;
		target.btnModalRetrieve = null;
		this.btnModalRetrieveView.setOnClickListener(null);
		this.btnModalRetrieveView = null;
		this.btnRegisterView.setOnClickListener(null);
		this.btnRegisterView = null;
		this.btnBackView.setOnClickListener(null);
		this.btnBackView = null;
	}
}
