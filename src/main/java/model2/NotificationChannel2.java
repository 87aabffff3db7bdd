/*
 * Notification kinds mapped to channel ids; several share one id, so an id does not identify a
 * constant, e.g. all four *_SUCCESS values give Payment Provider.
 */
package model2;

public enum NotificationChannel2 {
    NEWS("News"), PROMOTION("Promotion"),
    GOPAY_SUCCESS("Payment Provider"), DANA_SUCCESS("Payment Provider"), SHOPEE_SUCCESS("Payment Provider"), LINKAJA_SUCCESS("Payment Provider"),
    VERSIONING("Versioning"), MISCELLANEOUS("Miscellaneous"), INCOMING_TRANSACTION("News");

    private String channelId;

    NotificationChannel2(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }
}
