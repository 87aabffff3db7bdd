package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * A notification builder whose icon (notification.icon), colour and content intent are set as
 * fields; build() applies them.
 */
public final class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public int color;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationBuilder enableAutoCancel() {
        setAutoCancel(true);
        return this;
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setColor(color);
        setContentIntent(contentIntent);
        return super.build();
    }
}
