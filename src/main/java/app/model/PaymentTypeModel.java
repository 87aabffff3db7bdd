/*
 * Stores one payment type as public fields and exposes them through accessors. Several accessors
 * read a field under another name: getCode returns name, getDiscountValue returns discount,
 * isAmountEditable returns inputable, and isReferenceRequired returns referenceNumberMandatory.
 * start, end and version have only setters here, so code that reads them goes through the fields
 * directly.
 */
package app.model;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Date;

import org.bson.types.Decimal128;

/**
 * A payment method of the outlet (schema "PaymentTypeModel"), with an optional discount and the
 * period in which it can be used.
 */
public class PaymentTypeModel extends RealmObject implements Serializable {

    public Long id;
    public String name;
    public String discountType;
    /**
     * Boxed Decimal128, so it may be null, unlike the two boolean flags, which default to false.
     */
    public Decimal128 discount;
    /** The amount paid with this method may be typed in. */
    public boolean inputable;
    public boolean referenceNumberMandatory;
    public Date start;
    public Date end;
    public Long version;

    public Long getId() {
        return id;
    }

    public Long realmGet$id() {
        return id;
    }

    public void setId(Long value) {
        id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    /**
     * No code field exists; the code is the name, so setName changes both.
     */
    public String getCode() {
        return name;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String value) {
        discountType = value;
    }

    public Decimal128 getDiscountValue() {
        return discount;
    }

    public void setDiscount(Decimal128 value) {
        discount = value;
    }

    public boolean isAmountEditable() {
        return inputable;
    }

    public void setInputable(boolean value) {
        inputable = value;
    }

    public boolean isReferenceRequired() {
        return referenceNumberMandatory;
    }

    public void setReferenceNumberMandatory(boolean value) {
        referenceNumberMandatory = value;
    }

    public void setStart(Date value) {
        start = value;
    }

    public void setEnd(Date value) {
        end = value;
    }

    public void setVersion(Long value) {
        version = value;
    }
}
