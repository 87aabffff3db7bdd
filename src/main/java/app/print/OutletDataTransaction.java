/*
 * A Realm transaction that increments the kitchen print count through PrintUtils. It passes the
 * Realm, outlet id, flag and profile it was built with. kind is stored, but every value takes the
 * same branch.
 */
package app.print;

import app.model.ProfileRecord;

import io.realm.Realm;

public final class OutletDataTransaction implements Realm.Transaction {
    public final int kind;
    public final Realm realm;
    public final Long outletId;
    public final boolean active;
    public final ProfileRecord data;

    public OutletDataTransaction(Realm realm, Long outletId, boolean active, ProfileRecord data, int kind) {
        this.kind = kind;
        this.realm = realm;
        this.outletId = outletId;
        this.active = active;
        this.data = data;
    }

    @Override
    public final void execute(Realm parent) {
        switch (this.kind) {
            default: {
                // Uses the Realm given at construction, not the parent running the transaction.
                PrintUtils.incrementKitchenPrintCount(this.realm, this.outletId, this.active, this.data);
            }
        }
    }
}
