package model2;

/** The kinds of push message the app receives; each posts on the channel of the same name. */
public enum NotificationType {
    INCOMING_TRANSACTION, MISCELLANEOUS, GOPAY_SUCCESS, DANA_SUCCESS, SHOPEE_SUCCESS, LINKAJA_SUCCESS, VERSIONING;

    public String getChannelId() {
        return NotificationChannel2.valueOf(name()).getChannelId();
    }
}
