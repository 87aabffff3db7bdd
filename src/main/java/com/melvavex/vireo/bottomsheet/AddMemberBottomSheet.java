/*
 * Bottom sheet that collects a member's phone number and expiration date and sends an add-member
 * request. onCreateView fills the dial-code spinner from CountryCode.countries and prefills the
 * phone from the PHONE_NUMBER argument. save() validates the three inputs, builds the request and
 * keeps its Disposable so onDestroy can dispose it. As a LoadingView, it exposes its activity and
 * progress bar. onDataReceived closes the sheet and shows a saved toast.
 */
package com.melvavex.vireo.bottomsheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.api.ApiCalls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;
import com.bradarex.api.endpoint.member.request.AddMemberRequest;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.view.SpinnerMaterialButton;

import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.CountryCode;
import app.core.CurrencyFormat;

import helper.DialCodes;
import dialog.DialogHelper;
import helper.FieldValidator;

import java.util.Calendar;
import java.util.Date;

import loading.LoadingView;

import phone.ParsedPhone;

import app.ui.callback.DateSelectionListener;

import io.reactivex.disposables.Disposable;

import resources.ResourceProvider;

import ui.ViewUtils;

import util.ValueHelper;

@SuppressLint("NonConstantResourceId")
public class AddMemberBottomSheet extends BottomSheetDialogFragment implements LoadingView {
    public static final int initialIndex = 0;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.btnPhoneCountryCode)
    public SpinnerMaterialButton btnPhoneCountryCode;
    @BindView(R.id.edtPhone)
    public TextInputEditText edtPhone;
    @BindView(R.id.edtExpirationDate)
    public TextInputEditText edtExpirationDate;

    /**
     * Set only from the PHONE_NUMBER argument. It prefills the dial code and phone fields, whose
     * values save() sends.
     */
    public String phoneNumber;
    /**
     * Read by expirationDate() to pick a date (now when null) and by save() for the date that is
     * sent.
     */
    public Calendar expirationCalendar;

    /**
     * The Disposable of the latest add-member request, disposed in onDestroy so a pending request
     * stops once the sheet is gone.
     */
    public Disposable requestDisposable;

    public BaseActivity host;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Assumes the hosting context is a BaseActivity. It is used for validation, for showing
        // the date picker and for the success toast.
        host = (BaseActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_add_member, container, false);

        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            phoneNumber = bundle.getString("PHONE_NUMBER");
        }

        // The phone field's key listener is moved into a tag and removed, so the field takes no
        // typed input until it is restored from tag_key_listener.
        TextInputEditText[] inputs = new TextInputEditText[]{edtPhone};

        // keep each key listener in a tag and remove it from the field
        for (int i = 0; i < inputs.length; i++) {
            TextInputEditText input = inputs[i];
            // Fields without a key listener are skipped, so a second pass does not overwrite the
            // saved listener with null.
            if (input.getKeyListener() != null) {
                input.setTag(R.id.tag_key_listener, input.getKeyListener());
                input.setKeyListener(null);
            }
        }

        ViewUtils.setEnabled(true, btnPhoneCountryCode);
        // Cleared first, so recreating the view does not append the country list twice.
        btnPhoneCountryCode.getItems().clear();

        for (CountryCode countryCode : CountryCode.countries) {
            SpinnerAdapter.SpinnerItem countryCodeItem = new SpinnerAdapter.SpinnerItem();
            // value and detail both hold the dial code, and label pairs the country name with that
            // dial code in parentheses.
            countryCodeItem.value = countryCode.dialCode;
            countryCodeItem.label = countryCode.name + " (" + countryCode.dialCode + ")";
            countryCodeItem.detail = countryCode.dialCode;
            btnPhoneCountryCode.getItems().add(countryCodeItem);
        }

        // Prefills only when the argument parses. The dial code is chosen from the raw number, and
        // the field gets the parsed phone.number.
        ParsedPhone phone = ActivityNavigator.parsePhoneNumber(phoneNumber);
        if (phone != null) {
            btnPhoneCountryCode.setSelectedItem(DialCodes.fromNumber(phoneNumber));
            edtPhone.setText(String.valueOf(phone.number));
        }

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        DialogHelper.setupKeyboardHiding(this, view);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (requestDisposable != null)
            requestDisposable.dispose();
    }

    @OnClick
    public void expirationDate() {
        Calendar cal = Calendar.getInstance();
        Date date = expirationCalendar != null ? expirationCalendar.getTime() : new Date();
        cal.setTime(date);

        MaterialDatePicker materialDatePicker = MaterialDatePicker.Builder.datePicker().build();
        materialDatePicker.addOnPositiveButtonClickListener(new DateSelectionListener(this, 0));
        materialDatePicker.show(host.getSupportFragmentManager(), MaterialDatePicker.class.getSimpleName());
    }

    @OnClick
    public void save() {
        // The && chain stops at the first failing field, so later fields are not checked.
        if (FieldValidator.validate(host, btnPhoneCountryCode, R.string.dial_code)
                && FieldValidator.validate(host, edtPhone, R.string.phone)
                && FieldValidator.validate(host, edtExpirationDate, R.string.expiration_date)) {
            AddMemberRequest m = new AddMemberRequest();
            // The number sent is the selected dial code followed by the typed text. For example, a
            // dial code of "+1" and "5550100" give "+15550100".
            m.setPhoneNumber(btnPhoneCountryCode.getSelectedItem().getValue() + CurrencyFormat.textOf(edtPhone.getText()));
            // The date is formatted from expirationCalendar, not from the edtExpirationDate text.
            m.setExpirationDate(ValueHelper.formatDate(expirationCalendar.getTime()));

            // This sheet is passed as the LoadingView, and the returned disposable replaces any
            // earlier one.
            requestDisposable = ApiCalls.addMember2(this, m);
        }
    }

    /**
     * Left empty: starting and ending a request change nothing in the sheet itself.
     */
    @Override
    public final void onRequestStart() {
    }

    @Override
    public final void onRequestEnd() {
    }

    @Override
    public final BaseActivity getBaseActivity() {
        return host;
    }

    @Override
    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public final void onDataReceived(Object data) {
        // On success the sheet closes before the toast. host provides the context, since the
        // fragment is being dismissed.
        dismiss();
        DialogHelper.showToast(host, ResourceProvider.getInstance().getString(R.string.data_has_been_successfully_saved));
    }
}
