package app.kotlin.core;

import app.core.BaseActivity;
import app.model.PaymentTypeModel;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Realm transaction that only forwards its captured values to payWithSelectedMethodNow. The realm is
 * passed second, after the activity.
 */
public final class SaveTransactionTask implements Realm.Transaction {
    /**
     * order is the TransactionManager that receives the call; the remaining fields are passed on
     * unchanged as arguments.
     */
    public final TransactionManager order;
    public final BaseActivity owner;
    public final PaymentTypeModel listener;
    /**
     * initials becomes the selectedPaymentType argument and date the ArrayList argument.
     */
    public final String initials;
    public final ArrayList date;
    /**
     * kind is the callback, handed over as the last argument.
     */
    public final TransactionManager.Callback kind;

    public SaveTransactionTask(TransactionManager order, BaseActivity owner, PaymentTypeModel listener, String initials, ArrayList date, TransactionManager.Callback kind) {
        this.order = order;
        this.owner = owner;
        this.listener = listener;
        this.initials = initials;
        this.date = date;
        this.kind = kind;
    }

    /**
     * Run as a Realm.Transaction, the work done by payWithSelectedMethodNow with this realm
     * belongs to the surrounding write transaction.
     */
    @Override
    public void execute(Realm realm) {
        final TransactionManager target = order;
        final BaseActivity name = owner;
        final PaymentTypeModel data = listener;
        final String selectedPaymentType = initials;
        final ArrayList value = date;
        final TransactionManager.Callback format = kind;

        target.payWithSelectedMethodNow(name, realm, data, selectedPaymentType, value, format);
    }
}
