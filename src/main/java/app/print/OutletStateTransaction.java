/*
 * A Realm transaction that increments the label print count through PrintUtils, using the Realm,
 * outlet id and flag given at construction. The parent Realm is not used, and every kind takes the
 * same branch.
 */
package app.print;

import io.realm.Realm;

public final class OutletStateTransaction implements Realm.Transaction {
    public final int kind;
    public final Realm realm;
    public final Long outletId;
    public final boolean active;

    public OutletStateTransaction(Realm realm, Long outletId, boolean active, int kind) {
        this.kind = kind;
        this.realm = realm;
        this.outletId = outletId;
        this.active = active;
    }

    @Override
    public final void execute(Realm parent) {
        switch (this.kind) {
            default: {
                PrintUtils.incrementLabelPrintCount(this.realm, this.outletId, this.active);
            }
        }
    }
}
