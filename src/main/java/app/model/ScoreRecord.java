/*
 * Realm record implementing p3_2 with id, rank, reference id, name, surcharge, discount, tax rate
 * and active flag, plus discount-rule properties read by name. Final getters delegate to the p3_2
 * readers, normalizing the Decimal128 values, while the rule getters return their fields raw. Only
 * id and name are shared by both layers.
 */
package app.model;

import ui.ViewUtils;

import io.realm.RealmObject;
import io.realm.p3_2;

import java.io.Serializable;

import ma.j_2;

import org.bson.types.Decimal128;

public class ScoreRecord extends RealmObject implements Serializable, p3_2 {

	public Long id;

	public Long rank;

	public Long referenceId;

	public Decimal128 surcharge;

	public String name;

	public Decimal128 discount;

	public boolean active;

	public Decimal128 taxRate;

	public ScoreRecord() {
		if (this instanceof j_2) ((j_2) this).a8();
	}

	/**
	 * getReferenceId and getRank read through h0 and w1, written by a0 and D0.
	 */
	public final Long getReferenceId() { return h0(); }

	public final Long getRank() { return w1(); }

	/**
	 * taxRate is set by v and read raw by q; getTaxAmount returns value, not taxRate.
	 */
	public final Decimal128 getTaxRateAmount() { return ViewUtils.normalize(q()); }

	@Override
	public void D0(Long rank) {
		this.rank = rank;
	}

	/**
	 * surcharge is set by x and read raw by w.
	 */
	public final Decimal128 getSurchargeAmount() { return ViewUtils.normalize(w()); }

	public final String getName() { return e(); }

	/**
	 * discount is set by S and read raw by G; maximumDiscount is a separate field.
	 */
	public final Decimal128 getDiscountAmount() { return ViewUtils.normalize(G()); }

	@Override
	public Decimal128 G() {
		return discount;
	}

	/**
	 * active is set by v4 and read by o8.
	 */
	public final boolean isActive() { return o8(); }

	@Override
	public void S(Decimal128 discount) {
		this.discount = discount;
	}

	@Override
	public Long a() {
		return id;
	}

	@Override
	public void a0(Long referenceId) {
		this.referenceId = referenceId;
	}

	@Override
	public void b(Long id) {
		this.id = id;
	}

	@Override
	public String e() {
		return name;
	}

	@Override
	public void f(String name) {
		this.name = name;
	}

	@Override
	public Long h0() {
		return referenceId;
	}

	@Override
	public boolean o8() {
		return active;
	}

	@Override
	public Decimal128 q() { return taxRate; }

	@Override
	public void v(Decimal128 taxRate) {
		this.taxRate = taxRate;
	}

	@Override
	public void v4(boolean active) {
		this.active = active;
	}

	@Override
	public Decimal128 w() {
		return surcharge;
	}

	@Override
	public Long w1() {
		return rank;
	}

	@Override
	public void x(Decimal128 surcharge) {
		this.surcharge = surcharge;
	}

    // Schema properties that the app reads and writes by name.
    public boolean appliedOnTotal;
    public Long categoryId;
    public Long itemId;
    public Decimal128 maximumDiscount;
    public Decimal128 quantity;
    public Decimal128 value;

    public void setAppliedOnTotal(boolean value) {
        appliedOnTotal = value;
    }

    public void setCategoryId(Long value) {
        categoryId = value;
    }

    public void setItemId(Long value) {
        itemId = value;
    }

    public void setMaximumDiscount(Decimal128 value) {
        maximumDiscount = value;
    }

    public void setQuantity(Decimal128 value) {
        quantity = value;
    }

    /**
     * name doubles as the discount type, read by e, getName and getDiscountType.
     */
    public void setType(String value) {
        name = value;
    }

    /**
     * value is read by both getDiscountValue and getTaxAmount.
     */
    public void setValue(Decimal128 value) {
        this.value = value;
    }

    /**
     * setId, b, a and getId all use id.
     */
    public void setId(Long value) {
        id = value;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getItemId() {
        return itemId;
    }

    /**
     * Returns quantity, the field setQuantity writes.
     */
    public Decimal128 getMinimumQuantity() {
        return quantity;
    }

    public String getDiscountType() {
        return name;
    }

    public Decimal128 getDiscountValue() {
        return value;
    }

    public Decimal128 getMaximumDiscount() {
        return maximumDiscount;
    }

    /**
     * Returns appliedOnTotal, set by setAppliedOnTotal.
     */
    public boolean isAppliedOnTotal() {
        return appliedOnTotal;
    }

    public Decimal128 getTaxAmount() {
        return value;
    }

    public Long getId() {
        return id;
    }
}
