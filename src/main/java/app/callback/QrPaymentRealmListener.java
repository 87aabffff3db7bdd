/*
 * Forwards each call of a to QrCodePaymentActivity.onPaymentResults with the argument cast to
 * RealmResults, whatever kind it was built with.
 */
package app.callback;

import com.melvavex.vireo.activity.QrCodePaymentActivity;

import io.realm.RealmResults;

public final class QrPaymentRealmListener implements io.realm.m0_2 {
    public final int kind;
    public final QrCodePaymentActivity activity;

    public QrPaymentRealmListener(QrCodePaymentActivity qrCodePaymentActivity, int i) {
        kind = i;
        activity = qrCodePaymentActivity;
    }

    @Override
    public void a(Object obj) {
        activity.onPaymentResults((RealmResults) obj);
    }
}
