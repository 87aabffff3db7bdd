/*
 * Sets up the application process and reacts to its activities' lifecycle. onCreate prepares
 * shared preferences, the Realm configuration, the LCD display kernel, Firebase topics and two
 * sets of Realm result listeners, one of which feeds notifyReadyOrders. onActivityCreated treats
 * pre-login screens apart: they only stop WifiDirectService. Other screens start background
 * services and may show warnings about manual time, an expired session or an outdated version,
 * plus a pay-later notification. currentActivity, cleared in onActivityPaused, gates the
 * ready-order dialogs, and onTerminate releases what onCreate opened.
 */
package com.melvavex.vireo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import app.migration.MigrationCallbacks;
import app.migration.RealmMigrationStep;

import com.melvavex.vireo.activity.DeviceListActivity;
import com.melvavex.vireo.activity.ForgetPasswordActivity;
import com.melvavex.vireo.activity.LaunchScreenActivity;
import com.melvavex.vireo.activity.OtpVerificationActivity;
import com.melvavex.vireo.activity.OutletListActivity;
import com.melvavex.vireo.activity.RegisterActivity;
import com.melvavex.vireo.activity.RegisterIfbcActivity;
import com.melvavex.vireo.activity.SignInActivity;
import com.melvavex.vireo.activity.TransactionActivity;
import com.melvavex.vireo.service.WifiDirectService;
import com.bradarex.api.service.RetrieveService;
import com.bradarex.api.service.SendService;

import app.kotlin.core.AppSetup;
import app.kotlin.core.ExportUtils;
import app.kotlin.core.TransactionManager;

import compat.BigTextStyle;
import compat.NotificationBuilder;

import model2.NotificationChannel2;
import model2.PreferenceKey;

import content.PermissionHelper;

import core.BasePreferences;
import app.core.CurrencyFormat;
import core.DeviceUtils;
import app.core.MainApp;

import app.db.migration.Preferences;
import app.db.migration.SalesMigration;

import di.AppDependencies;

import dialog.DialogHelper;

import app.display.ContentRefresher;
import app.display.PresentationRefresher;
import app.display.SecondaryDisplayManager;

import app.model.SettingsRecord;

import files.FileDeleter;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.plugins.RxJavaPlugins;

import io.realm.BaseRealm;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.h0_2;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;

import app.display.sunmi.LcdDisplayManager;

import app.model2.Order;
import app.model2.OrderStaffModel;

import dex.loader.DateUtils;

import resources.ResourceProvider;

import sunmi.ds.DSKernel;

import app.scanner.DetailShowcaseTask;

import org.threeten.bp.LocalTime;

import time.QueueNumberHelper;

import transactions.OrderTransaction;

import text.StringUtils;

/**
 * realm and orderResults are opened in onCreate and held for the life of the process.
 * notifyReadyOrders and the pay-later query in onActivityCreated reuse realm.
 */
public class VireoApplication extends MainApp {
  public static AppDependencies sharedInstance;
  public RealmResults<Order> orderResults;
  @Override public final void onCreate() {
    super.onCreate();
    final BasePreferences preferences = Preferences.getInstance();
    String preferencesTag = BasePreferences.TAG;
    final SharedPreferences sharedPrefs = getSharedPreferences("Vireo", MODE_PRIVATE);
    // An already assigned SharedPreferences is kept. Only a null slot gets the private "Vireo"
    // file, so a value set earlier is not replaced.
    if(preferences.sharedPreferences == null) {
      preferences.sharedPreferences = sharedPrefs;
    }
    Object realmLock = Realm.n;
    // Realm setup runs under the Realm class lock, and the built configuration is published while
    // holding the Realm.n monitor. Both happen before the first Realm.getDefaultInstance call
    // further down.
    synchronized(Realm.class) {
      Realm.a0(this);
    }
    RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder(BaseRealm.k);
    configBuilder.b = "vireo_database.realm";
    configBuilder.l = true;
    configBuilder.k = true;
    configBuilder.c = 51L;
    configBuilder.d = new SalesMigration();
    RealmConfiguration config = configBuilder.build();
    synchronized(Realm.n) {
      Realm.o = config;
    }
    AppSetup.mainClass = SignInActivity.class;
    // timestamp holds the same literal that onActivityCreated compares with LATEST_VERSION.
    tag = "com.melvavex.vireo";
    timestamp = 1000000310L;
    RxJavaPlugins.setErrorHandler(RealmMigrationStep.STEP_0);
    TransactionManager manager = TransactionManager.getInstance();
    manager.application = this;
    // The manager's context is set first because init is handed lcdDisplayManager.context together
    // with the connection callback. The receive callback is attached only after the kernel exists.
    LcdDisplayManager lcdDisplayManager = LcdDisplayManager.getInstance();
    lcdDisplayManager.context = this;
    (lcdDisplayManager.kernel = DSKernel.newInstance()).init(lcdDisplayManager.context, lcdDisplayManager.connectionCallback);
    lcdDisplayManager.kernel.addReceiveCallback(lcdDisplayManager.receiveCallback);
    int exportState = ExportUtils.DEFAULT_FLAG;
    try {
      // A leftover backup folder under the files directory is removed at each start. Any failure
      // is swallowed so startup goes on.
      File dir = new File(getFilesDir() + File.separator + "backup");
      if(dir.exists()) {
        FileDeleter.deleteRecursively(dir);
      }
    } catch(Exception e) {
    }
    try {
      // Topic names join MainApp.instance.tag, a dot and the lower-cased enum name, so NEWS gives
      // "<tag>.news". Errors here are only logged, so the app still starts without Firebase.
      FirebaseApp.initializeApp(this);
      FirebaseMessaging.getInstance().subscribeToTopic(MainApp.instance.tag + "." + NotificationChannel2.NEWS.name().toLowerCase());
      FirebaseMessaging.getInstance().subscribeToTopic(MainApp.instance.tag + "." + NotificationChannel2.PROMOTION.name().toLowerCase());
    } catch(Exception e) {
      Log.wtf("VireoApplication", e);
    }
    realm = Realm.getDefaultInstance();
    realm.X(MigrationCallbacks.purgeOldRecords);
    // When L() reports true, no order listener is set up. Instead a DetailShowcaseTask with code 2
    // is posted to a Handler bound to the main looper, since Application.onCreate runs on the main
    // thread.
    if(realm.L()) {
      Handler handler = new Handler();
      handler.post(new DetailShowcaseTask(this, 2));
    } else {
      // Orders with tracking.kitchenNotify true are queried with the status field. The results are
      // kept in orderResults so onTerminate can reach them, and the lambda given to h passes the
      // results it receives to notifyReadyOrders.
      RealmQuery<Order> query = realm.where(Order.class);
      query.i("tracking.kitchenNotify", Boolean.TRUE);
      query.x("status");
      orderResults = query.n();
      orderResults.h(results -> notifyReadyOrders(this, results));
    }
    SecondaryDisplayManager secondaryDisplayManager = SecondaryDisplayManager.getInstance();
    // The secondary display manager opens its own Realm instance and makes the same L() check,
    // posting code 13 instead. Otherwise it watches every SettingsRecord through ContentRefresher,
    // and current orders queried with status and Sort.DESCENDING through PresentationRefresher.
    if((secondaryDisplayManager.realm = Realm.getDefaultInstance()).L()) {
      new Handler().post(new DetailShowcaseTask(secondaryDisplayManager, 13));
    } else {
      secondaryDisplayManager.invoices = secondaryDisplayManager.realm.where(SettingsRecord.class).n();
      RealmQuery<Order> currentQuery = secondaryDisplayManager.realm.where(Order.class);
      currentQuery.i("current", Boolean.TRUE);
      currentQuery.I("status", Sort.DESCENDING);
      secondaryDisplayManager.orders = currentQuery.n();
      secondaryDisplayManager.invoices.h(new ContentRefresher(secondaryDisplayManager, 0));
      secondaryDisplayManager.orders.h(new PresentationRefresher(secondaryDisplayManager, 0));
    }
  }
  public Realm realm;
  /**
   * Shows one dialog per order in results on currentActivity, then hands results, wrapped in
   * OrderTransaction, to realm.X. While no activity is current or a pre-login screen is in front,
   * nothing happens, including the X call.
   */
  public static void notifyReadyOrders(VireoApplication activity, RealmResults<Order> results) {
    if(activity.currentActivity == null
        || activity.currentActivity instanceof LaunchScreenActivity
        || activity.currentActivity instanceof SignInActivity
        || activity.currentActivity instanceof OutletListActivity
        || activity.currentActivity instanceof DeviceListActivity
        || activity.currentActivity instanceof RegisterActivity
        || activity.currentActivity instanceof RegisterIfbcActivity
        || activity.currentActivity instanceof ForgetPasswordActivity) {
      return;
    }
    for(Order order : results) {
      StringBuilder title = new StringBuilder();
      StringBuilder message = new StringBuilder();
      // The title is order_with_number, the order number and is_ready, joined by spaces, e.g.
      // "<order_with_number> 12 <is_ready>".
      title.append(ResourceProvider.getInstance().getString(R.string.order_with_number)).append(" ").append(order.getOrderNumber()).append(" ").append(ResourceProvider.getInstance().getString(R.string.is_ready));
      // Each detail line is added only when its name has text, and each ends with a newline. The
      // merchant name is shown under the table label.
      if(StringUtils.hasText(order.resolveMerchantIfAbsent(true).getName())) {
        message.append(ResourceProvider.getInstance().getString(R.string.table)).append(" : ").append(order.resolveMerchantIfAbsent(true).getName()).append("\n");
      }
      if(StringUtils.hasText(order.resolveCustomer(true).getName())) {
        message.append(ResourceProvider.getInstance().getString(R.string.customer)).append(" : ").append(order.resolveCustomer(true).getName()).append("\n");
      }
      // Staff names are joined with ", " and no trailing newline, so staff A and B give "<staff> :
      // A, B".
      if(!order.getStaff().isEmpty()) {
        message.append(ResourceProvider.getInstance().getString(R.string.staff)).append(" : ");
        StringBuilder staffNames = new StringBuilder();
        for(int i = 0; i < order.getStaff().size(); i++) {
          if(i > 0) {
            staffNames.append(", ");
          }
          staffNames.append(((OrderStaffModel)order.getStaff().get(i)).getName());
        }
        message.append(staffNames);
      }
      // With no table, customer or staff text, the simpler dialog with only the title and got_it
      // is shown.
      if(StringUtils.hasText(message)) {
        DialogHelper.showDialog(activity.currentActivity, title.toString(), message.toString(), ResourceProvider.getInstance().getString(R.string.got_it));
      } else {
        DialogHelper.showSimpleDialog(activity.currentActivity, title.toString(), ResourceProvider.getInstance().getString(R.string.got_it));
      }
    }
    // Runs once after the loop, with the whole results set and the application's realm.
    activity.realm.X(new OrderTransaction(results, 0));
  }
  @SuppressLint("UnspecifiedImmutableFlag") @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    super.onActivityCreated(activity, savedInstanceState);
    // Pre-login screens, including OTP verification, only stop WifiDirectService and skip every
    // step below.
    if(activity instanceof LaunchScreenActivity || activity instanceof SignInActivity || activity instanceof OutletListActivity || activity instanceof DeviceListActivity || activity instanceof RegisterActivity || activity instanceof RegisterIfbcActivity || activity instanceof ForgetPasswordActivity || activity instanceof OtpVerificationActivity) {
      Intent intent = new Intent(activity, WifiDirectService.class);
      stopService(intent);
      return;
    }
    Intent sendServiceIntent = new Intent(activity, SendService.class);
    // Service start failures, such as the platform refusing a start from the background, are
    // logged and do not stop the checks below.
    try {
      startService(sendServiceIntent);
    } catch(Exception e) {
      Log.wtf("VireoApplication", e);
    }
    // The manual-time warning appears on each new activity until WARNING_MANUAL_TIME is true,
    // which DateSettingsListener.onConfirm stores. AUTO_TIME defaults to 0 here, so a missing
    // setting counts as manual time.
    if(!Preferences.get(PreferenceKey.WARNING_MANUAL_TIME, Boolean.class, Boolean.FALSE)) {
      Context applicationContext = activity.getApplicationContext();
      int deviceState = DeviceUtils.state;
      boolean dateTimeSet = Settings.Global.getInt(applicationContext.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
      if(!dateTimeSet) {
        String title = ResourceProvider.getInstance().getString(R.string.date_and_time_is_not_set_automatically);
        String message = ResourceProvider.getInstance().getString(R.string.date_and_time_manual_warn);
        String okCommand = ResourceProvider.getInstance().getString(R.string.ignore);
        String cancelCommand = ResourceProvider.getInstance().getString(R.string.open_setting);
        DialogHelper.showConfirmation(currentActivity, title, message, cancelCommand, okCommand, false, new DateSettingsListener(activity));
      }
    }
    // An expired session shows only the expiry notice. RetrieveService, WifiDirectService and the
    // update check run only while the session is not marked expired.
    if(Preferences.get(PreferenceKey.SESSION_EXPIRED, Boolean.class, Boolean.FALSE).booleanValue()) {
      DialogHelper.showNotice(currentActivity, ResourceProvider.getInstance().getString(R.string.your_session_has_been_expired), ResourceProvider.getInstance().getString(R.string.expired_message), ResourceProvider.getInstance().getString(R.string.got_it), false, false, null);
    } else {
      Intent retrieveServiceIntent = new Intent(activity, RetrieveService.class);
      try {
        startService(retrieveServiceIntent);
      } catch(Exception e) {
        Log.wtf("VireoApplication", e);
      }
      // WifiDirectService is started only when coarse location permission is granted; otherwise it
      // is simply not started here.
      if(PermissionHelper.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        Intent serviceIntent = new Intent(activity, WifiDirectService.class);
        try {
          startService(serviceIntent);
        } catch(Exception e) {
          Log.wtf("VireoApplication", e);
        }
      }
      // LATEST_VERSION defaults to this same literal, so the update notice needs a stored value
      // above it, e.g. 1000000311. FORCE_UPDATE is read only when that first test passes.
      if(1000000310L < Preferences.get(PreferenceKey.LATEST_VERSION, Long.class, 1000000310L).longValue() && Preferences.getOrNull(PreferenceKey.FORCE_UPDATE, Boolean.class).booleanValue()) {
        DialogHelper.showNotice(currentActivity, null, ResourceProvider.getInstance().getString(R.string.your_application_version_is_out_of_date_please_update_to_the_latest_version_available_on_playstore), null, false, false, null);
      }
    }
    // The pay-later reminder runs for every non-pre-login activity, whatever the session state. It
    // is skipped while isSameDay holds for the stored reminder time, and a default of 0 stands for
    // no stored reminder.
    long lastReminder = Preferences.get(PreferenceKey.PAYLATER_LAST_REMINDER, Long.class, 0L).longValue();
    if(!QueueNumberHelper.getInstance().isSameDay(QueueNumberHelper.toInstant(lastReminder))) {
      // Current local time of day, from the default clock and its zone offset
      LocalTime localTime = LocalTime.now();
      // compareTo > 0 needs a time strictly after 08:00, so at exactly 08:00:00.000 nothing is
      // sent. Before that, the check repeats on later activities.
      if(localTime.compareTo(LocalTime.of(8, 0)) > 0) {
        // The query combines status, status OPEN matched case-sensitively, payLater true, and
        // payLaterDue with a Date taken now.
        RealmQuery<Order> query = this.realm.where(Order.class);
        query.x("status");
        query.b.e();
        query.l("status", "OPEN", Case.SENSITIVE);
        query.b.e();
        query.i("payLater", Boolean.TRUE);
        query.b.e();
        Date date = new Date();
        query.b.e();
        query.c.i(query.b.J().e, "payLaterDue", h0_2.d(date));
        RealmResults<Order> results = query.m();
        // With no matching orders, nothing is sent and no reminder time is stored, so the query
        // runs again on the next created activity.
        if(!results.isEmpty()) {
          // commission starts at zero and folds in each order's commission through DateUtils.add,
          // giving the total shown in the text.
          BigDecimal commission = BigDecimal.ZERO;
          for(Order order : results) {
            commission = DateUtils.add(commission, order.getCommission().bigDecimalValue());
          }
          Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
          // Tapping opens TransactionActivity with MODE 1 inside the "BUNDLE" extra. CLEAR_TASK
          // together with NEW_TASK clears any existing task, so it starts as the only activity of
          // its task.
          Intent intent = new Intent(this, TransactionActivity.class);
          Bundle bundle = new Bundle();
          bundle.putInt("MODE", 1);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtra("BUNDLE", bundle);
          PendingIntent pendingIntent = null;
          // API 31 and later need an explicit mutability flag, so FLAG_IMMUTABLE is added there.
          // Below API 23, pendingIntent stays null and the notification gets a null content
          // intent.
          if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
          } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
          }
          final String channelId = NotificationChannel2.NEWS.getChannelId();
          // The text is the order count, paylater_with_total_amount, the formatted total and
          // lets_bill_immediately, e.g. "3 <paylater_with_total_amount> <total>.
          // <lets_bill_immediately>". The big-text style repeats the same string.
          String contentText = CurrencyFormat.formatPlain(results.size()) + " " + ResourceProvider.getInstance().getString(R.string.paylater_with_total_amount) + " " + CurrencyFormat.formatCurrency(commission, false) + ". " + ResourceProvider.getInstance().getString(R.string.lets_bill_immediately);
          NotificationBuilder builder = new NotificationBuilder(this, channelId);
          builder.notification.icon = R.drawable.ic_bradarex;
          builder.color = getResources().getColor(R.color.colorPrimary);
          builder.setContentTitle(ResourceProvider.getInstance().getString(R.string.there_is_paylater_that_already_due));
          builder.setContentText(contentText);
          BigTextStyle style = new BigTextStyle();
          style.bigText(CurrencyFormat.formatPlain(results.size()) + " " + ResourceProvider.getInstance().getString(R.string.paylater_with_total_amount) + " " + CurrencyFormat.formatCurrency(commission, false) + ". " + ResourceProvider.getInstance().getString(R.string.lets_bill_immediately));
          builder.setStyle(style);
          builder.enableAutoCancel();
          builder.setSound(ringtoneUri);
          builder.contentIntent = pendingIntent;
          NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
          if(notificationManager != null) {
            // Channels exist only from API 26, and this one uses the channel id as its name.
            // Creating an id that already exists does not add a second channel.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
              notificationChannel.enableVibration(true);
              notificationChannel.enableLights(true);
              notificationManager.createNotificationChannel(notificationChannel);
            }
            // The id is seconds since the epoch, reduced to fit a positive int. For example,
            // 3,000,000,000,000 ms gives 3,000,000,000 s, and modulo 2,147,483,647 that is
            // 852,516,353.
            int notificationId = (int)((new Date().getTime() / 1000) % Integer.MAX_VALUE);
            notificationManager.notify(notificationId, builder.build());
            // The reminder time is stored only after notify, so a missing NotificationManager
            // leaves the reminder both unsent and unrecorded. try-with-resources closes
            // Preferences after apply.
            try(Preferences preferences = Preferences.getInstance()) {
              preferences.edit();
              preferences.put(PreferenceKey.PAYLATER_LAST_REMINDER, QueueNumberHelper.getInstance().currentTime());
              preferences.apply();
            }
          }
        }
      }
    }
  }
  @Override public final void onActivityResumed(Activity activity) {
    super.onActivityResumed(activity);
    // Each resumed activity is passed to the secondary display manager so its presentation is
    // shown for that activity.
    SecondaryDisplayManager.getInstance().showPresentation(activity);
  }
  @Override public final void onActivityPaused(Activity activity) {
    // Clearing currentActivity makes notifyReadyOrders return early until it is set again. The
    // presentation is then dismissed, its show listener removed and the field cleared, with any
    // error ignored.
    currentActivity = null;
    SecondaryDisplayManager secondaryDisplayManager = SecondaryDisplayManager.getInstance();
    Dialog dialog = secondaryDisplayManager.presentation;
    if(dialog != null) {
      try {
        dialog.dismiss();
        secondaryDisplayManager.presentation.setOnShowListener(null);
        secondaryDisplayManager.presentation = null;
      } catch(Exception e) {
      }
    }
  }
  @Override public final void onTerminate() {
    super.onTerminate();
    // orderResults is only assigned when the L() check in onCreate took the query path, hence the
    // null check before m().
    if(orderResults != null) {
      orderResults.m();
    }
    if(realm != null) {
      realm.close();
    }
  }
}
