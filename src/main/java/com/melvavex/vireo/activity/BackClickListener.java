package com.melvavex.vireo.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced back-button clicks to back() of the screen that created it: on the scanner
 * it cancels the scan without returning results; on the OTP and register screens it finishes them.
 */
public final class BackClickListener extends DebouncingOnClickListener {
    public final CustomScannerActivity activity;
    public final OtpVerificationActivity otpActivity;
    public final RegisterActivity registerActivity;

    public BackClickListener(CustomScannerActivity customScannerActivity) {
        this.activity = customScannerActivity;
        this.otpActivity = null;
        this.registerActivity = null;
    }

    public BackClickListener(OtpVerificationActivity activity) {
        this.activity = null;
        this.otpActivity = activity;
        this.registerActivity = null;
    }

    public BackClickListener(RegisterActivity activity) {
        this.activity = null;
        this.otpActivity = null;
        this.registerActivity = activity;
    }

    @Override
    public final void doClick(View view) {
        if (this.activity != null) {
            this.activity.back();
        } else if (otpActivity != null) {
            otpActivity.back();
        } else {
            registerActivity.back();
        }
    }
}
