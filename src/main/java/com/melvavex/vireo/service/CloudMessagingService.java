/*
 * Receives Firebase Cloud Messaging events: a new registration token is saved to Preferences, and
 * each incoming message is first turned into a NotificationType from its "type" data field. The
 * payment result types also forward a signal to an open QrCodePaymentActivity, and VERSIONING runs
 * a blocking reactive pipeline and returns without notifying. Every other path, payment types
 * included, optionally downloads the notification image, builds a tap Intent from the type and
 * data fields, and posts a system notification on the type's channel. The `type` value decides
 * both the pre-notification side effect and which channel and tap target the notification gets.
 */
package com.melvavex.vireo.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.LaunchScreenActivity;
import com.melvavex.vireo.activity.QrCodePaymentActivity;
import com.melvavex.vireo.activity.TransactionActivity;

import app.callbacks.PaymentConfirmTask;
import app.callbacks.RetrieveCallable;
import app.callbacks.StreamMapper;
import app.callbacks.SyncDispatcher;

import model2.NotificationType;
import model2.PreferenceKey;

import app.db.migration.Preferences;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import io.reactivex.schedulers.Schedulers;

import app.core.BaseActivity;
import app.core.MainApp;

import io.reactivex.Observable;

import com.google.firebase.messaging.RemoteMessage;

import app.migration.RealmMigrationStep;

import app.callback.QrPaymentTask;

import androidx.core.app.NotificationCompat;

public class CloudMessagingService extends FirebaseMessagingService {

    public CloudMessagingService() {
    }

    @Override
    public void onNewToken(String s) {
        // The token is stored under PreferenceKey.TOKEN_FCM on the shared Preferences instance,
        // with the put placed between open() and close().
        Preferences.getInstance().open();
        Preferences.getInstance().put(PreferenceKey.TOKEN_FCM,s);
        Preferences.getInstance().close();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Stays MISCELLANEOUS when the data payload is empty or lacks a "type" key. The value
        // chosen here also supplies the channel ID and the tap target further down.
        NotificationType notificationType = NotificationType.MISCELLANEOUS;

        if (remoteMessage.getData().size() > 0 &&
                remoteMessage.getData().containsKey("type"))
        {
            try {
                // valueOf needs the exact constant name, so a lowercase or unknown value such as
                // "foo" throws IllegalArgumentException and falls back to MISCELLANEOUS.
                notificationType = NotificationType
                        .valueOf(remoteMessage.getData().getOrDefault("type",null));
            } catch (IllegalArgumentException e) {
                notificationType = NotificationType.MISCELLANEOUS;
            }

            // The payment branches do not return, so after signalling the screen they fall through
            // and a notification is still posted for the same message.
            if (notificationType == NotificationType.GOPAY_SUCCESS) {

                // currentActivity is read once here; if the front screen is not a
                // QrCodePaymentActivity, the signal is dropped and only the notification follows.
                BaseActivity activity = MainApp.instance.currentActivity;

                if (activity instanceof QrCodePaymentActivity) {

                    QrCodePaymentActivity qrCodePaymentActivity =
                            (QrCodePaymentActivity) activity;

                    // FirebaseMessagingService calls onMessageReceived off the main thread, so the
                    // task is posted to the activity's UI thread. Codes 0 and 1 go to
                    // PaymentConfirmTask, and codes 2 and 3 to QrPaymentTask, depending on the
                    // type.
                    qrCodePaymentActivity.runOnUiThread(new PaymentConfirmTask(qrCodePaymentActivity,
                            0));

                }
            }

            else if (notificationType == NotificationType.DANA_SUCCESS) {

                BaseActivity activity = MainApp.instance.currentActivity;

                if (activity instanceof QrCodePaymentActivity) {

                    QrCodePaymentActivity qrCodePaymentActivity =
                            (QrCodePaymentActivity) activity;

                    qrCodePaymentActivity.runOnUiThread(new QrPaymentTask(qrCodePaymentActivity,
                            2));

                }

            }

            else if (notificationType == NotificationType.SHOPEE_SUCCESS) {
                BaseActivity activity = MainApp.instance.currentActivity;
                if (activity instanceof QrCodePaymentActivity) {

                    QrCodePaymentActivity qrCodePaymentActivity =
                            (QrCodePaymentActivity) activity;

                    qrCodePaymentActivity.runOnUiThread(new PaymentConfirmTask(qrCodePaymentActivity,
                            1));

                }
            }

            else if (notificationType == NotificationType.LINKAJA_SUCCESS) {
                BaseActivity activity = MainApp.instance.currentActivity;
                if (activity instanceof QrCodePaymentActivity) {

                    QrCodePaymentActivity qrCodePaymentActivity =
                            (QrCodePaymentActivity) activity;

                    qrCodePaymentActivity.runOnUiThread(new QrPaymentTask(qrCodePaymentActivity,
                            3));

                }
            }

            else if (notificationType == NotificationType.VERSIONING) {
                // The callable's result is flattened into single items, each item is mapped
                // through one SyncDispatcher and filtered by another, and errors pass through the
                // doOnError handler. The work runs on the io scheduler, but blockingSubscribe
                // holds this messaging thread until the stream ends.
                Observable.fromCallable(RetrieveCallable.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .doOnError(RealmMigrationStep.STEP_7)
                        .flatMap(StreamMapper.FROM_ITERABLE)
                        .flatMap(new SyncDispatcher(this,
                                0))
                        .filter(new SyncDispatcher(this,
                                6))
                        .blockingSubscribe(RealmMigrationStep.STEP_8);
                // VERSIONING is the only type that ends here without posting a notification.
                return;
            }

        }

        // A null bitmap at the end selects the text layout, and a decoded one selects the picture
        // layout.
        Bitmap bitmap = null;

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        try {
            // The image is fetched synchronously on this thread, only when the message carries a
            // notification block with an image URL.
            if (null != remoteMessage.getNotification()) {
                if (null != remoteMessage.getNotification().getImageUrl()) {
                    URL url = new URL(remoteMessage.getNotification().getImageUrl().toString());
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    try {
                        connection.setDoInput(true);
                        connection.connect();
                        try (InputStream input = connection.getInputStream()) {
                            // decodeStream returns null for data it cannot decode, which also
                            // leads to the text layout.
                            bitmap = BitmapFactory.decodeStream(input);
                        }
                    } finally {
                        // disconnect runs even when connect or reading throws, and the stream is
                        // already closed by the inner try-with-resources.
                        connection.disconnect();
                    }
                }
            }
        } catch (Exception e) {
            // Log exception
            bitmap = null;
            // Any failure, such as a malformed URL or a network error, is only printed, and the
            // message still gets a text notification.
            e.printStackTrace();
        }

        // If neither branch below matches, this empty Intent with no target is what the
        // notification opens.
        Intent intent = new Intent();

        if (notificationType == NotificationType.INCOMING_TRANSACTION) {

            // Incoming transactions open TransactionActivity with MODE 0 and the type name, nested
            // as one Bundle under the "BUNDLE" extra.
            intent = new Intent(getApplicationContext(),
                    TransactionActivity.class);

            Bundle data = new Bundle();
            data.putInt("MODE",
                    0);
            data.putString("NOTIFICATION_TYPE",
                    notificationType.name());

            intent.putExtra("BUNDLE",data);
        }

        else if (remoteMessage.getData().containsKey("contentBody")) {
            // Here the fields go in as top-level extras through putExtras, not nested under
            // "BUNDLE" as in the transaction branch, so the receiving screen reads them directly.
            intent = new Intent(getApplicationContext(),
                    LaunchScreenActivity.class);

            Bundle data = new Bundle();
            data.putString("contentTitle",remoteMessage.getData()
                    .getOrDefault("contentTitle",null));
            data.putString("contentBody",remoteMessage.getData()
                    .getOrDefault("contentBody",null));

            if (null != remoteMessage.getNotification()) {
                if (null != remoteMessage.getNotification().getImageUrl()) {
                    data.putString("image", remoteMessage.getNotification().getImageUrl().toString());
                }
            }

            intent.putExtras(data);
        }

        // CLEAR_TOP makes the target, when already in the task, come to the front with the
        // activities above it removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = null;

        // Android 12 and later require an explicit mutability flag, so IMMUTABLE is added there.
        // Below API 23 neither branch runs and the notification gets a null content intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                    getApplicationContext(),
                    0,  intent,PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(
                    getApplicationContext(),
                    0,  intent,PendingIntent.FLAG_ONE_SHOT);
        }

        // The same ID is used when creating the channel below, so each NotificationType posts to
        // its own channel.
        String channelId = notificationType.getChannelId();

        NotificationCompat.Builder builder = null;

        // The text layout reads "contentTitle" and "message" from getData(). The picture layout
        // reads the notification's title and body instead.
        if (null == bitmap) {
            builder = new NotificationCompat.Builder(CloudMessagingService.this,
                    channelId);

            builder.setSmallIcon(R.drawable.ic_bradarex);
            builder.setColor(getResources().getColor(R.color.colorPrimary));
            builder.setContentTitle(remoteMessage.getData().getOrDefault("contentTitle",null));
            builder.setContentText(remoteMessage.getData().getOrDefault("message",null));
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText((CharSequence) remoteMessage.getData().getOrDefault("message",null));
            builder.setStyle(bigTextStyle);
            builder.setAutoCancel(true);
            builder.setSound(soundUri);
            builder.setContentIntent(pendingIntent);
        }

        else {
            builder = new NotificationCompat.Builder(CloudMessagingService.this,
                    channelId);

            builder.setSmallIcon(R.drawable.ic_bradarex);
            builder.setColor(getResources().getColor(R.color.colorPrimary));
            // This branch runs only with a decoded bitmap, which required getNotification() to be
            // non-null above, so the title and body come from that block.
            builder.setContentTitle(remoteMessage.getNotification().getTitle());
            builder.setContentText(remoteMessage.getNotification().getBody());
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(bitmap);
            builder.setStyle(bigPictureStyle);
            builder.setAutoCancel(true);
            builder.setSound(soundUri);
            builder.setContentIntent(pendingIntent);
        }

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (null != manager) {
            // Channels exist only from Android 8. The ID doubles as the user-visible channel name,
            // and this call runs for every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        channelId, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(true);
                notificationChannel.enableLights(true);
                manager.createNotificationChannel(notificationChannel);
            }

            // The ID is the current time in whole seconds, wrapped into int range; for example
            // getTime() of 5,000,900 ms gives ID 5000. Two messages arriving within the same
            // second share an ID, so the later one replaces the earlier.
            manager.notify((int)((new Date().getTime() / 1000L)
                            % Integer.MAX_VALUE),builder.build());
        }

    }

}
