/*
 * Serves two roles picked by the constructor. The flag-first form is an error Consumer: when flag
 * is false it sets ApiCalls.useLiveServer to false and repeats one API call with true as the last
 * argument, where kind 1 adds a cash recapitulation, kind 2 fetches a recapitulation detail and
 * any other kind uploads a log file. The PaymentActivity form, kind 0, is a Realm transaction that
 * imports a fetched order and sends the outcome to a PaymentResultHandler.
 */
package app.callback;

import android.content.Context;

import com.melvavex.vireo.activity.PaymentActivity;
import com.bradarex.api.endpoint.cashrecapitulation.request.CashRecapitulationAddRequest;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;

import java.io.File;
import java.util.Objects;

import app.api.ApiCalls;
import app.kotlin.core.TransactionManager;
import io.realm.Realm;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import org.threeten.bp.LocalDateTime;

public final class OrderCallback
        implements Realm.Transaction,
        Consumer {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * When true, accept does nothing for any kind.
     */
    public final boolean flag;

    public OrderCallback(boolean z, Object obj,
                         Object obj2, int i) {
        kind = i;
        flag = z;
        first = obj;
        second = obj2;
    }

    /**
     * execute reads first, second and flag as set here; kind is not consulted there.
     */
    public OrderCallback(PaymentActivity paymentActivity, GetOrderResponse getOrderResponse, boolean z) {
        kind = 0;
        first = paymentActivity;
        second = getOrderResponse;
        flag = z;
    }

    @Override
    public void execute(Realm realm) {
        PaymentActivity paymentActivity = (PaymentActivity) first;
        GetOrderResponse getOrderResponse = (GetOrderResponse) second;
        boolean z = flag;
        Objects.requireNonNull(paymentActivity);
        // The transaction's realm is passed on, so the import writes within this transaction.
        TransactionManager.getInstance().importOrder(realm, getOrderResponse,
                new PaymentResultHandler(paymentActivity, getOrderResponse, realm, z));
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 1:
                boolean z2 = flag;
                CashRecapitulationAddRequest cashRecapitulationAddRequest =
                        (CashRecapitulationAddRequest) first;
                Observer receiptCallback2 =
                        (Observer) second;
                // The Throwable is not inspected: every error leads to the same repeat.
                Throwable th2 = (Throwable)obj;
                boolean isLive2 = ApiCalls.useLiveServer;
                if (!z2) {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.addCashRecapitulation2(cashRecapitulationAddRequest,
                            receiptCallback2, true);
                    return;
                }
                return;
            case 2:
                boolean z3 = flag;
                LocalDateTime valueOf = (LocalDateTime) first;
                Observer receiptCallback3 =
                        (Observer) second;
                Throwable th3 = (Throwable)obj;
                boolean isLive3 = ApiCalls.useLiveServer;
                if (!z3) {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.getCashRecapitulationDetail(valueOf, receiptCallback3,
                            true);
                    return;
                }
                return;
            default:
                boolean z4 = flag;
                Context context = (Context) first;
                File file = (File) second;
                Throwable th4 = (Throwable)obj;
                boolean isLive4 = ApiCalls.useLiveServer;
                if (!z4) {
                    ApiCalls.useLiveServer = false;
                    ApiCalls.uploadLog2(context, file, true);
                    return;
                }
                return;
        }
    }
}
