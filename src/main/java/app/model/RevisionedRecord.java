/*
 * Persistent Realm record with a revision number, a title and a Decimal128 score behind short
 * accessors. It also has amount, amountType and points properties written by named setters. The
 * two groups share no field, and the class does not implement Serializable.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.l2_2;

import org.bson.types.Decimal128;

import proxy.ModelProxy;

public class RevisionedRecord extends RealmObject implements l2_2 {

    public RevisionedRecord() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }
    }

    public long revision;

    public String title;

    /**
     * score is reached only through g and h.
     */
    public Decimal128 score;

    @Override
    public void M0(String title) {
        this.title = title;
    }

    @Override
    public long V() {
        return this.revision;
    }

    @Override
    public void Y(long revision) {
        this.revision = revision;
    }

    @Override
    public String e1() {
        return this.title;
    }

    @Override
    public Decimal128 g() {
        return score;
    }

    @Override
    public void h(Decimal128 score) {
        this.score = score;
    }

    // Schema properties that the app reads and writes by name.
    public Decimal128 amount;
    public String amountType;
    public long points;

    public void setAmount(Decimal128 value) {
        amount = value;
    }

    public void setAmountType(String value) {
        amountType = value;
    }

    public void setPoints(long value) {
        points = value;
    }

    public Decimal128 getAmount() {
        return amount;
    }

    /**
     * getName returns amountType and getQuantity returns points, the values setAmountType and
     * setPoints store.
     */
    public String getName() {
        return amountType;
    }

    public long getQuantity() {
        return points;
    }
}
