package compat;

import androidx.core.app.NotificationCompat;

/** A notification style that shows a long text in full. */
public final class BigTextStyle extends NotificationCompat.BigTextStyle {
}
