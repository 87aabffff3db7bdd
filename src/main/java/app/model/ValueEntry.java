/*
 * Persistent Realm record with a nullable Long count and a Decimal128 weight behind short
 * accessors. It also has itemId and quantity, written by named setters.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.h2_2;

import java.io.Serializable;

import org.bson.types.Decimal128;

import proxy.ModelProxy;

public class ValueEntry extends RealmObject implements Serializable, h2_2 {

    public Long count;

    public Decimal128 weight;

    public ValueEntry() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }
    }

    @Override
    public Long a() {
        return count;
    }

    @Override
    public void b(Long count) {
        this.count = count;
    }

    @Override
    public Decimal128 w() {
        return weight;
    }

    @Override
    public void x(Decimal128 weight) {
        this.weight = weight;
    }

    // Schema properties that the app reads and writes by name.
    public Long itemId;
    public Decimal128 quantity;

    public void setItemId(Long value) {
        itemId = value;
    }

    /**
     * setQuantity writes quantity, a field separate from weight, so w does not return it.
     * setItemId likewise leaves count alone.
     */
    public void setQuantity(Decimal128 value) {
        quantity = value;
    }
}
