package app.print;

import io.realm.Realm;

public final class OrderStatusTransaction implements Realm.Transaction {
    public final int kind;
    public final Long outletId;

    public OrderStatusTransaction(Long outletId, int kind) {
        this.kind = kind;
        this.outletId = outletId;
    }

    @Override
    public final void execute(Realm parent) {
        // Kinds 0 and 1 (paid bill) increment the receipt print count, while 2 and any other value
        // (unpaid bill) increment the bill print count. Both use the Realm running the transaction.
        switch (this.kind) {
            case 0: {
                PrintUtils.incrementReceiptPrintCount(this.outletId, parent);
                return;
            }
            case 1: {
                PrintUtils.incrementReceiptPrintCount(this.outletId, parent);
                return;
            }
            case 2: {
                PrintUtils.incrementBillPrintCount(this.outletId, parent);
                return;
            }
            default: {
                PrintUtils.incrementBillPrintCount(this.outletId, parent);
            }
        }
    }
}
