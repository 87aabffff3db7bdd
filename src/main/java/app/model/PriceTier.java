/*
 * Keeps one tier row as a Realm object: a name and three Decimal128 values (min, max and value).
 * The named accessors are aliases over these four fields: received is tierMin, returned is
 * tierMax, and total and vat are tierValue. A value written through setTotal is therefore what
 * getTierValue, getTotal, getVat and v1 all return.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.t1_2;

import java.io.Serializable;

import org.bson.types.Decimal128;

import ma.j_2;

public class PriceTier extends RealmObject implements Serializable, t1_2 {
    public Decimal128 tierMin;
    public Decimal128 tierMax;
    public Decimal128 tierValue;
    public String tierName;

    public PriceTier() {
        // Lets the Realm proxy attach its object context
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    @Override
    public void O1(Decimal128 tierMin) {
        this.tierMin = tierMin;
    }

    @Override
    public void c(String tierName) {
        this.tierName = tierName;
    }

    @Override
    public void y3(Decimal128 tierMax) {
        this.tierMax = tierMax;
    }

    @Override
    public void n0(Decimal128 tierValue) {
        this.tierValue = tierValue;
    }

    @Override
    public Decimal128 E2() {
        return tierMin;
    }

    @Override
    public Decimal128 K6() {
        return tierMax;
    }

    @Override
    public String d() {
        return tierName;
    }

    @Override
    public Decimal128 v1() {
        return tierValue;
    }

    // Schema properties that the app reads and writes by name.

    public void setName(String value) {
        tierName = value;
    }

    /**
     * Writes tierMin, the same field O1 sets and E2, getReceived and getTierMin read.
     */
    public void setReceived(Decimal128 value) {
        tierMin = value;
    }

    /**
     * Writes tierMax, which y3 also sets and K6, getReturned and getTierMax read.
     */
    public void setReturned(Decimal128 value) {
        tierMax = value;
    }

    public void setTotal(Decimal128 value) {
        tierValue = value;
    }

    public String getName() {
        return tierName;
    }

    public Decimal128 getReceived() {
        return tierMin;
    }

    public Decimal128 getReturned() {
        return tierMax;
    }

    public Decimal128 getTierMax() {
        return tierMax;
    }

    public Decimal128 getTierMin() {
        return tierMin;
    }

    public String getTierName() {
        return tierName;
    }

    public Decimal128 getTierValue() {
        return tierValue;
    }

    public Decimal128 getTotal() {
        return tierValue;
    }

    /**
     * Returns tierValue, not a separately stored tax figure, so it matches getTotal and
     * getTierValue.
     */
    public Decimal128 getVat() {
        return tierValue;
    }
}
