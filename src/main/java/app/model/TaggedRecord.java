/*
 * Realm record implementing p1_2 with a key, a Decimal128 amount, a tag and a date; several named
 * setters and getters are aliases over these four fields.
 */
package app.model;

import ui.ViewUtils;

import io.realm.RealmObject;
import io.realm.p1_2;

import java.io.Serializable;
import java.util.Date;

import ma.j_2;

import org.bson.types.Decimal128;

public class TaggedRecord extends RealmObject implements Serializable, p1_2 {
    
    public String key;
    
    public Decimal128 amount;
    
    public String tag;
    
    public Date occurredAt;
    
    public TaggedRecord() {
	    if (this instanceof j_2) ((j_2)this).a8();
	}

	/**
	 * Amount through ViewUtils.normalize; g returns the raw value set by h or setAmount.
	 */
	public final Decimal128 getAmount() { return ViewUtils.normalize(g()); }

	@Override public Date P() { return occurredAt; }

	@Override public void T(Date dateTime) { this.occurredAt = dateTime; }

	/**
	 * key is written by f, setKey and setType and read by e, getKey, getTag and getType.
	 */
	@Override public String e() { return key; }

	@Override public void f(String code) { this.key = code; }

	@Override public Decimal128 g() { return amount; }

	@Override public void h(Decimal128 amount) {
		this.amount = amount;
	}

	/**
	 * tag is written by y, setNote and setTag and read by t and getNote.
	 */
	@Override public String t() { return tag; }

	@Override public void y(String category) { this.tag = category; }

    // Schema properties that the app reads and writes by name.

    public void setAmount(Decimal128 value) {
        amount = value;
    }

    /**
     * setDate, setOccurredAt and T all write occurredAt; getDate, getOccurredAt and P read it.
     */
    public void setDate(Date value) {
        occurredAt = value;
    }

    public void setKey(String value) {
        key = value;
    }

    public void setNote(String value) {
        tag = value;
    }

    public void setOccurredAt(Date value) {
        occurredAt = value;
    }

    public void setTag(String value) {
        tag = value;
    }

    public void setType(String value) {
        key = value;
    }

    public Date getDate() {
        return occurredAt;
    }

    public String getKey() {
        return key;
    }

    public String getNote() {
        return tag;
    }

    public Date getOccurredAt() {
        return occurredAt;
    }

    /** The entry's type (MASUK or KELUAR), as setType stores it. */
    public String getTag() {
        return key;
    }

    public String getType() {
        return key;
    }
}
