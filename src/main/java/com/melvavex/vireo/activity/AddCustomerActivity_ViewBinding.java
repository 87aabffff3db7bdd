/*
 * Wires AddCustomerActivity to its layout. The constructor looks up each view by id in the given
 * root, stores it in the matching activity field, and attaches click listeners that call
 * birthDate, changePhoneCountryCode and save. The three clickable views are also kept here, so
 * unbind can detach their listeners after nulling the activity's fields. unbind may run only once.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import c1.b_2;
import c1.c_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;
import com.bradarex.ui.view.SpinnerMaterialButton;

public class AddCustomerActivity_ViewBinding
  implements Unbinder
{
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public AddCustomerActivity target;
  /**
   * Like phoneCountryCodeView and saveView, this is kept only so unbind can remove its click
   * listener.
   */
  public View birthDateView;
  public View phoneCountryCodeView;
  public View saveView;
  
  /**
   * Must run once the activity's layout is in place, so each id resolves within source; each
   * lookup passes a description such as field 'edtName' naming what is being bound.
   */
  public AddCustomerActivity_ViewBinding(final AddCustomerActivity target, View source)
  {
    this.target = target;
    target.coordinatorLayout = ((CoordinatorLayout)c_2.a(c_2.b(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class));
    target.edtName = ((TextInputEditText)c_2.a(c_2.b(source, R.id.edtName, "field 'edtName'"), R.id.edtName, "field 'edtName'", TextInputEditText.class));
    target.rdgGender = ((RadioGroup)c_2.a(c_2.b(source, R.id.rdgGender, "field 'rdgGender'"), R.id.rdgGender, "field 'rdgGender'", RadioGroup.class));
    target.rdbMale = ((RadioButton)c_2.a(c_2.b(source, R.id.rdbMale, "field 'rdbMale'"), R.id.rdbMale, "field 'rdbMale'", RadioButton.class));
    target.rdbFemale = ((RadioButton)c_2.a(c_2.b(source, R.id.rdbFemale, "field 'rdbFemale'"), R.id.rdbFemale, "field 'rdbFemale'", RadioButton.class));
    target.edtBirthDate = ((TextInputEditText)c_2.a(c_2.b(source, R.id.edtBirthDate, "field 'edtBirthDate'"), R.id.edtBirthDate, "field 'edtBirthDate'", TextInputEditText.class));
    // The birth date button is both stored as a field and given a listener, so the looked-up view
    // is also held in birthDateView.
    View view = c_2.b(source, R.id.btnBirthDate, "field 'btnBirthDate' and method 'birthDate'");
    target.btnBirthDate = ((MaterialButton)c_2.a(view, R.id.btnBirthDate, "field 'btnBirthDate'", MaterialButton.class));
    birthDateView = view;
    // The anonymous b_2 subclass forwards a() to the activity's birthDate handler; the two
    // listeners below follow the same pattern.
    view.setOnClickListener(new b_2()
    {
      @Override
      public final void a()
      {
        target.birthDate();
      }
    });
    target.edtNik = ((TextInputEditText)c_2.a(c_2.b(source, R.id.edtNik, "field 'edtNik'"), R.id.edtNik, "field 'edtNik'", TextInputEditText.class));
    target.edtNpwp = ((TextInputEditText)c_2.a(c_2.b(source, R.id.edtNpwp, "field 'edtNpwp'"), R.id.edtNpwp, "field 'edtNpwp'", TextInputEditText.class));
    view = c_2.b(source, R.id.btnPhoneCountryCode, "field 'btnPhoneCountryCode' and method 'changePhoneCountryCode'");
    target.btnPhoneCountryCode = ((SpinnerMaterialButton)c_2.a(view, R.id.btnPhoneCountryCode, "field 'btnPhoneCountryCode'", SpinnerMaterialButton.class));
    phoneCountryCodeView = view;
    view.setOnClickListener(new b_2()
    {
      @Override
      public final void a()
      {
        target.changePhoneCountryCode();
      }
    });
    target.edtPhone = ((TextInputEditText)c_2.a(c_2.b(source, R.id.edtPhone, "field 'edtPhone'"), R.id.edtPhone, "field 'edtPhone'", TextInputEditText.class));
    target.edtEmail = ((TextInputEditText)c_2.a(c_2.b(source, R.id.edtEmail, "field 'edtEmail'"), R.id.edtEmail, "field 'edtEmail'", TextInputEditText.class));
    target.edtCity = ((TextInputEditText)c_2.a(c_2.b(source, R.id.edtCity, "field 'edtCity'"), R.id.edtCity, "field 'edtCity'", TextInputEditText.class));
    target.edtZip = ((TextInputEditText)c_2.a(c_2.b(source, R.id.edtZip, "field 'edtZip'"), R.id.edtZip, "field 'edtZip'", TextInputEditText.class));
    target.edtAddress = ((TextInputEditText)c_2.a(c_2.b(source, R.id.edtAddress, "field 'edtAddress'"), R.id.edtAddress, "field 'edtAddress'", TextInputEditText.class));
    target.edtNote = ((TextInputEditText)c_2.a(c_2.b(source, R.id.edtNote, "field 'edtNote'"), R.id.edtNote, "field 'edtNote'", TextInputEditText.class));
    view = c_2.b(source, R.id.fabSave, "field 'fabSave' and method 'save'");
    target.fabSave = ((FloatingActionButton)c_2.a(view, R.id.fabSave, "field 'fabSave'", FloatingActionButton.class));
    saveView = view;
    // Tapping the save button runs save, which validates the form before realm.X is reached.
    view.setOnClickListener(new b_2()
    {
      @Override
      public final void a()
      {
        target.save();
      }
    });
  }
  
  /**
   * Nulls every view field on the activity, then detaches the three listeners, so those views no
   * longer hold handlers that call into the activity.
   */
  @Override
  public final void unbind()
  {
    AddCustomerActivity target = this.target;
    if (target != null)
    {
      this.target = null;
      target.coordinatorLayout = null;
      target.edtName = null;
      target.rdgGender = null;
      target.rdbMale = null;
      target.rdbFemale = null;
      target.edtBirthDate = null;
      target.btnBirthDate = null;
      target.edtNik = null;
      target.edtNpwp = null;
      target.btnPhoneCountryCode = null;
      target.edtPhone = null;
      target.edtEmail = null;
      target.edtCity = null;
      target.edtZip = null;
      target.edtAddress = null;
      target.edtNote = null;
      target.fabSave = null;
      birthDateView.setOnClickListener(null);
      birthDateView = null;
      phoneCountryCodeView.setOnClickListener(null);
      phoneCountryCodeView = null;
      saveView.setOnClickListener(null);
      saveView = null;
      return;
    }
    // A second call finds target null and throws, so callers must unbind exactly once.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
