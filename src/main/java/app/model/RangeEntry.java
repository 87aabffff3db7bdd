/*
 * Realm line entry implementing l1_2 with a description and min, max and mid Decimal128 values,
 * plus item, price, quantity and amount properties read and written by name. The two sets of
 * fields are separate: no named method touches an l1_2 field.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.l1_2;

import ma.j_2;

import org.bson.types.Decimal128;

public class RangeEntry extends RealmObject implements l1_2 {
    
    public String description;
	
	public Decimal128 minValue;
	
	public Decimal128 maxValue;
	
	public Decimal128 midValue;
	
    public RangeEntry() {
	    if (this instanceof j_2) ((j_2)this).a8();
	}

	/**
	 * B and u handle maxValue, x and w minValue, h and g midValue.
	 */
	@Override public void B(Decimal128 maxValue) {
		this.maxValue = maxValue;
	}

	@Override public void X7(String description) {
		this.description = description;
	}

	@Override public String c0() { return description; }

	@Override public Decimal128 g() { return midValue; }

	@Override public void h(Decimal128 midValue) {
		this.midValue = midValue;
	}

	@Override public Decimal128 u() { return maxValue; }

	@Override public Decimal128 w() { return minValue; }

	@Override public void x(Decimal128 minValue) {
		this.minValue = minValue;
	}

    // Schema properties that the app reads and writes by name.
    public Decimal128 amount;
    public String item;
    public Decimal128 price;
    public Decimal128 quantity;

    /**
     * Each named setter writes only its own schema field.
     */
    public void setAmount(Decimal128 value) {
        amount = value;
    }

    public void setItem(String value) {
        item = value;
    }

    public void setPrice(Decimal128 value) {
        price = value;
    }

    public void setQuantity(Decimal128 value) {
        quantity = value;
    }

    public Decimal128 getAmount() {
        return amount;
    }

    public Decimal128 getPrice() {
        return price;
    }

    /**
     * Returns item, as stored by setItem.
     */
    public String getProductName() {
        return item;
    }

    public Decimal128 getQuantity() {
        return quantity;
    }
}
