/*
 * Lets a newly registered user enter the one-time code sent to them, reading the RegisterResponse
 * passed in the "BUNDLE" extra. The prompt names the phone number, or the email when the
 * registration was redirected. A completed code calls the verify API, and the resend button asks
 * for a new code. Both requests report back through onResult with a type string and are collected
 * in one CompositeDisposable that onDestroy disposes.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mukesh.OtpView;
import com.melvavex.vireo.R;
import com.bradarex.api.endpoint.account.response.RegisterResponse;

import app.callback.OtpDismissListener;

import app.api.ApiCalls;

import resources.ResourceProvider;

import loading.LoadingView;

import app.core.BaseActivity;

import dialog.DialogHelper;

import text.StringUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OtpVerificationActivity extends BaseActivity implements h7.b_2, LoadingView {
  @BindView(R.id.progressBar)
  public ProgressBar progressBar;
  @BindView(R.id.linearLayout)
  public LinearLayout linearLayout;
  @BindView(R.id.otpView)
  public OtpView otpView;
  @BindView(R.id.txvMessage)
  public TextView txvMessage;
  /**
   * Taken from the "REGISTER_RESPONSE" serializable in onCreate and read by every API call and
   * message on this screen.
   */
  public RegisterResponse registerResponse;
  public Disposable disposable;
  /**
   * Gathers the verify and resend requests so onDestroy can cancel all of them together.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * object is cast to String, so any other type throws ClassCastException. "SEND_REGISTER_OTP"
   * shows the code-sent message again with the contact. Every other string is treated as a
   * successful activation and shows a dialog whose dismissal goes to OtpDismissListener.
   */
  @Override
  public final void onResult(Object object) {
    String type = (String) object;
    if (StringUtils.isEqual(type, "SEND_REGISTER_OTP")) {
      String phoneNumber = registerResponse.getPhoneNumber();
      String email = registerResponse.getEmail();
      String contact = phoneNumber;
      if (registerResponse.isRedirected()) contact = email;
      String message = ResourceProvider.getInstance().getString(R.string.verification_message) + " " + contact;
      DialogHelper.showMessage(this, message);
    } else {
      String message =
        ResourceProvider.getInstance().getString(R.string.account_has_been_successfully_activated);
      DialogHelper.showDialog(this, null, message, null, true,
        true, new OtpDismissListener(this));
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_otp_verification);
    ButterKnife.bind(this);
    Bundle bundle = getIntent().getBundleExtra("BUNDLE");
    if (bundle != null) {
      registerResponse = (RegisterResponse) bundle.getSerializable("REGISTER_RESPONSE");
    }
    // The activity itself receives the finished code, through onOtpCompleted.
    otpView.setOtpCompletionListener(this);
    String phoneNumber = registerResponse.getPhoneNumber();
    String email = registerResponse.getEmail();
    String contact = phoneNumber;
    if (registerResponse.isRedirected()) contact = email;
    String message = ResourceProvider.getInstance().getString(R.string.verification_message) + " " + contact;
    txvMessage.setText(message);
  }

  @Override
  public void onOtpCompleted(String otp) {
    // Sends email, phone and the entered code; the outcome reaches onResult.
    disposable = ApiCalls.verifyRegisterOtp2(this, registerResponse.getEmail(), registerResponse.getPhoneNumber(), otp, false);
    if (disposable != null) disposables.add(disposable);
  }

  @OnClick
  public void resend() {
    // Sends both email and phone. Each request is tracked, and onDestroy disposes all of them.
    disposable = ApiCalls.sendRegisterOtp2(
      this,
      registerResponse.getEmail(),
      registerResponse.getPhoneNumber(),
      false);
    if (disposable != null) disposables.add(disposable);
  }

  @OnClick
  public void back() {
    finish();
  }

  /**
   * getBaseActivity and getProgressBar supply this screen and its bound bar to LoadingView
   * callers; showLoading and hideLoading are left empty.
   */
  @Override
  public final BaseActivity getBaseActivity() {
    return this;
  }

  @Override
  public final ProgressBar getProgressBar() {
    return progressBar;
  }

  @Override
  public final void showLoading() {
  }

  @Override
  public final void hideLoading() {
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    disposables.dispose();
  }
}
