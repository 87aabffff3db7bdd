package app.model;

import app.util.ViewUtils;

import io.realm.RealmObject;
import io.realm.p3_2;

import java.io.Serializable;

import ma.j_2;

import org.bson.types.Decimal128;

/**
 * Accessor pairs: a/b id, w1/D0 rank, h0/a0 referenceId, w/x surcharge, e/f name, G/S discount,
 * o8/v4 active, q/v taxRate.
 */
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
		// a8 runs only when this instance also implements j_2.
		if (this instanceof j_2) ((j_2) this).a8();
	}

	public final Long getReferenceId() { return h0(); }

	public final Long getRank() { return w1(); }

	/**
	 * taxRate is read through q(); G() gives the discount and w() the surcharge.
	 */
	public final Decimal128 getTaxRateAmount() { return ViewUtils.normalize(q()); }

	@Override
	public void D0(Long rank) {
		this.rank = rank;
	}

	public final Decimal128 getSurchargeAmount() { return ViewUtils.normalize(w()); }

	public final String getName() { return e(); }

	public final Decimal128 getDiscountAmount() { return ViewUtils.normalize(G()); }

	@Override
	public Decimal128 G() {
		return discount;
	}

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
}
