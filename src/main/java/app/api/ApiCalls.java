/*
 * Wraps each RestParser endpoint in a static method that picks the main or backup Retrofit client
 * from the shared useLiveServer flag, then wires the call's RxJava stream to error and result
 * callbacks. Methods returning a Disposable subscribe at once, run the request on the IO scheduler
 * and deliver on the Android main thread through four positional handlers. Methods taking an
 * Observer also subscribe at once, but hand results to that observer after a doOnError hook.
 * Methods returning an Observable only attach the error hook (and sometimes schedulers), so
 * nothing is sent until the caller subscribes. The helpers at the top show errors and progress on
 * a LoadingView or Context.
 */
package app.api;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.callback.DispatchCallback;
import app.callback.OrderCallback;
import app.callback.PaymentResultHandler;
import app.callback.VoidAuthCallback;
import app.core.MainApp;
import app.db.migration.Preferences;
import dialog.DialogHelper;
import app.print.PrintTransaction;
import app.kotlin.core.TransactionManager.TransactionTotals;
import model2.PreferenceKey;
import resources.ResourceProvider;
import ui.ViewUtils;
import loading.LoadingView;

import com.melvavex.vireo.R;
import com.bradarex.api.RestParser;
import com.bradarex.api.endpoint.account.request.ChangePasswordRequest;
import com.bradarex.api.endpoint.account.request.CheckVersionRequest;
import com.bradarex.api.endpoint.account.request.RegisterIfbcRequest;
import com.bradarex.api.endpoint.account.request.RegisterRequest;
import com.bradarex.api.endpoint.account.request.SelectDeviceRequest;
import com.bradarex.api.endpoint.account.request.SignInRequest;
import com.bradarex.api.endpoint.account.request.VoidAuthenticateRequest;
import com.bradarex.api.endpoint.account.response.CheckVersionResponse;
import com.bradarex.api.endpoint.account.response.SignInResponse;
import com.bradarex.api.endpoint.cashrecapitulation.request.CashRecapitulationAddRequest;
import com.bradarex.api.endpoint.cashrecapitulation.response.CashRecapitulationDetailResponse;
import com.bradarex.api.endpoint.cashrecapitulation.response.GetCashRecapitulationResponse;
import com.bradarex.api.endpoint.customer.request.CustomerRequest;
import com.bradarex.api.endpoint.customer.response.GetCustomerResponse;
import com.bradarex.api.endpoint.item.response.GetItemResponse;
import com.bradarex.api.endpoint.loyalty.response.GetLoyaltyProgramResponse;
import com.bradarex.api.endpoint.member.request.AddMemberRequest;
import com.bradarex.api.endpoint.news.response.GetNewsResponse;
import com.bradarex.api.endpoint.order.request.OrderRequest;
import com.bradarex.api.endpoint.order.request.SendReceiptRequest;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;
import com.bradarex.api.endpoint.outlet.response.GetOutletResponseDetail;
import com.bradarex.api.endpoint.outlet.response.GetTableResponse;
import com.bradarex.api.endpoint.outlet.response.GetUserResponse;
import com.bradarex.api.endpoint.paymenttype.response.GetPaymentTypeResponse;
import com.bradarex.api.endpoint.pricegroup.response.GetPriceGroupResponse;
import com.bradarex.api.endpoint.promotion.response.GetPromotionResponse;
import com.bradarex.api.endpoint.runningtext.response.GetRunningTextResponse;
import com.bradarex.api.endpoint.tutorial.article.response.GetTutorialArticleResponse;
import com.bradarex.api.endpoint.tutorial.video.GetTutorialVideoResponse;

import java.io.File;
import java.math.BigDecimal;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Holds only static members, and useLiveServer is its one piece of mutable state. Every request
 * method reads the flag at call time, so a change affects later calls and not ones already in
 * flight. For methods returning an Observable, the server is fixed when the method is called, not
 * when the caller subscribes. In this file no callback class is built twice with the same trailing
 * integer, and each place passes its own value.
 */
public final class ApiCalls
{
  /**
   * Indikator server utama sesi saat ini.
   * true = main server, false = backup server
   */
  public static boolean useLiveServer = true;

  // ----------------------------------------------------------------
  //  UTILITY METHODS
  // ----------------------------------------------------------------

  /**
   * Menampilkan toast error berdasarkan {@link Throwable}.
   */
  public static void showErrorToast(Context context, Throwable throwable) {
    // An HttpException shows the server's message. Any other throwable is logged and shows the
    // generic message.
    if (throwable instanceof HttpException) {
      // Toast.makeText needs a thread with a Looper, so this method must be called on the main
      // thread or another Looper thread. The cast is safe because of the instanceof test just
      // above.
      HttpException exception = (HttpException) throwable;
      try {
        // response() can be null. In that case the method returns without showing a toast and
        // without logging anything.
        Response<?> response = exception.response();
        if (response == null)
          return;
        // Prefers the raw error body text from the server. Without a body it falls back to the
        // status message and code: for example, message "Not Found" with code 404 gives "Not Found
        // (404).". ResponseBody.string() can throw an IOException, which the catch below turns
        // into the generic message.
        Toast toast = response.errorBody() != null ?
            Toast.makeText(context, response.errorBody().string(), Toast.LENGTH_LONG) :
            Toast.makeText(context, exception.message() + " (" + exception.code() + ").", Toast.LENGTH_LONG);
        toast.show();
      }
      catch (Exception e) {
        // Every Log.wtf call in this class uses the tag p0, so all of these failures show up under
        // one tag.
        Log.wtf("p0", e);
        // Falls back to the localized generic text from ResourceProvider, so the user still gets a
        // toast when the error body could not be read.
        Toast.makeText(context,
            ResourceProvider.getInstance().getString(R.string.there_is_something_wrong_please_try_again_later),
            Toast.LENGTH_LONG
        ).show();
      }
    } else {
      // Throwables that are not HttpException carry no server message, such as I/O failures before
      // any response arrives. They are logged and only the generic text is shown.
      Log.wtf("p0", throwable);
      Toast.makeText(context,
          ResourceProvider.getInstance().getString(R.string.there_is_something_wrong_please_try_again_later),
          Toast.LENGTH_LONG
      ).show();
    }
  }

  /**
   * Menampilkan dialog error berdasarkan {@link Throwable}.
   */
  public static void showErrorDialog(LoadingView<?> loadingView, Throwable throwable)
  {
    // The progress widget is hidden first so the dialog does not sit over a spinner. Unlike
    // hideProgress, this does not call loadingView.hideLoading.
    ViewUtils.hideProgress(loadingView.getProgressView());
    // Every throwable is logged, unlike showErrorToast, which logs only non-HTTP errors and failures
    // while reading the body.
    Log.wtf("p0", throwable);
    // Resolved up front because three of the paths below fall back to it: no error body, a failure
    // while reading the body, and a throwable that is not HTTP.
    String message = ResourceProvider.getInstance().getString(R.string.there_is_something_wrong_please_try_again_later);
    if (throwable instanceof HttpException) {
      HttpException exception = (HttpException) throwable;
      try {
        // When response() is null, no dialog appears at all, though the progress widget has
        // already been hidden and the throwable logged.
        Response<?> response = exception.response();
        if (response != null) {
          // A server error body is shown verbatim in a dialog on the view's activity. If string()
          // throws, the catch shows the generic message instead.
          if (response.errorBody() != null)
            DialogHelper.showMessage(loadingView.getBaseActivity(), response.errorBody().string());
          else
            DialogHelper.showMessage(loadingView.getBaseActivity(), message);
        }
      }
      catch (Exception e) {
        Log.wtf("p0", e);
        DialogHelper.showMessage(loadingView.getBaseActivity(), message);
      }
    } else {
      // Any throwable that is not an HttpException, including null, lands here and gets the
      // generic message.
      DialogHelper.showMessage(loadingView.getBaseActivity(), message);
    }
  }

  /**
   * Menampilkan loading (reusable UI utility).
   */
  public static void showProgress(LoadingView<?> loadingView)
  {
    // showLoading runs before the progress widget is shown. hideProgress undoes both steps in the
    // same order, so the two are meant to be called in pairs around a request.
    loadingView.showLoading();
    ViewUtils.showProgress(true, loadingView.getProgressView());
  }

  /**
   * Menyembunyikan loading (reusable UI utility).
   */
  public static void hideProgress(LoadingView<?> loadingView)
  {
    // Mirror of showProgress: hideLoading runs first, then ViewUtils hides the progress widget.
    loadingView.hideLoading();
    ViewUtils.hideProgress(loadingView.getProgressView());
  }

  // ----------------------------------------------------------------
  //  ACCOUNT API
  // ----------------------------------------------------------------

  public static void changePassword2(String oldPassword, String newPassword, Observer<Response<String>> viewResponse, boolean showError)
  {
    // The request is built once before branching, so both servers get the same fields. Because
    // viewResponse is subscribed directly, the method returns nothing, and the Disposable reaches
    // the caller only through viewResponse.onSubscribe. doOnError sits after observeOn, so the
    // error hook runs on the main thread just before viewResponse.onError gets the same throwable.
    // If the hook itself throws, RxJava passes a CompositeException of both errors to the observer
    // instead.
    ChangePasswordRequest request = new ChangePasswordRequest();
    request.setOldPassword(oldPassword);
    request.setNewPassword(newPassword);
    // The live and backup branches use different error callback classes (PaymentResultHandler and
    // PrintTransaction). A change to the request or its arguments has to reach both.
    if (useLiveServer)
      ApiClient.getRetrofit().create(RestParser.class).changePassword(request).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).doOnError(new PaymentResultHandler(showError, oldPassword, newPassword, viewResponse))
          .subscribe(viewResponse);
    else
      ApiClient.getBackupRetrofit().create(RestParser.class).changePassword(request).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).doOnError(new PrintTransaction(showError, oldPassword, newPassword, viewResponse))
          .subscribe(viewResponse);
  }

  /**
   * Returns a cold Observable with only an error hook and no schedulers. The caller must add
   * subscribeOn and observeOn, and nothing is sent until it subscribes. The live branch hooks
   * VoidAuthCallback and the backup branch hooks CheckVersionErrorCallback, and both get the
   * request and showError.
   */
  public static Observable<Response<CheckVersionResponse>> checkVersion2(CheckVersionRequest request, boolean showError)
  {
    if (useLiveServer)
      return ApiClient.getRetrofit().create(RestParser.class).checkVersion(request)
          .doOnError(new VoidAuthCallback(showError, request));
    else
      return ApiClient.getBackupRetrofit().create(RestParser.class).checkVersion(request)
          .doOnError(new CheckVersionErrorCallback(showError, request));
  }

  /**
   * Subscribes at once and returns the Disposable, which the caller can use to cancel the request.
   * The four subscribe arguments are positional: they receive each response, any error,
   * completion, and the Disposable when the subscription starts. On the backup branch the
   * completion slot holds a ProgressCallback, where the live branch uses a TaskCallback.
   */
  public static Disposable fetchDistricts(LoadingView<Object> loadingView, boolean showError)
  {
    if (useLiveServer)
      return ApiClient.getRetrofit().create(RestParser.class).getDistrict().subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SignOutCallback(loadingView, showError, 2), new UpdateErrorCallback(loadingView, 22),
              new TaskCallback(loadingView, 29), new UpdateErrorCallback(loadingView, 23));
    else
      return ApiClient.getBackupRetrofit().create(RestParser.class).getDistrict().subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SignOutCallback(loadingView, showError, 3), new UpdateErrorCallback(loadingView, 24),
              new ProgressCallback(loadingView, 0), new UpdateErrorCallback(loadingView, 25));
  }

  /**
   * The email is the only value sent, and it also goes to OutletPaymentCallback, which receives
   * the response on the main thread. Both branches use the same callback classes; they differ only
   * in the Retrofit instance and the integer arguments.
   */
  public static Disposable sendForgotPassword(LoadingView<String> loadingView, String email, boolean showError)
  {
    if (useLiveServer)
      return ApiClient.getRetrofit().create(RestParser.class).forgetPassword(email).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new OutletPaymentCallback(loadingView, showError, email, 12), new ReceiveErrorCallback(loadingView, 0),
              new TaskCallback(loadingView, 1), new ReceiveErrorCallback(loadingView, 1));
    else
      return ApiClient.getBackupRetrofit().create(RestParser.class).forgetPassword(email).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new OutletPaymentCallback(loadingView, showError, email, 13), new ReceiveErrorCallback(loadingView, 2),
              new TaskCallback(loadingView, 2), new ReceiveErrorCallback(loadingView, 3));
  }

  /**
   * Builds the request before branching so both servers receive identical credentials.
   * RegisterOtpCallback also gets the raw email and password here, with the integers 2 and 3.
   * sendRegisterOtp2 builds the same class with a name and token and the integers 0 and 1.
   */
  public static Disposable voidAuthenticate2(LoadingView<Void> loadingView, String email, String password, boolean showError)
  {
    VoidAuthenticateRequest request = new VoidAuthenticateRequest();
    request.setEmail(email);
    request.setPassword(password);
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).voidAuthenticate(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RegisterOtpCallback(loadingView, showError, email, password, 2),
                new ReceiveErrorCallback(loadingView, 12), new TaskCallback(loadingView, 7),
                new ReceiveErrorCallback(loadingView, 13)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).voidAuthenticate(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RegisterOtpCallback(loadingView, showError, email, password, 3),
                new ReceiveErrorCallback(loadingView, 14), new TaskCallback(loadingView, 8),
                new ReceiveErrorCallback(loadingView, 15));
  }

  /**
   * Copies all ten form values into a RegisterRequest, in parameter order, and also passes each
   * one separately to RegisterCallback2. Adding a field therefore means changing the parameter
   * list, the setters and both constructor calls.
   */
  public static Disposable registerBusiness(LoadingView<Object> loadingView, String businessName, String businessAddress,
      String businessType, String name, String email, String password, String phoneNumber,
      String referralCode, String province, String district, boolean showError)
  {
    RegisterRequest request = new RegisterRequest();
    request.setBusinessName(businessName);
    request.setBusinessAddress(businessAddress);
    request.setBusinessType(businessType);
    request.setName(name);
    request.setEmail(email);
    request.setPassword(password);
    request.setPhoneNumber(phoneNumber);
    request.setReferralCode(referralCode);
    request.setProvince(province);
    request.setDistrict(district);
    // The branches differ only in the Retrofit instance and the integers: 0 and 1 for
    // RegisterCallback2, 24 to 27 for the ReceiveErrorCallback slots, and 13 and 14 for
    // TaskCallback.
    if (useLiveServer)
      return ApiClient.getRetrofit().create(RestParser.class).register(request).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new RegisterCallback2(loadingView, showError, businessName, businessAddress, businessType, name,
                  email, password, phoneNumber, referralCode, province, district, 0),
              new ReceiveErrorCallback(loadingView, 24),
              new TaskCallback(loadingView, 13), new ReceiveErrorCallback(loadingView, 25));
    else
      return ApiClient.getBackupRetrofit().create(RestParser.class).register(request).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new RegisterCallback2(loadingView, showError, businessName, businessAddress, businessType, name,
                  email, password, phoneNumber, referralCode, province, district, 1),
              new ReceiveErrorCallback(loadingView, 26),
              new TaskCallback(loadingView, 14), new ReceiveErrorCallback(loadingView, 27));
  }

  /**
   * Builds a RegisterIfbcRequest from an existing RegisterRequest plus five extra values. request
   * must be non-null, since its getters are called straight away.
   */
  public static Disposable registerIfbc2(LoadingView<Object> loadingView, RegisterRequest request, String referralCode,
      String age, String domicile, String informationRetrieve, String modalRetrieve, boolean showError)
  {
    // Only the name, phone number, email, password and the three business fields come from
    // request. Its referral code, province and district are not copied; the referralCode parameter
    // is set instead.
    RegisterIfbcRequest registerIfbcRequest = new RegisterIfbcRequest();
    registerIfbcRequest.setName(request.getName());
    registerIfbcRequest.setPhoneNumber(request.getPhoneNumber());
    registerIfbcRequest.setEmail(request.getEmail());
    registerIfbcRequest.setPassword(request.getPassword());
    registerIfbcRequest.setBusinessName(request.getBusinessName());
    registerIfbcRequest.setBusinessAddress(request.getBusinessAddress());
    registerIfbcRequest.setBusinessType(request.getBusinessType());
    registerIfbcRequest.setReferralCode(referralCode);
    registerIfbcRequest.setAge(age);
    registerIfbcRequest.setDomicile(domicile);
    registerIfbcRequest.setInformationRetrieve(informationRetrieve);
    registerIfbcRequest.setModalRetrieve(modalRetrieve);
    // The live branch uses ConfirmErrorCallback for the error slots and the backup branch uses
    // RetryErrorCallback. The original request and the extra fields all go to
    // RegisterCallback.
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).registerIfbc(registerIfbcRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RegisterCallback(loadingView, showError, request, referralCode, age,
                    domicile, informationRetrieve, modalRetrieve, 0),
                new ConfirmErrorCallback(loadingView, 28),
                new ConfirmLinkCallback(loadingView, 14), new ConfirmErrorCallback(loadingView, 29)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).registerIfbc(registerIfbcRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RegisterCallback(loadingView, showError, request, referralCode, age,
                    domicile, informationRetrieve, modalRetrieve, 1),
                new RetryErrorCallback(loadingView, 0),
                new ConfirmLinkCallback(loadingView, 15), new RetryErrorCallback(loadingView, 1));
  }

  /**
   * Sends the caller's SelectDeviceRequest unchanged and hands the same object to
   * SelectDeviceCallback with the view and showError. Both branches use the same classes, with the
   * integers 0 and 1 for the response callback.
   */
  public static Disposable selectDevice2(LoadingView<Object> loadingView, SelectDeviceRequest request,
      boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).selectDevice(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SelectDeviceCallback(request, loadingView, showError, 0), new ConfirmErrorCallback(loadingView, 4),
                new ConfirmLinkCallback(loadingView, 2), new ConfirmErrorCallback(loadingView, 5)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).selectDevice(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SelectDeviceCallback(request, loadingView, showError, 1), new ConfirmErrorCallback(loadingView, 6),
                new ConfirmLinkCallback(loadingView, 3), new ConfirmErrorCallback(loadingView, 7));
  }

  /**
   * Both ids are boxed Long values passed straight to the endpoint and again to AuthTokenCallback.
   * The branches differ in the Retrofit instance and the integers: 0 and 1, 24 to 27, and 12 and
   * 13.
   */
  public static Disposable selectOutlet2(LoadingView<Object> loadingView, Long outletId, Long tableId,
      boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).selectOutlet(outletId, tableId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AuthTokenCallback(outletId, loadingView, showError, tableId, 0), new ConfirmErrorCallback(loadingView, 24),
                new ConfirmLinkCallback(loadingView, 12), new ConfirmErrorCallback(loadingView, 25)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).selectOutlet(outletId, tableId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AuthTokenCallback(outletId, loadingView, showError, tableId, 1), new ConfirmErrorCallback(loadingView, 26),
                new ConfirmLinkCallback(loadingView, 13), new ConfirmErrorCallback(loadingView, 27));
  }

  /**
   * Same shape as activateEkiosk and checkReferralCode2. The code string goes to the endpoint and
   * to OutletPaymentCallback. ConfirmErrorCallback fills the error and subscription slots, and
   * ConfirmLinkCallback handles completion.
   */
  public static Disposable activateCds2(LoadingView<String> loadingView, String code, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).activateCds(code).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, code, 4), new ConfirmErrorCallback(loadingView, 16),
                new ConfirmLinkCallback(loadingView, 8), new ConfirmErrorCallback(loadingView, 17)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).activateCds(code).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, code, 5), new ConfirmErrorCallback(loadingView, 18),
                new ConfirmLinkCallback(loadingView, 9), new ConfirmErrorCallback(loadingView, 19));
  }

  /**
   * OutletPaymentCallback is built by many methods in this class, each with its own pair of
   * integers, 0 to 23 in all. This method uses 0 and 1.
   */
  public static Disposable activateEkiosk(LoadingView<String> loadingView, String code, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).activateEkiosk(code).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, code, 0), new ConfirmErrorCallback(loadingView, 0),
                new ConfirmLinkCallback(loadingView, 0), new ConfirmErrorCallback(loadingView, 1)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).activateEkiosk(code).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, code, 1), new ConfirmErrorCallback(loadingView, 2),
                new ConfirmLinkCallback(loadingView, 1), new ConfirmErrorCallback(loadingView, 3));
  }

  /**
   * The code is sent as given, with no trimming or empty check here, so an empty string still
   * reaches the server and the callback.
   */
  public static Disposable checkReferralCode2(LoadingView<Object> loadingView, String code, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).checkReferralCode(code).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, code, 6), new ConfirmErrorCallback(loadingView, 20),
                new ConfirmLinkCallback(loadingView, 10), new ConfirmErrorCallback(loadingView, 21)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).checkReferralCode(code).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, code, 7), new ConfirmErrorCallback(loadingView, 22),
                new ConfirmLinkCallback(loadingView, 11), new ConfirmErrorCallback(loadingView, 23));
  }

  /**
   * Looks an outlet up by its String code. getOutletDetail calls a getOutlet overload with the
   * Long id stored in Preferences instead.
   */
  public static Disposable fetchOutlet(LoadingView<Object> loadingView, String outletCode, boolean showError)
  {
    if (useLiveServer)
      return ApiClient.getRetrofit().create(RestParser.class).getOutlet(outletCode).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new OutletPaymentCallback(loadingView, showError, outletCode, 20), new ReceiveErrorCallback(loadingView, 20),
              new TaskCallback(loadingView, 11), new ReceiveErrorCallback(loadingView, 21));
    else
      return ApiClient.getBackupRetrofit().create(RestParser.class).getOutlet(outletCode).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new OutletPaymentCallback(loadingView, showError, outletCode, 21), new ReceiveErrorCallback(loadingView, 22),
              new TaskCallback(loadingView, 12), new ReceiveErrorCallback(loadingView, 23));
  }

  /**
   * deviceId is a boxed Long passed unchanged to the endpoint and to DeviceCallback.
   * RetryErrorCallback fills the error and subscription slots, and ConfirmLinkCallback handles
   * completion on both servers.
   */
  public static Disposable fetchDevice(LoadingView<Object> loadingView, Long deviceId, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getDevice(deviceId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DeviceCallback(loadingView, showError, deviceId, 0), new RetryErrorCallback(loadingView, 2),
                new ConfirmLinkCallback(loadingView, 16), new RetryErrorCallback(loadingView, 3)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getDevice(deviceId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DeviceCallback(loadingView, showError, deviceId, 1), new RetryErrorCallback(loadingView, 4),
                new ConfirmLinkCallback(loadingView, 17), new RetryErrorCallback(loadingView, 5));
  }

  /**
   * Here the slot roles do not follow the class names. The first ProgressCallback receives each
   * response, and CustomerCompletion receives errors and carries every sign-in value. The second
   * ProgressCallback runs on completion, and SignInErrorCallback receives the Disposable when the
   * subscription starts.
   */
  public static Disposable signIn2(LoadingView<Response<SignInResponse>> loadingView, String email, String password,
      String imei, String token, String longitude, String latitude, String appVersion, boolean showError)
  {
    // All seven values are set before branching. imei fills the fingerprint id, token fills the
    // token id, and appVersion fills the version field.
    SignInRequest request = new SignInRequest();
    request.setEmail(email);
    request.setPassword(password);
    request.setFingerprintId(imei);
    request.setTokenId(token);
    request.setLongitude(longitude);
    request.setLatitude(latitude);
    request.setVersion(appVersion);
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).signIn(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ProgressCallback(loadingView, 3),
                new CustomerCompletion(showError, loadingView, email, password, imei, token, longitude, latitude, appVersion, 0),
                new ProgressCallback(loadingView, 4), new SignInErrorCallback(loadingView, 0)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).signIn(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ProgressCallback(loadingView, 5),
                new CustomerCompletion(showError, loadingView, email, password, imei, token, longitude, latitude, appVersion, 1),
                new ProgressCallback(loadingView, 6), new SignInErrorCallback(loadingView, 1));
  }

  /**
   * Menyimpan status tabel.
   */
  public static void updateTableStatus2(Long tableId, boolean status,
      Observer<Response<Void>> viewResponse, boolean showError)
  {
    // Subscribes viewResponse directly and returns nothing. The error hook sits after observeOn,
    // so it runs on the main thread before viewResponse.onError. tableId and status also go to the
    // hook: SyncErrorCallback on the live server and SyncResetErrorCallback on the backup.
    if (useLiveServer)
      ApiClient.getRetrofit().create(RestParser.class).updateTableStatus(tableId, status).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).doOnError(new SyncErrorCallback(showError, tableId, status, viewResponse))
          .subscribe(viewResponse);
    else
      ApiClient.getBackupRetrofit().create(RestParser.class).updateTableStatus(tableId, status).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).doOnError(new SyncResetErrorCallback(showError, tableId, status, viewResponse))
          .subscribe(viewResponse);
  }

  /**
   * Sends no request data; only the view and showError reach SignOutCallback. This method builds
   * that class with 0 and 1, and fetchDistricts builds it with 2 and 3.
   */
  public static Disposable signOut2(LoadingView<String> loadingView, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).signOut().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SignOutCallback(loadingView, showError, 0), new RetryErrorCallback(loadingView, 22),
                new ConfirmLinkCallback(loadingView, 27), new RetryErrorCallback(loadingView, 23)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).signOut().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SignOutCallback(loadingView, showError, 1), new RetryErrorCallback(loadingView, 24),
                new ConfirmLinkCallback(loadingView, 28), new RetryErrorCallback(loadingView, 25));
  }

  /**
   * Unlike activateCds2 and activateEkiosk, this activation uses ReceiveErrorCallback for the
   * error and subscription slots and TaskCallback for completion.
   */
  public static Disposable activateKds2(LoadingView<String> loadingView, String code, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).activateKds(code).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, code, 16), new ReceiveErrorCallback(loadingView, 8),
                new TaskCallback(loadingView, 5), new ReceiveErrorCallback(loadingView, 9)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).activateKds(code).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, code, 17), new ReceiveErrorCallback(loadingView, 10),
                new TaskCallback(loadingView, 6), new ReceiveErrorCallback(loadingView, 11));
  }

  /**
   * Takes a raw LoadingView and no showError flag. Only the live branch passes the response and
   * request to DispatchCallback. The backup branch puts a TaskCallback in the response slot, which
   * gets just the view and an integer, so request is not handed to any callback there.
   */
  public static Disposable addMember2(LoadingView loadingView, AddMemberRequest request)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).addMember(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DispatchCallback(loadingView, request, 10), new UpdateErrorCallback(loadingView, 6),
                new TaskCallback(loadingView, 20), new UpdateErrorCallback(loadingView, 7)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).addMember(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new TaskCallback(loadingView, 21), new UpdateErrorCallback(loadingView, 8),
                new TaskCallback(loadingView, 22), new UpdateErrorCallback(loadingView, 9));
  }

  /**
   * Uses the two-argument subscribe, so there is no completion or subscription handler and no
   * LoadingView. The error consumer is a shared static instance from StatelessCallback rather than
   * a new object per call, with a different constant for each server.
   */
  public static Disposable updateGoFoodReceivedDate2(String orderNo)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).updateGoFoodReceivedDate(orderNo).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ReceivedDateUpdateCallback(orderNo, 0), StatelessCallback.RECEIVED_DATE_ERROR) :
        ApiClient.getBackupRetrofit().create(RestParser.class).updateGoFoodReceivedDate(orderNo).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ReceivedDateUpdateCallback(orderNo, 1), StatelessCallback.RECEIVED_DATE_BACKUP_ERROR);
  }

  /**
   * orderId is a String passed both to the endpoint and to OutletPaymentCallback.
   * ConfirmErrorCallback values 12 to 15 and ConfirmLinkCallback values 6 and 7 appear only in
   * this method.
   */
  public static Disposable confirmDanaOrder(LoadingView<String> loadingView, String orderId, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).confirmDana(orderId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, orderId, 2), new ConfirmErrorCallback(loadingView, 12),
                new ConfirmLinkCallback(loadingView, 6), new ConfirmErrorCallback(loadingView, 13)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).confirmDana(orderId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, orderId, 3), new ConfirmErrorCallback(loadingView, 14),
                new ConfirmLinkCallback(loadingView, 7), new ConfirmErrorCallback(loadingView, 15));
  }

  /**
   * Sends the order for outletId. Besides the request, the totals, overall total, orderId and
   * showError go to OrderResponseCallback, which takes the response. The two send-order methods
   * below that also take showError have the same shape and classes, with OrderResponseCallback
   * values 2/3 and 4/5 where this one uses 0/1.
   */
  public static Disposable sendDanaOrder(LoadingView<Object> loadingView, Long outletId, OrderRequest orderRequest,
      TransactionTotals transactionTotals, BigDecimal total, String orderId, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).sendDana(outletId, orderRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OrderResponseCallback(loadingView, transactionTotals, total, orderId,
                    showError, outletId, orderRequest, 0),
                new UpdateErrorCallback(loadingView, 10),
                new TaskCallback(loadingView, 23), new UpdateErrorCallback(loadingView, 11)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).sendDana(outletId, orderRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OrderResponseCallback(loadingView, transactionTotals, total, orderId,
                    showError, outletId, orderRequest, 1),
                new UpdateErrorCallback(loadingView, 12),
                new TaskCallback(loadingView, 24), new UpdateErrorCallback(loadingView, 13));
  }

  /**
   * returnUrl is the only request argument and is also given to OutletPaymentCallback.
   * ReceiveErrorCallback fills the error and subscription slots, and TaskCallback handles
   * completion.
   */
  public static Disposable cancelDanaOrder(LoadingView<String> loadingView, String returnUrl, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).cancelDana(returnUrl).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, returnUrl, 14), new ReceiveErrorCallback(loadingView, 4),
                new TaskCallback(loadingView, 3), new ReceiveErrorCallback(loadingView, 5)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).cancelDana(returnUrl).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, returnUrl, 15), new ReceiveErrorCallback(loadingView, 6),
                new TaskCallback(loadingView, 4), new ReceiveErrorCallback(loadingView, 7));
  }

  /**
   * Unlike the confirm method above, the error and subscription slots use RetryErrorCallback. The
   * response still goes to OutletPaymentCallback with the order id.
   */
  public static Disposable confirmShopeeOrder(LoadingView<String> loadingView, String orderId, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).confirmShopee(orderId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, orderId, 10), new RetryErrorCallback(loadingView, 18),
                new ConfirmLinkCallback(loadingView, 25), new RetryErrorCallback(loadingView, 19)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).confirmShopee(orderId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, orderId, 11), new RetryErrorCallback(loadingView, 20),
                new ConfirmLinkCallback(loadingView, 26), new RetryErrorCallback(loadingView, 21));
  }

  /**
   * transactionTotals and total only travel to the callback; the server receives just outletId and
   * orderRequest.
   */
  public static Disposable sendShopeeOrder(LoadingView<Object> loadingView, Long outletId, OrderRequest orderRequest,
      TransactionTotals transactionTotals, BigDecimal total, String orderId, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).sendShopee(outletId, orderRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OrderResponseCallback(loadingView, transactionTotals, total, orderId,
                    showError, outletId, orderRequest, 2),
                new UpdateErrorCallback(loadingView, 14),
                new TaskCallback(loadingView, 25), new UpdateErrorCallback(loadingView, 15)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).sendShopee(outletId, orderRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OrderResponseCallback(loadingView, transactionTotals, total, orderId,
                    showError, outletId, orderRequest, 3),
                new UpdateErrorCallback(loadingView, 16),
                new TaskCallback(loadingView, 26), new UpdateErrorCallback(loadingView, 17));
  }

  /**
   * Same as the first cancel method apart from the endpoint and the integer arguments.
   */
  public static Disposable cancelShopeeOrder(LoadingView<String> loadingView, String returnUrl, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).cancelShopee(returnUrl).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, returnUrl, 18), new ReceiveErrorCallback(loadingView, 16),
                new TaskCallback(loadingView, 9), new ReceiveErrorCallback(loadingView, 17)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).cancelShopee(returnUrl).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, returnUrl, 19), new ReceiveErrorCallback(loadingView, 18),
                new TaskCallback(loadingView, 10), new ReceiveErrorCallback(loadingView, 19));
  }

  /**
   * The error and subscription slots change class with the server: ReceiveErrorCallback 28 and 29
   * on the live branch, and UpdateErrorCallback 0 and 1 on the backup branch.
   */
  public static Disposable confirmGopayOrder(LoadingView<String> loadingView, String orderId, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).confirmGopay(orderId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, orderId, 22), new ReceiveErrorCallback(loadingView, 28),
                new TaskCallback(loadingView, 15), new ReceiveErrorCallback(loadingView, 29)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).confirmGopay(orderId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, orderId, 23), new UpdateErrorCallback(loadingView, 0),
                new TaskCallback(loadingView, 16), new UpdateErrorCallback(loadingView, 1));
  }

  /**
   * Same shape and callback classes as the two send-order methods above; only the endpoint and the
   * integers differ.
   */
  public static Disposable sendGopayOrder(LoadingView<Object> loadingView, Long outletId, OrderRequest orderRequest,
      TransactionTotals transactionTotals, BigDecimal total, String orderId, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).sendGopay(outletId, orderRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OrderResponseCallback(loadingView, transactionTotals, total, orderId,
                    showError, outletId, orderRequest, 4),
                new UpdateErrorCallback(loadingView, 18),
                new TaskCallback(loadingView, 27), new UpdateErrorCallback(loadingView, 19)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).sendGopay(outletId, orderRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OrderResponseCallback(loadingView, transactionTotals, total, orderId,
                    showError, outletId, orderRequest, 5),
                new UpdateErrorCallback(loadingView, 20),
                new TaskCallback(loadingView, 28), new UpdateErrorCallback(loadingView, 21));
  }

  /**
   * Unlike the two cancel methods above, errors and the subscription go to RetryErrorCallback and
   * completion goes to ConfirmLinkCallback.
   */
  public static Disposable cancelGopayOrder(LoadingView<String> loadingView, String returnUrl, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).cancelGopay(returnUrl).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, returnUrl, 8), new RetryErrorCallback(loadingView, 6),
                new ConfirmLinkCallback(loadingView, 18), new RetryErrorCallback(loadingView, 7)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).cancelGopay(returnUrl).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OutletPaymentCallback(loadingView, showError, returnUrl, 9), new RetryErrorCallback(loadingView, 8),
                new ConfirmLinkCallback(loadingView, 19), new RetryErrorCallback(loadingView, 9));
  }

  /**
   * Has no showError parameter. The live branch passes the response and orderId to
   * CouponValidateCallback, the class validateCoupon2 also uses. The backup branch puts a
   * ConfirmLinkCallback in the response slot, so orderId reaches no callback there.
   */
  public static Disposable confirmLinkAjaOrder(LoadingView<String> loadingView, String orderId)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).confirmLinkAja(orderId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CouponValidateCallback(loadingView, orderId, 0), new RetryErrorCallback(loadingView, 14),
                new ConfirmLinkCallback(loadingView, 22), new RetryErrorCallback(loadingView, 15)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).confirmLinkAja(orderId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConfirmLinkCallback(loadingView, 23), new RetryErrorCallback(loadingView, 16),
                new ConfirmLinkCallback(loadingView, 24), new RetryErrorCallback(loadingView, 17));
  }

  /**
   * Also has no showError parameter. The live branch gives LinkAjaOrderCallback the outlet id and
   * request along with the totals and order id. The backup branch uses OrderFetchCallback, which
   * receives only the view, totals, total and order id.
   */
  public static Disposable sendLinkAjaOrder(LoadingView<Object> loadingView, Long outletId, OrderRequest orderRequest,
      TransactionTotals transactionTotals, BigDecimal total, String orderId)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).sendLinkAja(outletId, orderRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new LinkAjaOrderCallback(loadingView, transactionTotals, total, orderId, outletId, orderRequest),
                new UpdateErrorCallback(loadingView, 26),
                new ProgressCallback(loadingView, 1), new UpdateErrorCallback(loadingView, 27)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).sendLinkAja(outletId, orderRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OrderFetchCallback(loadingView, transactionTotals, total, orderId, 0),
                new UpdateErrorCallback(loadingView, 28),
                new ProgressCallback(loadingView, 2), new UpdateErrorCallback(loadingView, 29));
  }

  // ----------------------------------------------------------------
  // STRUCK API
  // ----------------------------------------------------------------

  public static Disposable sendReceipt2(LoadingView<String> loadingView, SendReceiptRequest sendReceiptRequest, boolean showError)
  {
    // The receipt request goes to the endpoint and, with showError, to OrderReceiptCallback.
    // RetryErrorCallback handles errors and the subscription, and ConfirmLinkCallback handles
    // completion on both servers.
    if (useLiveServer)
      return ApiClient.getRetrofit().create(RestParser.class).sendReceipt(sendReceiptRequest).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new OrderReceiptCallback(loadingView, sendReceiptRequest, showError, 0), new RetryErrorCallback(loadingView, 10),
              new ConfirmLinkCallback(loadingView, 20), new RetryErrorCallback(loadingView, 11));
    else
      return ApiClient.getBackupRetrofit().create(RestParser.class).sendReceipt(sendReceiptRequest).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new OrderReceiptCallback(loadingView, sendReceiptRequest, showError, 1), new RetryErrorCallback(loadingView, 12),
              new ConfirmLinkCallback(loadingView, 21), new RetryErrorCallback(loadingView, 13));
  }

  // ----------------------------------------------------------------
  // ACTIVATION API
  // ----------------------------------------------------------------

  public static Disposable sendRegisterOtp2(LoadingView<String> loadingView, String name, String token,
      boolean showError)
  {
    // name and token are sent as two separate values and passed again to RegisterOtpCallback. The
    // completion slot differs by server: ConfirmLinkCallback on the live branch and TaskCallback
    // on the backup branch.
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).sendRegisterOtp(name, token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RegisterOtpCallback(loadingView, showError, name, token, 0), new RetryErrorCallback(loadingView, 26),
                new ConfirmLinkCallback(loadingView, 29), new RetryErrorCallback(loadingView, 27)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).sendRegisterOtp(name, token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RegisterOtpCallback(loadingView, showError, name, token, 1), new RetryErrorCallback(loadingView, 28),
                new TaskCallback(loadingView, 0), new RetryErrorCallback(loadingView, 29));
  }

  public static Disposable verifyRegisterOtp2(LoadingView<String> loadingView, String name, String type, String origin,
      boolean showError)
  {
    // All three strings go unchanged to the endpoint and to VerifyOtpCallback. Both branches use
    // the same callback classes.
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).verifyRegisterOtp(name, type, origin).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new VerifyOtpCallback(loadingView, showError, name, type, origin, 0), new ConfirmErrorCallback(loadingView, 8),
                new ConfirmLinkCallback(loadingView, 4), new ConfirmErrorCallback(loadingView, 9)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).verifyRegisterOtp(name, type, origin)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new VerifyOtpCallback(loadingView, showError, name, type, origin, 1), new ConfirmErrorCallback(loadingView, 10),
                new ConfirmLinkCallback(loadingView, 5), new ConfirmErrorCallback(loadingView, 11));
  }

  // ----------------------------------------------------------------
  // ORDER API
  // ----------------------------------------------------------------

  public static Disposable validateCoupon2(LoadingView<Object> loadingView, String couponCode)
  {
    // No showError flag. Only the live branch sends the response to CouponValidateCallback with
    // the coupon code. On the backup branch TaskCallback fills both the response and completion
    // slots, and the code is not passed on.
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).validateCoupon(couponCode).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CouponValidateCallback(loadingView, couponCode, 1), new UpdateErrorCallback(loadingView, 2),
                new TaskCallback(loadingView, 17), new UpdateErrorCallback(loadingView, 3)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).validateCoupon(couponCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new TaskCallback(loadingView, 18), new UpdateErrorCallback(loadingView, 4),
                new TaskCallback(loadingView, 19), new UpdateErrorCallback(loadingView, 5));
  }

  // ----------------------------------------------------------------
  /**
   * Membuat order.
   */
  public static Observable<Response<GetOrderResponse>> createOrder(Long outletId, OrderRequest orderRequest, boolean showError)
  {
    // Returns the raw cold Observable with only an error hook and no schedulers, so the caller
    // picks the threads and the hook runs on whatever thread delivers the error. The backup hook
    // is written as app.api.OrderCallback because the single-type import of
    // app.callback.OrderCallback makes the bare name refer to that other class.
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).createOrder(outletId, orderRequest)
            .doOnError(new OrderErrorCallback(showError, outletId, orderRequest, 0)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).createOrder(outletId, orderRequest)
            .doOnError(new app.api.OrderCallback(showError, outletId, orderRequest, 0));
  }

  /**
   * Membuat order dan langsung observe.
   */
  public static Observable<Response<GetOrderResponse>> createOrder2(Long outletId, OrderRequest orderRequest, boolean showError)
  {
    // Adds subscribeOn(io) and observeOn(mainThread) but places doOnError between them. The error
    // hook therefore runs on the thread that emits the error, not the main thread, and must not
    // touch views directly. The caller's observer still gets the error on the main thread.
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).createOrder(outletId, orderRequest)
            .subscribeOn(Schedulers.io()).doOnError(new OrderErrorCallback(showError, outletId, orderRequest, 3))
            .observeOn(AndroidSchedulers.mainThread()) :
        ApiClient.getBackupRetrofit().create(RestParser.class).createOrder(outletId, orderRequest)
            .subscribeOn(Schedulers.io()).doOnError(new app.api.OrderCallback(showError, outletId, orderRequest, 3))
            .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Mengubah order.
   */
  public static Observable<Response<GetOrderResponse>> editOrder(Long orderId, OrderRequest orderRequest, boolean showError)
  {
    // Like createOrder, but the path value is orderId rather than outletId. The same two hook
    // classes are used with the integer 1.
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).editOrder(orderId, orderRequest)
            .doOnError(new OrderErrorCallback(showError, orderId, orderRequest, 1)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).editOrder(orderId, orderRequest)
            .doOnError(new app.api.OrderCallback(showError, orderId, orderRequest, 1));
  }

  /**
   * Mengubah order dan langsung observe.
   */
  public static Observable<Response<GetOrderResponse>> editOrderAndObserve(Long orderId, OrderRequest orderRequest, boolean showError)
  {
    // Schedulers are placed as in createOrder2, so this error hook also runs off the main thread.
    // It uses the integer 2.
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).editOrder(orderId, orderRequest)
            .subscribeOn(Schedulers.io()).doOnError(new OrderErrorCallback(showError, orderId, orderRequest, 2))
            .observeOn(AndroidSchedulers.mainThread()) :
        ApiClient.getBackupRetrofit().create(RestParser.class).editOrder(orderId, orderRequest)
            .subscribeOn(Schedulers.io()).doOnError(new app.api.OrderCallback(showError, orderId, orderRequest, 2))
            .observeOn(AndroidSchedulers.mainThread());
  }

  // ----------------------------------------------------------------
  // CUSTOMER API
  // ----------------------------------------------------------------

  /**
   * Menambahkan pelanggan.
   */
  public static Observable<Response<Long>> addCustomer2(Long customerId, CustomerRequest customerRequest, boolean showError)
  {
    // useLiveServer is read twice, once to pick the Retrofit instance and once to pick the error
    // hook. The result is a cold Observable without schedulers. customerId and the request go both
    // to the endpoint and to the hook.
    return (useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).addCustomer(customerId, customerRequest) :
        ApiClient.getBackupRetrofit().create(RestParser.class).addCustomer(customerId, customerRequest))
        .doOnError(useLiveServer ?
            new CustomerRetryCallback(showError, customerId, customerRequest, 0) :
            new CustomerCallback(showError, customerId, customerRequest, 0));
  }

  /**
   * Mengubah data pelanggan.
   */
  public static Observable<Response<Void>> editCustomer2(Long customerId, CustomerRequest customerRequest, boolean showError)
  {
    // Same structure as addCustomer2 with the integer 1. The response has no body type, so success
    // carries only the status.
    return (useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).editCustomer(customerId, customerRequest) :
        ApiClient.getBackupRetrofit().create(RestParser.class).editCustomer(customerId, customerRequest))
        .doOnError(useLiveServer ?
            new CustomerRetryCallback(showError, customerId, customerRequest, 1) :
            new CustomerCallback(showError, customerId, customerRequest, 1));
  }

  // ----------------------------------------------------------------
  // ITEM API
  // ----------------------------------------------------------------

  public static Observable<Response<GetItemResponse>> getItem2(long versionId, long limit, boolean showError)
  {
    // Paged fetch by versionId and limit, returning a cold Observable with no schedulers. This
    // method and the eleven versioned fetches below hook TimedCompletion on the live server and
    // RetryDelayCallback on the backup, with the same integer on both. Each uses a different
    // integer from 0 to 11, and this one uses 8.
    return (useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getItem(versionId, limit) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getItem(versionId, limit))
        .doOnError(useLiveServer ?
            new TimedCompletion(showError, versionId, limit, 8) :
            new RetryDelayCallback(showError, versionId, limit, 8));
  }

  // ----------------------------------------------------------------
  // NEWS API
  // ----------------------------------------------------------------

  public static Observable<Response<GetNewsResponse>> getNews2(long versionId, long limit, boolean showError)
  {
    // Unlike getItem2, one conditional picks both the Retrofit instance and the hook, so
    // useLiveServer is read only once. The integer here is 7.
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getNews(versionId, limit)
            .doOnError(new TimedCompletion(showError, versionId, limit, 7)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getNews(versionId, limit)
            .doOnError(new RetryDelayCallback(showError, versionId, limit, 7));
  }

  /**
   * versionId and limit are primitive longs, so unlike the boxed ids elsewhere they can never be
   * null. The integer here is 5.
   */
  public static Observable<Response<GetTutorialArticleResponse>> getTutorialArticle2(long versionId, long limit, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getTutorialArticle(versionId, limit)
            .doOnError(new TimedCompletion(showError, versionId, limit, 5)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getTutorialArticle(versionId, limit)
            .doOnError(new RetryDelayCallback(showError, versionId, limit, 5));
  }

  public static Observable<Response<GetTutorialVideoResponse>> getTutorialVideo2(long versionId, long limit, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getTutorialVideo(versionId, limit)
            .doOnError(new TimedCompletion(showError, versionId, limit, 9)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getTutorialVideo(versionId, limit)
            .doOnError(new RetryDelayCallback(showError, versionId, limit, 9));
  }

  /**
   * Uses the integer 11, the highest among the versioned fetches.
   */
  public static Observable<Response<GetRunningTextResponse>> getRunningText2(long versionId, long limit, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getRunningText(versionId, limit)
            .doOnError(new TimedCompletion(showError, versionId, limit, 11)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getRunningText(versionId, limit)
            .doOnError(new RetryDelayCallback(showError, versionId, limit, 11));
  }

  // ----------------------------------------------------------------
  // PRICE GROUP API
  // ----------------------------------------------------------------

  public static Observable<Response<GetPriceGroupResponse>> getPriceGroup2(long versionId, long limit, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getPriceGroup(versionId, limit)
            .doOnError(new TimedCompletion(showError, versionId, limit, 6)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getPriceGroup(versionId, limit)
            .doOnError(new RetryDelayCallback(showError, versionId, limit, 6));
  }

  // ----------------------------------------------------------------
  // PROMOTION API
  // ----------------------------------------------------------------

  public static Observable<Response<GetPromotionResponse>> getPromotion2(long versionId, long limit, boolean showError)
  {
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getPromotion(versionId, limit)
            .doOnError(new TimedCompletion(showError, versionId, limit, 1)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getPromotion(versionId, limit)
            .doOnError(new RetryDelayCallback(showError, versionId, limit, 1));
  }

  // ----------------------------------------------------------------
  // LOYALTY PROGRAM API
  // ----------------------------------------------------------------

  public static Observable<Response<GetLoyaltyProgramResponse>> getLoyaltyProgram(long versionId, long limit, boolean showError)
  {
    // Calls the getLoyalties endpoint and otherwise behaves like the other versioned fetches, with
    // the integer 10.
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getLoyalties(versionId, limit)
            .doOnError(new TimedCompletion(showError, versionId, limit, 10)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getLoyalties(versionId, limit)
            .doOnError(new RetryDelayCallback(showError, versionId, limit, 10));
  }

  // ----------------------------------------------------------------
  // TABLE & USER API
  // ----------------------------------------------------------------

  public static Observable<Response<GetTableResponse>> getTable2(Long outletId, long versionId,
      long limit, boolean showError)
  {
    // Adds a boxed outletId before versionId and limit, and passes it to the hook as well. The
    // hooks are FlaggedCallback on the live server and SyncCallback on the backup, with 0 here and
    // 1 in getUser2.
    return (useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getTable(outletId, versionId, limit) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getTable(outletId, versionId, limit))
        .doOnError(useLiveServer ?
            new FlaggedCallback(showError, outletId, versionId, limit, 0) :
            new SyncCallback(showError, outletId, versionId, limit, 0));
  }

  public static Observable<Response<GetUserResponse>> getUser2(Long outletId, long versionId,
      long limit, boolean showError)
  {
    return (useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getUser(outletId, versionId, limit) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getUser(outletId, versionId, limit))
        .doOnError(useLiveServer ?
            new FlaggedCallback(showError, outletId, versionId, limit, 1) :
            new SyncCallback(showError, outletId, versionId, limit, 1));
  }

  /**
   * Mengambil payment type.
   */
  public static Observable<Response<GetPaymentTypeResponse>> getPaymentType2(long versionId, long limit,
      boolean showError)
  {
    // Reads useLiveServer twice, like getItem2, and uses the integer 4. getCashRecapitulation2,
    // getCustomer2 and getOrder2 below follow the same form with 0, 2 and 3.
    return (useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getPaymentType(versionId, limit) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getPaymentType(versionId, limit))
        .doOnError(useLiveServer ?
            new TimedCompletion(showError, versionId, limit, 4) :
            new RetryDelayCallback(showError, versionId, limit, 4));
  }

  /**
   * Mengambil cash recapitulation.
   */
  public static Observable<Response<GetCashRecapitulationResponse>> getCashRecapitulation2(long versionId, long limit,
      boolean showError)
  {
    return (useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getCashRecapitulation(versionId, limit) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getCashRecapitulation(versionId, limit))
        .doOnError(useLiveServer ?
            new TimedCompletion(showError, versionId, limit, 0) :
            new RetryDelayCallback(showError, versionId, limit, 0));
  }

  /**
   * Mengambil pelanggan.
   */
  public static Observable<Response<GetCustomerResponse>> getCustomer2(long versionId, long limit,
      boolean showError)
  {
    return (useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getCustomer(versionId, limit) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getCustomer(versionId, limit))
        .doOnError(useLiveServer ?
            new TimedCompletion(showError, versionId, limit, 2) :
            new RetryDelayCallback(showError, versionId, limit, 2));
  }

  /**
   * Mengambil order.
   */
  public static Observable<Response<GetOrderResponse>> getOrder2(long versionId, long limit, boolean showError)
  {
    return (useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getOrder(versionId, limit) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getOrder(versionId, limit))
        .doOnError(useLiveServer ?
            new TimedCompletion(showError, versionId, limit, 3) :
            new RetryDelayCallback(showError, versionId, limit, 3));
  }

  // ----------------------------------------------------------------
  // DETAIL OUTLET
  // ----------------------------------------------------------------

  public static Observable<Response<GetOutletResponseDetail>> getOutletDetail(boolean showError)
  {
    // The outlet id is read from Preferences under PreferenceKey.OUTLET when the method is called,
    // not when the result is subscribed. It is passed as a Long to the getOutlet overload. Only
    // showError reaches the hook: ReceiptResetErrorCallback on the live server and
    // ReceiptSetErrorCallback on the backup.
    return useLiveServer ?
        ApiClient.getRetrofit().create(RestParser.class).getOutlet(Preferences.get(PreferenceKey.OUTLET, Long.class)).doOnError(new ReceiptResetErrorCallback(showError)) :
        ApiClient.getBackupRetrofit().create(RestParser.class).getOutlet(Preferences.get(PreferenceKey.OUTLET, Long.class)).doOnError(new ReceiptSetErrorCallback(showError));
  }

  // ----------------------------------------------------------------
  //  OTHERS API
  // ----------------------------------------------------------------

  /**
   * Menyiapkan upload file log; null bila tipe file tidak diketahui.
   */
  public static Observable<Response<Void>> uploadLog2(Context context, File file, boolean showError)
  {
    // The authority is MainApp.instance.tag plus ".provider". It must match a FileProvider
    // declared in the manifest, and the file must lie under that provider's configured paths, or
    // getUriForFile throws IllegalArgumentException.
    Uri uri = FileProvider.getUriForFile(context, MainApp.instance.tag + ".provider", file);
    // The content resolver gives the MIME type for that URI, which becomes the media type of the
    // uploaded part.
    String type = context.getContentResolver().getType(uri);
    // A null or empty type makes the method return null instead of an Observable, so callers must
    // check the result before subscribing.
    if (org.apache.commons.lang3.StringUtils.isNotEmpty(type)) {
      // RequestBody.create with a File reads the file from disk when the request body is written.
      // Since the Observable is cold, the file must still exist when the caller subscribes.
      okhttp3.RequestBody requestFile = okhttp3.RequestBody.create(okhttp3.MediaType.parse(type), file);
      // The file is sent as a multipart form part named "file" under its own name. The live branch
      // hooks app.callback.OrderCallback with 3 and the backup branch ErrorLoggingCallback with 2.
      // doOnError comes before observeOn, so the hook runs off the main thread.
      if (useLiveServer)
        return ApiClient.getRetrofit().create(RestParser.class).uploadLog(okhttp3.MultipartBody.Part.createFormData("file", file.getName(), requestFile))
            .subscribeOn(Schedulers.io())
            .doOnError(new OrderCallback(showError, context, file, 3))
            .observeOn(AndroidSchedulers.mainThread());
      else
        return ApiClient.getBackupRetrofit().create(RestParser.class).uploadLog(okhttp3.MultipartBody.Part.createFormData("file", file.getName(), requestFile))
            .subscribeOn(Schedulers.io())
            .doOnError(new ErrorLoggingCallback(showError, context, file, 2))
            .observeOn(AndroidSchedulers.mainThread());
    }
    return null;
  }
  // ----------------------------------------------------------------
  /**
   * Meminta nomor antrian pelanggan.
   */
  public static void requestQueueNumber(Long outletId, Observer<Response<Long>> viewResponse, boolean showError)
  {
    // doOnError comes before subscribeOn and observeOn here, so the hook runs on the thread that
    // emits the error, while viewResponse still gets its callbacks on the main thread.
    // CheckErrorCallback and CheckFailureCallback use 2 here, 0 in checkPoint2 and 1 in
    // checkStock2.
    if (useLiveServer)
      ApiClient.getRetrofit().create(RestParser.class).queueNumber(outletId).doOnError(new CheckErrorCallback(showError, outletId, viewResponse, 2))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(viewResponse);
    else
      ApiClient.getBackupRetrofit().create(RestParser.class).queueNumber(outletId).doOnError(new CheckFailureCallback(showError, outletId, viewResponse, 2))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(viewResponse);
  }

  /**
   * The error hook follows observeOn, so it runs on the main thread before viewResponse.onError.
   * The bare OrderCallback here is app.callback.OrderCallback, not the app.api class used by the
   * order methods. ErrorLoggingCallback gets 0 on the backup branch.
   */
  public static void addCashRecapitulation2(CashRecapitulationAddRequest cashRecapitulationAddRequest, Observer<Response<String>> viewResponse, boolean showError)
  {
    if (useLiveServer)
      ApiClient.getRetrofit().create(RestParser.class).addCashRecapitulation(cashRecapitulationAddRequest)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new OrderCallback(showError, cashRecapitulationAddRequest, viewResponse, 1))
          .subscribe(viewResponse);
    else
      ApiClient.getBackupRetrofit().create(RestParser.class).addCashRecapitulation(cashRecapitulationAddRequest)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new ErrorLoggingCallback(showError, cashRecapitulationAddRequest, viewResponse, 0))
          .subscribe(viewResponse);
  }

  /**
   * Sends a threeten LocalDateTime as the request argument, encoded by whatever converter the
   * Retrofit instance has. The hooks match addCashRecapitulation2, with the integers 2 and 1.
   */
  public static void getCashRecapitulationDetail(org.threeten.bp.LocalDateTime body, Observer<Response<CashRecapitulationDetailResponse>> viewResponse, boolean showError)
  {
    if (useLiveServer)
      ApiClient.getRetrofit().create(RestParser.class).detailCashRecapitulation(body)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new OrderCallback(showError, body, viewResponse, 2))
          .subscribe(viewResponse);
    else
      ApiClient.getBackupRetrofit().create(RestParser.class).detailCashRecapitulation(body)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new ErrorLoggingCallback(showError, body, viewResponse, 1))
          .subscribe(viewResponse);
  }

  /**
   * Receives a BigDecimal for customerId. Unlike requestQueueNumber, doOnError follows observeOn
   * here, so the hook runs on the main thread.
   */
  public static void checkPoint2(Long customerId, Observer<Response<BigDecimal>> viewResponse, boolean showError)
  {
    if (useLiveServer)
      ApiClient.getRetrofit().create(RestParser.class).checkPoint(customerId).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).doOnError(new CheckErrorCallback(showError, customerId, viewResponse, 0))
          .subscribe(viewResponse);
    else
      ApiClient.getBackupRetrofit().create(RestParser.class).checkPoint(customerId).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).doOnError(new CheckFailureCallback(showError, customerId, viewResponse, 0))
          .subscribe(viewResponse);
  }

  /**
   * Same pattern as checkPoint2 with the integer 1. The id named itemInventoryStock is the only
   * value sent.
   */
  public static void checkStock2(Long itemInventoryStock, Observer<Response<BigDecimal>> viewResponse, boolean showError)
  {
    if (useLiveServer)
      ApiClient.getRetrofit().create(RestParser.class).checkStock(itemInventoryStock).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).doOnError(new CheckErrorCallback(showError, itemInventoryStock, viewResponse, 1))
          .subscribe(viewResponse);
    else
      ApiClient.getBackupRetrofit().create(RestParser.class).checkStock(itemInventoryStock).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).doOnError(new CheckFailureCallback(showError, itemInventoryStock, viewResponse, 1))
          .subscribe(viewResponse);
  }

  // ----------------------------------------------------------------
}
