/*
 * Persistent Realm record with a long amount and a Decimal128 total behind short accessors. It
 * also has separate channelId and price fields, written by the named setters.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.b2_2;

import java.io.Serializable;

import org.bson.types.Decimal128;

import proxy.ModelProxy;

public class AmountRecord extends RealmObject
        implements Serializable, b2_2 {

    public AmountRecord() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }
    }

    public long amount;

    public Decimal128 total;

    @Override
    public void B(Decimal128 total) {
        this.total = total;
    }

    @Override
    public long o1() {
        return amount;
    }

    @Override
    public void s8(long amount) {
        this.amount = amount;
    }

    @Override
    public Decimal128 u() {
        return total;
    }

    // Schema properties that the app reads and writes by name.
    public long channelId;
    public Decimal128 price;

    public void setChannelId(long value) {
        channelId = value;
    }

    /**
     * setPrice writes price, a field apart from total, so u() does not return it.
     */
    public void setPrice(Decimal128 value) {
        price = value;
    }

    public long getChannelId() {
        return channelId;
    }
}
