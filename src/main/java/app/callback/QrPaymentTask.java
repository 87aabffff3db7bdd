/*
 * Runnable for QrCodePaymentActivity: kind 0 queries orders with paymentId on id, stores them as
 * paymentResults and passes a kind 0 QrPaymentRealmListener to h; kind 1 passes a kind 1 listener
 * to the stored results; kind 2 sends the CONFIRM_DANA action and any other kind CONFIRM_LINK_AJA.
 */
package app.callback;

import com.melvavex.vireo.activity.QrCodePaymentActivity;
import com.melvavex.vireo.service.CloudMessagingService;

import io.realm.RealmQuery;

import app.model2.Order;

public final class QrPaymentTask implements Runnable {
    public final int kind;
    public final QrCodePaymentActivity activity;

    public void run() {
        switch (kind) {
            case 0:
                QrCodePaymentActivity qrCodePaymentActivity = activity;
                RealmQuery<Order> orderRealmQuery = qrCodePaymentActivity.realm.where(Order.class);
                orderRealmQuery.j("id", qrCodePaymentActivity.paymentId);
                (qrCodePaymentActivity.paymentResults = orderRealmQuery.n())
                        .h(new QrPaymentRealmListener(qrCodePaymentActivity, 0));
                return;
            case 1:
                QrCodePaymentActivity qrCodePaymentActivity2 = activity;
                // Kind 1 needs paymentResults from an earlier kind 0 run, or it throws
                // NullPointerException.
                qrCodePaymentActivity2.paymentResults.h(
                        new QrPaymentRealmListener(qrCodePaymentActivity2, 1));
                return;
            case 2:
                QrCodePaymentActivity qrCodePaymentActivity3 = activity;
                qrCodePaymentActivity3.onPaymentAction("CONFIRM_DANA");
                return;
            default:
                QrCodePaymentActivity qrCodePaymentActivity4 = activity;
                qrCodePaymentActivity4.onPaymentAction("CONFIRM_LINK_AJA");
                return;
        }
    }

    public QrPaymentTask(QrCodePaymentActivity qrCodePaymentActivity, int i) {
        kind = i;
        activity = qrCodePaymentActivity;
    }
}
