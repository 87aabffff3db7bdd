/*
 * Shows a customer form that creates a new customer, edits an existing one or displays it
 * read-only, depending on the ID and MODE extras. onCreate fills the dial-code picker, opens a
 * Realm and, for a nonzero ID, loads the matching ProductDetail record, which bindCustomer copies
 * into the fields. onResume reloads which fields the settings make mandatory, and save checks
 * those rules before handing the write to SyncDispatcher. The Realm and the loaded customer are
 * released in onDestroy, and every other method assumes onCreate has already run.
 */
package com.melvavex.vireo.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.callback.AddCustomerDateListener;
import app.callbacks.SyncDispatcher;
import app.core.ActivityNavigator;
import phone.ParsedPhone;
import app.core.BaseActivity;
import app.core.CountryCode;
import app.core.CurrencyFormat;
import app.core.EmojiInputFilter;
import app.migration.DispatchingCallback;
import app.model.ProductDetail;
import app.model.SettingsRecord;
import app.scanner.FragmentTaskRunner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.view.SpinnerMaterialButton;

import androidx.appcompat.app.ActionBar;

import ui.ViewUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

import helper.DialCodes;
import dialog.DialogHelper;
import helper.FieldValidator;

import model2.Gender;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import resources.ResourceProvider;

public class AddCustomerActivity
  extends BaseActivity
{
  @BindView(R.id.btnBirthDate)
  public MaterialButton btnBirthDate;
  @BindView(R.id.btnPhoneCountryCode)
  public SpinnerMaterialButton btnPhoneCountryCode;
  @BindView(R.id.coordinatorLayout)
  public CoordinatorLayout coordinatorLayout;
  @BindView(R.id.edtAddress)
  public TextInputEditText edtAddress;
  @BindView(R.id.edtBirthDate)
  public TextInputEditText edtBirthDate;
  @BindView(R.id.edtCity)
  public TextInputEditText edtCity;
  @BindView(R.id.edtEmail)
  public TextInputEditText edtEmail;
  @BindView(R.id.edtName)
  public TextInputEditText edtName;
  @BindView(R.id.edtNik)
  public TextInputEditText edtNik;
  @BindView(R.id.edtNote)
  public TextInputEditText edtNote;
  @BindView(R.id.edtNpwp)
  public TextInputEditText edtNpwp;
  @BindView(R.id.edtPhone)
  public TextInputEditText edtPhone;
  @BindView(R.id.edtZip)
  public TextInputEditText edtZip;
  @BindView(R.id.fabSave)
  public FloatingActionButton fabSave;
  /**
   * Null means no birth date is set; bindCustomer resets it, and updateBirthDateText must only run
   * while it is non-null.
   */
  public Calendar birthDateCalendar;
  /**
   * Like addressRequired and nikNpwpRequired, this is filled from SettingsRecord in onResume and
   * read only by save; all three stay false if no settings record exists.
   */
  public boolean emailRequired;
  /**
   * Read from the ID extra; 0, the value when no extras bundle is passed, means a new customer,
   * and no record is loaded.
   */
  public long customerId;
  public boolean addressRequired;
  /**
   * Loaded by id in onCreate when customerId is nonzero; it stays null on the add path, which is
   * why onDestroy checks it before calling z8.
   */
  public ProductDetail customer;
  public boolean nikNpwpRequired;
  public Realm realm;
  @BindView(R.id.rdbFemale)
  public RadioButton rdbFemale;
  @BindView(R.id.rdbMale)
  public RadioButton rdbMale;
  @BindView(R.id.rdgGender)
  public RadioGroup rdgGender;
  /**
   * Read from the MODE extra: 2 titles the screen for editing, 3 makes bindCustomer lock every
   * input, and any other value gets the view title when a record is bound.
   */
  public int mode;
  
  public AddCustomerActivity() {}
  
  /**
   * Clears every field first, so a value from an earlier bind cannot survive when the new customer
   * leaves that field empty; then it sets the title and copies the record in.
   */
  public static void bindCustomer(AddCustomerActivity activity, ProductDetail customer)
  {
    activity.edtName.setText(null);
    activity.rdgGender.clearCheck();
    activity.edtBirthDate.setText(null);
    activity.edtNik.setText(null);
    activity.edtNpwp.setText(null);
    activity.btnPhoneCountryCode.clearSelection();
    activity.edtPhone.setText(null);
    activity.edtEmail.setText(null);
    activity.edtCity.setText(null);
    activity.edtZip.setText(null);
    activity.edtAddress.setText(null);
    activity.edtNote.setText(null);
    activity.birthDateCalendar = null;
    // resId is reused below for the id of the radio button to check.
    ActionBar actionBar = activity.getSupportActionBar();
    int resId;
    if (actionBar != null)
    {
      if (activity.mode == 2) {
        resId = R.string.edit_customer;
      } else {
        resId = R.string.view_customer;
      }
      actionBar.setTitle(ResourceProvider.getInstance().getString(resId));
      actionBar.setSubtitle(customer.getName());
    }
    activity.edtName.setText(customer.getName());
    // Gender is applied only when non-empty; any non-empty value that Gender.isFemale rejects
    // checks the male button.
    if (org.apache.commons.lang3.StringUtils.isNotEmpty(customer.getGender()))
    {
      if (Gender.isFemale(customer.getGender())) {
        resId = R.id.rdbFemale;
      } else {
        resId = R.id.rdbMale;
      }
      activity.rdgGender.check(resId);
    }
    // The calendar is created only for a stored date and stays null otherwise, so the date picker
    // then opens at today.
    if (customer.getBirthDate() != null)
    {
      activity.birthDateCalendar = Calendar.getInstance();
      activity.birthDateCalendar.setTime(customer.getBirthDate());
      activity.updateBirthDateText();
    }
    activity.edtNik.setText(customer.getNik());
    activity.edtNpwp.setText(customer.getNpwp());
    if (org.apache.commons.lang3.StringUtils.isNotEmpty(customer.getPhone()))
    {
      String phone = customer.getPhone();
      // If parsing returns null, the phone field and dial code stay cleared, so an unparseable
      // stored number shows as empty rather than as raw text.
      ParsedPhone phoneNumber = ActivityNavigator.parsePhoneNumber(phone);
      if (phoneNumber != null)
      {
        // The dial code is derived from the full stored string, while the field shows only the
        // parsed number.
        activity.btnPhoneCountryCode.setSelectedItem(DialCodes.fromPhoneNumber(phone));
        activity.edtPhone.setText(String.valueOf(phoneNumber.number));
      }
    }
    activity.edtEmail.setText(customer.getEmail());
    activity.edtCity.setText(customer.getCity());
    activity.edtZip.setText(customer.getZip());
    activity.edtAddress.setText(customer.getAddress());
    activity.edtNote.setText(customer.getNote());
    // Mode 3 is read-only: lock every input and hide the save button
    if (activity.mode == 3)
    {
      activity.edtName.setEnabled(false);
      activity.rdbMale.setEnabled(false);
      activity.rdbFemale.setEnabled(false);
      activity.edtBirthDate.setEnabled(false);
      activity.btnBirthDate.setEnabled(false);
      activity.edtNik.setEnabled(false);
      activity.edtNpwp.setEnabled(false);
      activity.btnPhoneCountryCode.setEnabled(false);
      activity.edtPhone.setEnabled(false);
      activity.edtEmail.setEnabled(false);
      activity.edtCity.setEnabled(false);
      activity.edtZip.setEnabled(false);
      activity.edtAddress.setEnabled(false);
      activity.edtNote.setEnabled(false);
      ViewUtils.hide(true, activity.fabSave);
    }
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    super.setContentView(R.layout.activity_add_customer);
    ButterKnife.bind(this);
    // Without the BUNDLE extra, customerId and mode both stay 0, which selects the add path below.
    Bundle extras = getIntent().getBundleExtra("BUNDLE");
    if (extras != null)
    {
      customerId = extras.getLong("ID");
      mode = extras.getInt("MODE");
    }
    setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    // Items are cleared before filling, so the list holds each country once; each label joins the
    // country name with its dial code in parentheses.
    btnPhoneCountryCode.getItems().clear();
    for (CountryCode countryCode : CountryCode.countries)
    {
      SpinnerAdapter.SpinnerItem item = new SpinnerAdapter.SpinnerItem();
      item.value = countryCode.dialCode;
      item.label = (countryCode.name + " (" + countryCode.dialCode + ")");
      item.detail = countryCode.dialCode;
      btnPhoneCountryCode.getItems().add(item);
    }
    btnPhoneCountryCode.setSelectedItem(DialCodes.getDefault());
    // Only the note field gets the emoji filter, and setFilters replaces any filters set on it
    // before.
    edtNote.setFilters(new InputFilter[] { EmojiInputFilter.INSTANCE });
    // Opened here for the activity's whole life and closed in onDestroy; onResume and save use it
    // too.
    realm = Realm.Y();
    // When realm.L() returns true, the lookup is not run inline but posted to the current thread's
    // looper as a FragmentTaskRunner; otherwise the record with a matching id is queried at once
    // and given a DispatchingCallback.
    if (customerId != 0L) {
      if (realm.L())
      {
        new Handler().post(new FragmentTaskRunner(this, 2));
      }
      else
      {
        RealmQuery query = realm.b0(ProductDetail.class);
        query.j("id", customerId);
        customer = ((ProductDetail)query.p());
        customer.t8(new DispatchingCallback(this, 1));
      }
    }
    else
    {
      actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.setTitle(ResourceProvider.getInstance().getString(R.string.add_customer));
      }
    }
  }
  
  @Override
  public final void onResume()
  {
    super.onResume();
    // Re-read on every resume, so changed settings apply when the user returns to this screen; if
    // no settings record exists, the flags keep their previous values.
    SettingsRecord settings = (SettingsRecord)realm.b0(SettingsRecord.class).o();
    if (settings != null)
    {
      nikNpwpRequired = settings.isNikNpwpRequired();
      emailRequired = settings.isEmailRequired();
      addressRequired = settings.isAddressRequired();
    }
  }
  
  @OnClick
  public void save()
  {
    // Name is always required; because the checks are joined by &&, email and address are
    // validated only once the checks before them pass.
    boolean nameValid = FieldValidator.validateRequired(this, edtName, ResourceProvider.getInstance().getString(R.string.name), true);
    boolean valid = false;
    if (nameValid
        && ((!emailRequired) || (FieldValidator.validateRequired(this, edtEmail, ResourceProvider.getInstance().getString(R.string.email), true)))
        && ((!addressRequired) || (FieldValidator.validateRequired(this, edtAddress, ResourceProvider.getInstance().getString(R.string.address), true))))
    {
      // When tax ids are required, at least one must be given: NIK has 16 digits, NPWP 15
      if (nikNpwpRequired)
      {
        // Lengths are measured on the CurrencyFormat.textOf result. Examples: a 16-character NIK
        // with empty NPWP passes; a 15-character NIK fails with the NIK error even if NPWP is
        // fine; both empty fails with the combined message.
        if ((org.apache.commons.lang3.StringUtils.isEmpty(CurrencyFormat.textOf(edtNik.getText()))) && (org.apache.commons.lang3.StringUtils.isEmpty(CurrencyFormat.textOf(edtNpwp.getText()))))
        {
          DialogHelper.showError(this, ResourceProvider.getInstance().getString(R.string.npwp_or_nik_is_required));
        }
        else if ((org.apache.commons.lang3.StringUtils.isNotEmpty(CurrencyFormat.textOf(edtNik.getText()))) && (org.apache.commons.lang3.StringUtils.length(CurrencyFormat.textOf(edtNik.getText())) != 16))
        {
          DialogHelper.showError(this, ResourceProvider.getInstance().getString(R.string.nik_must_be_16_digits));
        }
        else if ((!org.apache.commons.lang3.StringUtils.isNotEmpty(CurrencyFormat.textOf(edtNpwp.getText()))) || (org.apache.commons.lang3.StringUtils.length(CurrencyFormat.textOf(edtNpwp.getText())) == 15))
        {
          // Reached when NIK is empty or exactly 16 long and NPWP is empty or exactly 15 long.
          valid = true;
        }
        else
        {
          DialogHelper.showError(this, ResourceProvider.getInstance().getString(R.string.npwp_must_be_15_digits));
        }
      }
      else
      {
        valid = true;
      }
    }
    // realm.X is called only for a form that passed every check above; any failure ends the tap
    // after the error is shown.
    if (valid) {
      realm.X(new SyncDispatcher(this, 1));
    }
  }
  
  /**
   * Formats in the device's default locale with the full month name, e.g. the 5th of March 1990
   * becomes 05 March 1990; the lint warning about a SimpleDateFormat without a locale is
   * suppressed.
   */
  @SuppressLint({"SimpleDateFormat"})
  public final void updateBirthDateText()
  {
    edtBirthDate.setText(new SimpleDateFormat("dd MMMM yyyy").format(birthDateCalendar.getTime()));
  }
  
  @OnClick
  public void birthDate()
  {
    // The picker opens at the stored birth date, or at today when none is set, and the chosen date
    // goes to AddCustomerDateListener.
    Calendar calendar = Calendar.getInstance();
    Date date;
    if (birthDateCalendar != null) {
      date = birthDateCalendar.getTime();
    } else {
      date = new Date();
    }
    calendar.setTime(date);
    // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the month is zero-based, as
    // DatePickerDialog expects.
    DatePickerDialog dialog = new DatePickerDialog(this, new AddCustomerDateListener(this), calendar.get(1), calendar.get(2), calendar.get(5));
    dialog.show();
  }
  
  @OnClick
  public void changePhoneCountryCode()
  {
    btnPhoneCountryCode.showPicker(this, ResourceProvider.getInstance().getString(R.string.dial_code));
  }
  
  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    // The customer gets z8 only when one was loaded, and then the Realm opened in onCreate is
    // closed.
    ProductDetail currentCustomer = customer;
    if (currentCustomer != null) {
      currentCustomer.z8();
    }
    realm.close();
  }
}
