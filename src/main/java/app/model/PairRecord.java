/*
 * Realm record implementing n3_2 with id, name, total, price and amount, plus discount properties
 * read by name. Final getters delegate to the n3_2 readers, normalizing the amounts through
 * ViewUtils.normalize, while the named discount getters return raw fields.
 */
package app.model;

import ui.ViewUtils;

import io.realm.RealmObject;
import io.realm.n3_2;

import java.io.Serializable;

import ma.j_2;

import org.bson.types.Decimal128;

public class PairRecord extends RealmObject implements Serializable, n3_2 {
    
    public Long id;
    
    public Decimal128 total;
    
    public String name;
    
    public Decimal128 price;
    
    public Decimal128 amount;
    
    public PairRecord() {
	    if (this instanceof j_2) ((j_2)this).a8();
	}

	/**
	 * total is written by h and read back normalized here, with no named setter.
	 */
	public final Decimal128 getTotalAmount() { return ViewUtils.normalize(g()); }

	public final Long getId() { return a(); }

	/**
	 * Normalized amount; getMinimumAmount returns the same field raw, and setAmount and v both
	 * write it.
	 */
	public final Decimal128 getAmount() { return ViewUtils.normalize(q()); }

	/**
	 * name doubles as the discount type: f and setType write it, and e, getName and
	 * getDiscountType read it.
	 */
	public final String getName() { return e(); }

	public final Decimal128 getPriceAmount() { return ViewUtils.normalize(G()); }

	@Override public Decimal128 G() { return price; }

	@Override public void S(Decimal128 price) {
		this.price = price;
	}

	@Override public Long a() { return id; }

	@Override public void b(Long id) { this.id = id; }

	@Override public String e() { return name; }

	@Override public void f(String name) {
		this.name = name;
	}

	@Override public Decimal128 g() { return total; }

	@Override public void h(Decimal128 total) {
		this.total = total;
	}

	@Override public Decimal128 q() { return amount; }

	@Override public void v(Decimal128 amount) {
		this.amount = amount;
	}

    // Schema properties that the app reads and writes by name.
    public Decimal128 maximumDiscount;
    public Decimal128 value;
    public Decimal128 buyQuantity;
    public Decimal128 freeQuantity;
    public Long itemId;
    public boolean singleFree;
    public Long promotionId;

    public void setAmount(Decimal128 value) {
        amount = value;
    }

    public void setMaximumDiscount(Decimal128 value) {
        maximumDiscount = value;
    }

    public void setType(String value) {
        name = value;
    }

    /**
     * this.value is needed because the parameter shadows the field.
     */
    public void setValue(Decimal128 value) {
        this.value = value;
    }

    /**
     * setId writes the same id that b writes and a and getId read.
     */
    public void setId(Long value) {
        id = value;
    }

    public void setPromotionId(Long value) {
        promotionId = value;
    }

    public Decimal128 getMinimumAmount() {
        return amount;
    }

    public String getDiscountType() {
        return name;
    }

    /**
     * getDiscountValue and getRightAmount both return value.
     */
    public Decimal128 getDiscountValue() {
        return value;
    }

    public Decimal128 getMaximumDiscount() {
        return maximumDiscount;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    /**
     * buyQuantity, freeQuantity, itemId and singleFree have getters but no setter in this class.
     */
    public Decimal128 getBuyQuantity() {
        return buyQuantity;
    }

    public Decimal128 getFreeQuantity() {
        return freeQuantity;
    }

    public Long getItemId() {
        return itemId;
    }

    public Decimal128 getRightAmount() {
        return value;
    }

    public boolean isSingleFree() {
        return singleFree;
    }
}
