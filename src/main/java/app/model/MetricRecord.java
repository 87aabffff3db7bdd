/*
 * Realm record implementing l3_2 with seven numeric values and an enabled flag, overlaid by a
 * source-to-destination rule: source and destination category, item and quantity plus a
 * notMultiple flag. The rule properties never touch the l3_2 value fields; only the id is shared,
 * since setId, getId, a and b all use baseValue.
 */
package app.model;

import ui.ViewUtils;

import io.realm.RealmObject;
import io.realm.l3_2;

import java.io.Serializable;

import ma.j_2;

import org.bson.types.Decimal128;

public class MetricRecord extends RealmObject implements Serializable, l3_2 {
    
    public Long baseValue;
    
    public Decimal128 rateValue;
    
    public Long firstValue;
    
    public Long lastValue;
    
    /**
     * averageValue and rateValue are Decimal128; the other values are Long.
     */
    public Decimal128 averageValue;
    
    public Long peakValue;
    
    /**
     * lowValue is set by Z5 and read by O2, with no named getter.
     */
    public Long lowValue;
    
    public boolean enabled;
    
    public MetricRecord() {
	    if (this instanceof j_2) ((j_2)this).a8();
	}

	@Override public Long A1() { return firstValue; }

	/**
	 * getPeakValue, getLastValue, getFirstValue and isEnabled delegate to N1, R2, A1 and X0.
	 */
	public final Long getPeakValue() { return N1(); }

	/**
	 * The average and rate are returned through ViewUtils.normalize; r3 and D3 give the raw
	 * values.
	 */
	public final Decimal128 getAverageValueAmount() { return ViewUtils.normalize(r3()); }

	public final Long getLastValue() { return R2(); }

	@Override public Decimal128 D3() { return rateValue; }

	public final Long getFirstValue() { return A1(); }

	public final Decimal128 getRateValueAmount() { return ViewUtils.normalize(D3()); }

	public final boolean isEnabled() { return X0(); }

	@Override public Long N1() { return peakValue; }

	@Override public Long O2() { return lowValue; }

	@Override public Long R2() { return lastValue; }

	@Override public boolean X0() { return enabled; }

	@Override public void X2(Decimal128 rateValue) { this.rateValue = rateValue; }

	@Override public void Z5(Long lowValue) { this.lowValue = lowValue; }

	@Override public Long a() { return baseValue; }

	@Override public void a1(boolean enabled) { this.enabled = enabled; }

	@Override public void b(Long baseValue) { this.baseValue = baseValue; }

	@Override public void j4(Decimal128 averageValue) { this.averageValue = averageValue; }

	@Override public void l8(Long lastValue) { this.lastValue = lastValue; }

	@Override public Decimal128 r3() { return averageValue; }

	@Override public void w3(Long firstValue) { this.firstValue = firstValue; }

	@Override public void z5(Long peakValue) { this.peakValue = peakValue; }

    // Schema properties that the app reads and writes by name.
    public Long destinationCategoryId;
    public Long destinationItemId;
    public Decimal128 destinationQuantity;
    public boolean notMultiple;
    public Long sourceCategoryId;
    public Long sourceItemId;
    public Decimal128 sourceQuantity;

    /**
     * Each rule setter writes one rule field and none of the l3_2 fields.
     */
    public void setDestinationCategoryId(Long value) {
        destinationCategoryId = value;
    }

    public void setDestinationItemId(Long value) {
        destinationItemId = value;
    }

    public void setDestinationQuantity(Decimal128 value) {
        destinationQuantity = value;
    }

    public void setNotMultiple(boolean value) {
        notMultiple = value;
    }

    public void setSourceCategoryId(Long value) {
        sourceCategoryId = value;
    }

    public void setSourceItemId(Long value) {
        sourceItemId = value;
    }

    public void setSourceQuantity(Decimal128 value) {
        sourceQuantity = value;
    }

    public void setId(Long value) {
        baseValue = value;
    }

    /**
     * Returns destinationCategoryId, the counterpart of getBuyCategoryId.
     */
    public Long getCategoryId() {
        return destinationCategoryId;
    }

    /** The item the rule gives away (the buy side is getBuyItemId). */
    public Long getItemId() {
        return destinationItemId;
    }

    /**
     * getBuyCategoryId and getSourceCategoryId both return sourceCategoryId.
     */
    public Long getBuyCategoryId() {
        return sourceCategoryId;
    }

    /**
     * getBuyItemId and getSourceItemId both return sourceItemId.
     */
    public Long getBuyItemId() {
        return sourceItemId;
    }

    public Long getSourceItemId() {
        return sourceItemId;
    }

    public Long getSourceCategoryId() {
        return sourceCategoryId;
    }

    public Long getId() {
        return baseValue;
    }

    /**
     * The buy quantity is sourceQuantity; the free quantity is destinationQuantity.
     */
    public Decimal128 getBuyQuantity() {
        return sourceQuantity;
    }

    public Decimal128 getFreeQuantity() {
        return destinationQuantity;
    }

    /**
     * Returns notMultiple, as stored by setNotMultiple.
     */
    public boolean isSingleFree() {
        return notMultiple;
    }
}
