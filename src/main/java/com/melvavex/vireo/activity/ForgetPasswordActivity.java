/*
 * Collects an e-mail address and asks the server to send a password reset to it. The send button
 * runs send(), which checks that the field is filled and well formed before it starts the request.
 * The reply arrives in onResult through the LoadingView interface and ends the screen, and
 * getProgressBar gives that interface the spinner to show in the meantime. Any request still
 * running is disposed in onDestroy.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.melvavex.vireo.R;

import io.reactivex.disposables.Disposable;

import app.api.ApiCalls;
import app.core.BaseActivity;

import dialog.DialogHelper;
import helper.FieldValidator;

import loading.LoadingView;

import resources.ResourceProvider;

import text.StringUtils;

/**
 * Asks the server to send a password reset to the e-mail typed (GET v6/forget-password).
 */
public class ForgetPasswordActivity extends BaseActivity implements LoadingView<String> {

    public ProgressBar progressBar;
    public TextInputEditText edtEmail;
    public Disposable disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        progressBar = findViewById(R.id.progressBar);
        edtEmail = findViewById(R.id.edtEmail);
        findViewById(R.id.btnSend).setOnClickListener(v -> send());

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.password);
        }
    }

    public void send() {
        // The && means the e-mail format is checked only once the required check has passed; if
        // either fails, no request is sent.
        if (FieldValidator.checkRequired(this, edtEmail, R.string.email) && FieldValidator.checkEmail(edtEmail)) {
            // A second tap disposes the earlier request, so only one reply can close the screen.
            if (disposable != null) disposable.dispose();
            disposable = ApiCalls.sendForgotPassword(this, String.valueOf(edtEmail.getText()).trim(), false);
        }
    }

    @Override
    public final void onResult(String message) {
        // The server's reply text is shown when it has one; the screen closes either way.
        DialogHelper.showToast(this, StringUtils.hasText(message) ? message : ResourceProvider.getInstance().getString(R.string.success));
        finish();
    }

    @Override
    public final BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public final ProgressBar getProgressBar() {
        // The LoadingView interface uses this spinner while the request runs.
        return progressBar;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (disposable != null) disposable.dispose();
    }
}
