/*
 * Realm record implementing h3_2, with an id, name, count, total and price, plus reference and
 * minimum-quantity properties set and read by name. Several named getters are aliases of one
 * field.
 */
package app.model;

import ui.ViewUtils;

import io.realm.RealmObject;
import io.realm.h3_2;

import java.io.Serializable;

import ma.j_2;

import org.bson.types.Decimal128;

public class LimitRecord extends RealmObject implements Serializable, h3_2 {
    
    public Long id;
    
	public String name;
    
    /**
     * count and total have no named accessors; e0, j0, i6 and x6 handle them.
     */
    public Long count;
    
    public Decimal128 total;
    
    public Decimal128 price;
    
    public LimitRecord() {
	    if (this instanceof j_2) ((j_2)this).a8();
	}

	/**
	 * Reads id through a; setId and b write the same field.
	 */
	public final Long getId() { return a(); }

	@Override public void B(Decimal128 price) { this.price = price; }

	/**
	 * The normalized view of price; getPrice, getFeeAmount and u return it raw.
	 */
	public final Decimal128 getPriceAmount() { return ViewUtils.normalize(u()); }
	
	@Override public void K0(String name) { this.name = name; }
	
	@Override public Long a() {
		return id;
	}

	@Override public void b(Long id) {
		this.id = id;
	}
	
	@Override public void e0(Long count) { this.count = count; }
	
	@Override public void i6(Decimal128 total) { this.total = total; }
	
	@Override public Long j0() { return count; }
	
	@Override public String k1() { return name; }
	
	@Override public Decimal128 u() { return price; }
	
	@Override public Decimal128 x6() { return total; }

    // Schema properties that the app reads and writes by name.
    public Decimal128 minimalQuantity;
    public Long referenceId;
    public String referenceType;

    public void setMinimalQuantity(Decimal128 value) {
        minimalQuantity = value;
    }

    /**
     * Writes the same price field as B.
     */
    public void setPrice(Decimal128 value) {
        price = value;
    }

    public void setReferenceId(Long value) {
        referenceId = value;
    }

    public void setReferenceType(String value) {
        referenceType = value;
    }

    public void setId(Long value) {
        id = value;
    }

    public Decimal128 getFeeAmount() {
        return price;
    }

    public Decimal128 getMinQuantity() {
        return minimalQuantity;
    }

    public Decimal128 getPrice() {
        return price;
    }

    /**
     * getTargetId and getParentId both return referenceId.
     */
    public Long getTargetId() {
        return referenceId;
    }

    /**
     * getTargetType and getLabel both return referenceType, not name, which K0 writes and k1
     * reads.
     */
    public String getTargetType() {
        return referenceType;
    }

    public String getLabel() {
        return referenceType;
    }

    public Long getParentId() {
        return referenceId;
    }
}
