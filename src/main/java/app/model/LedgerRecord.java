/*
 * Realm ledger record: a date, text fields, a set of Decimal128 amounts and a RealmList of
 * RangeEntry lines. The n1_2 accessors and the named setters and getters write the same backing
 * fields, often under different names, so a value set by name must be read back through the
 * accessor that maps to the same field. Only getPrimaryAmount and getSecondaryAmount pass values
 * through ViewUtils.normalize; every other getter returns the raw field.
 */
package app.model;

import ui.ViewUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.n1_2;

import java.io.Serializable;
import java.util.Date;

import ma.j_2;

import org.bson.types.Decimal128;

public class LedgerRecord extends RealmObject implements Serializable, n1_2 {
    
    public Date recordedAt;
    
    public Decimal128 primaryAmount;
    
    public String code;
    
    public String type;
	
	public String label;
	
	public String reference;
    
    /**
     * debit is reached through u2 and J3 and has no named getter or setter.
     */
    public Decimal128 debit;
    
	public Decimal128 secondaryAmount;
	
	public Decimal128 fee;
	
	public Decimal128 withdrawal;
	
	public Decimal128 deposit;
	
	public Decimal128 tax;
	
	public Decimal128 credit;
	
	public Decimal128 surcharge;
	
	public Decimal128 discount;
	
	public Decimal128 balance;

    /**
     * Line items; getEntries, getItems and K all return this same list.
     */
    public RealmList<RangeEntry> entries;
    
    public LedgerRecord() {
	    if (this instanceof j_2) ((j_2)this).a8();
	    // Installs an empty list through Q, so entries is not null after construction unless it is
	    // replaced later.
	    Q(new RealmList<>());
	}
	
	@Override public void A0(Decimal128 discount) {
		this.discount = discount;
	}

	/**
	 * g reads primaryAmount, which setAmount and h write.
	 */
	public final Decimal128 getPrimaryAmount() { return ViewUtils.normalize(g()); }

	/**
	 * w0 reads secondaryAmount, which setDiscount and r0 write.
	 */
	public final Decimal128 getSecondaryAmount() { return ViewUtils.normalize(w0()); }
	
	@Override public void C6(Decimal128 deposit) {
		this.deposit = deposit;
	}
	
	@Override public Decimal128 J1() {
		return withdrawal;
	}
	
	@Override public Decimal128 J3() {
		return debit;
	}
	
	@Override public Decimal128 J4() {
		return surcharge;
	}

	@Override public RealmList K() { return entries; }
	
	@Override public Decimal128 M3() {
		return tax;
	}
	
	@Override public void N4(Decimal128 withdrawal) {
		this.withdrawal = withdrawal;
	}

	@Override public void N7(String label) { this.label = label; }

	@Override public Date P() { return recordedAt; }
	
	@Override public void Q(RealmList entries) { this.entries = entries; }

	@Override public String Q2() { return label; }
	
	@Override public void Q6(Decimal128 surcharge) {
		this.surcharge = surcharge;
	}

	@Override public void R7(String type) { this.type = type; }
	
	@Override public void T(Date date) { this.recordedAt = date; }
	
	@Override public void U1(Decimal128 tax) {
		this.tax = tax;
	}
	
	@Override public Decimal128 V2() {
		return fee;
	}

	@Override public String X() { return type; }
	
	@Override public void X3(Decimal128 credit) {
		this.credit = credit;
	}

	@Override public Decimal128 Z3() { return credit; }

	@Override public Decimal128 g() { return primaryAmount; }
	
	@Override public void h(Decimal128 amount) { this.primaryAmount = amount; }
	
	@Override public void n0(Decimal128 balance) {
		this.balance = balance;
	}
	
	@Override public Decimal128 n5() {
		return deposit;
	}

	@Override public void p(String code) { this.code = code; }

	@Override public void r0(Decimal128 secondaryAmount) { this.secondaryAmount = secondaryAmount; }

	@Override public String s() { return code; }

	@Override public String t() { return reference; }
	
	@Override public void u2(Decimal128 debit) {
		this.debit = debit;
	}
	
	@Override public Decimal128 v1() {
		return balance;
	}

	@Override public Decimal128 w0() { return secondaryAmount; }
	
	@Override public void x4(Decimal128 fee) {
		this.fee = fee;
	}

	@Override public void y(String reference) { this.reference = reference; }
	
	@Override public Decimal128 z1() {
		return discount;
	}

    // Schema properties that the app reads and writes by name.
    public String note;
    /**
     * note, rounding and total have no n1_2 accessor; the named methods below read and write them.
     */
    public Decimal128 rounding;
    public Decimal128 total;

    /**
     * The coupon and point-redeem setters map onto withdrawal, deposit, credit and balance, which
     * J1, n5, Z3 and v1 read back.
     */
    public void setAfterTaxCoupon(Decimal128 value) {
        withdrawal = value;
    }

    public void setAfterTaxPointRedeem(Decimal128 value) {
        deposit = value;
    }

    public void setAmount(Decimal128 value) {
        primaryAmount = value;
    }

    public void setBeforeTaxCoupon(Decimal128 value) {
        credit = value;
    }

    public void setBeforeTaxPointRedeem(Decimal128 value) {
        balance = value;
    }

    /**
     * Stores into label, read by Q2 and getLabel.
     */
    public void setCustomer(String value) {
        label = value;
    }

    public void setDate(Date value) {
        recordedAt = value;
    }

    /**
     * Writes secondaryAmount, not the discount field; discount is set by A0 and read by z1.
     */
    public void setDiscount(Decimal128 value) {
        secondaryAmount = value;
    }

    public void setNote(String value) {
        note = value;
    }

    /**
     * Stores into reference, which t, getReference and getType all return.
     */
    public void setNumber(String value) {
        reference = value;
    }

    public void setRounding(Decimal128 value) {
        rounding = value;
    }

    /**
     * Stores into surcharge, read back by J4 and getSurcharge.
     */
    public void setServiceCharge(Decimal128 value) {
        surcharge = value;
    }

    /**
     * Stores into fee, read back by V2 and getFee.
     */
    public void setSubTotal(Decimal128 value) {
        fee = value;
    }

    /**
     * Stores into code, read back by s and getCode.
     */
    public void setTableNumber(String value) {
        code = value;
    }

    public void setTax(Decimal128 value) {
        tax = value;
    }

    /**
     * Stores into total, returned by getTotalAmount.
     */
    public void setTotal(Decimal128 value) {
        total = value;
    }

    public Decimal128 getBalance() {
        return balance;
    }

    public String getCode() {
        return code;
    }

    public Decimal128 getCredit() {
        return credit;
    }

    /**
     * getDate, getRecordedAt and P all return recordedAt, set by setDate or T.
     */
    public Date getDate() {
        return recordedAt;
    }

    public Decimal128 getDeposit() {
        return deposit;
    }

    public RealmList<RangeEntry> getEntries() {
        return entries;
    }

    public Decimal128 getFee() {
        return fee;
    }

    public RealmList<RangeEntry> getItems() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public String getNote() {
        return note;
    }

    public Date getRecordedAt() {
        return recordedAt;
    }

    public String getReference() {
        return reference;
    }

    public Decimal128 getRounding() {
        return rounding;
    }

    public Decimal128 getSurcharge() {
        return surcharge;
    }

    public Decimal128 getTax() {
        return tax;
    }

    public Decimal128 getTotalAmount() {
        return total;
    }

    /**
     * Returns reference, not the type field that R7 writes and X reads.
     */
    public String getType() {
        return reference;
    }

    public Decimal128 getWithdrawal() {
        return withdrawal;
    }
}
