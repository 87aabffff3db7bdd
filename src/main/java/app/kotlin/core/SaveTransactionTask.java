package app.kotlin.core;

import app.core.BaseActivity;
import app.model.PaymentTypeModel;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Realm transaction that only forwards its captured values to settleWithQueueNumber. The realm is
 * passed second, after the activity.
 */
public final class SaveTransactionTask implements Realm.Transaction {
    public final OrderManager order;
    public final BaseActivity owner;
    public final PaymentTypeModel listener;
    public final String initials;
    public final ArrayList date;
    public final OrderManager.Callback kind;

    public SaveTransactionTask(OrderManager order, BaseActivity owner, PaymentTypeModel listener, String initials, ArrayList date, OrderManager.Callback kind) {
        this.order = order;
        this.owner = owner;
        this.listener = listener;
        this.initials = initials;
        this.date = date;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        final OrderManager target = order;
        final BaseActivity name = owner;
        final PaymentTypeModel data = listener;
        final String selectedPaymentType = initials;
        final ArrayList value = date;
        final OrderManager.Callback format = kind;

        target.settleWithQueueNumber(name, realm, data, selectedPaymentType, value, format);
    }
}
