/*
 * Realm transaction that hands its captured values to TransactionManager.settleWithTotals, with
 * the transaction's Realm inserted second, and does nothing else.
 */
package app.kotlin.core;

import app.core.BaseActivity;
import app.model.PaymentTypeModel;
import app.model2.Order;

import io.realm.Realm;

import java.math.BigDecimal;

public final class UpdateTransactionTask implements Realm.Transaction {
    public final TransactionManager order;
    public final BaseActivity owner;
    public final PaymentTypeModel listener;
    public final BigDecimal initials;
    public final String date;
    public final Order value;
    public final TransactionManager.TransactionTotals target;
    public final TransactionManager.Callback format;

    public UpdateTransactionTask(TransactionManager order, BaseActivity owner, PaymentTypeModel listener, BigDecimal initials,
                          String date, Order value, TransactionManager.TransactionTotals target, TransactionManager.Callback format) {
        this.order = order;
        this.owner = owner;
        this.listener = listener;
        this.initials = initials;
        this.date = date;
        this.value = value;
        this.target = target;
        this.format = format;
    }

    @Override
    public void execute(Realm realm) {
        // The locals are renamed: value holds the String field date, format the Order field value,
        // code the totals, and code1 the callback field format.
        final TransactionManager target = order;
        final BaseActivity name = owner;
        final PaymentTypeModel data = listener;
        final BigDecimal selectedPaymentType = initials;
        final String value = date;
        final Order format = this.value;
        final TransactionManager.TransactionTotals code = this.target;
        final TransactionManager.Callback code1 = this.format;

        // Arguments go in this order: activity, realm, payment type, BigDecimal, String, Order,
        // totals, callback.
        target.settleWithTotals(name, realm, data, selectedPaymentType, value, format, code, code1);
    }
}
