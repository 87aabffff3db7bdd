/*
 * Asks for an email and password in a bottom sheet and checks them with a void-authentication API
 * call. On success it dismisses itself and hands orderId to a callback. mode only picks the title:
 * "PRINT" shows the reprint title and any other value shows the void-transaction title. mode,
 * orderId and callback are set as plain fields by the launcher, not through arguments, so a sheet
 * shown without a callback dismisses itself in onViewCreated. The pending call is disposed before
 * each new send and when the view is destroyed.
 */
package com.melvavex.vireo.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.api.ApiCalls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import loading.LoadingView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;

import app.core.BaseActivity;
import app.core.CurrencyFormat;

import dialog.DialogHelper;
import helper.FieldValidator;

import io.reactivex.disposables.Disposable;

import resources.ResourceProvider;

import text.StringUtils;

public class VoidAuthenticationBottomSheet extends BottomSheetDialogFragment implements LoadingView {

    @BindView(R.id.edtEmail)
    public TextInputEditText edtEmail;
    @BindView(R.id.edtPassword)
    public TextInputEditText edtPassword;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.txvTitle)
    public TextView txvTitle;

    /**
     * Null in print mode and the order id in cancel mode. It is passed back unchanged to
     * onAuthenticated.
     */
    public Long orderId;
    public String mode;
    public BaseActivity host;
    public VoidAuthenticationCallback callback;

    public Disposable disposable;

    @OnClick
    public void send() {
        boolean isValidated = true;

        if (!FieldValidator.validateRequired(host, edtEmail, R.string.email))
            isValidated = false;

        // The password is checked only when the email passed, so at most one required-field error
        // appears per tap.
        if (isValidated && !FieldValidator.validateRequired(host, edtPassword, R.string.password))
            isValidated = false;

        // The email-format check runs last and only gates the call. It never clears isValidated.
        if (isValidated && FieldValidator.validateEmail(edtEmail)) {
            // Disposing the earlier request first keeps repeated taps from leaving two
            // authentication calls running.
            if (disposable != null)
                disposable.dispose();

            disposable = ApiCalls.voidAuthenticate2(
                    this,
                    CurrencyFormat.textOf(edtEmail.getText()),
                    CurrencyFormat.textOf(edtPassword.getText()),
                    false);
        }
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        host = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_void_authentication, container, false);
        ButterKnife.bind(this, view);

        // Only the exact string "PRINT" selects the reprint title, so "CANCEL" and any other value
        // fall through to the void-transaction title.
        if (StringUtils.equals(mode, "PRINT"))
            txvTitle.setText(ResourceProvider.getInstance().getString(R.string.reprint_authentication));

        else
            txvTitle.setText(ResourceProvider.getInstance().getString(R.string.void_transaction_authentication));

        return view;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public void onSuccess(Object o) {
        this.dismiss();

        // The sheet is dismissed before the callback runs. The callback gets null for print
        // authentication and the order id for cancel authentication.
        callback.onAuthenticated(orderId);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // The callback is a plain field, so a fragment recreated by the system without it closes
        // at once instead of authenticating with no receiver.
        if (callback == null)
            dismiss();

        else
            DialogHelper.setUpBottomSheet(this, v);
    }

    @Override
    public void onDestroyView() {
        // An unfinished request is cancelled before the view goes away, so it cannot report back
        // to a destroyed view.
        if (disposable != null)
            disposable.dispose();

        super.onDestroyView();
    }

    @Override
    public BaseActivity getHostActivity() {
        return host;
    }

    /**
     * Implemented by the caller to continue the reprint or void once the credentials are accepted.
     */
    public interface VoidAuthenticationCallback {
        abstract void onAuthenticated(Long id);
    }
}
