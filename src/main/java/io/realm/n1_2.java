package io.realm;

import java.util.Date;

import app.model.RangeEntry;
import org.bson.types.Decimal128;

/**
 * Accessor contract for a record of Decimal128 amounts, string fields, a date and a list of
 * RangeEntry links. Decimal128 keeps exact decimal digits, so amounts read and written here carry
 * no binary rounding.
 */
public interface n1_2 {
    public Decimal128 getTotal () ;
    public void setTotal (Decimal128 total) ;
    public Decimal128 getTax () ;
    public void setTax (Decimal128 tax) ;
    public Decimal128 getNetAmount () ;
    public void setNetAmount (Decimal128 netAmount) ;
    public String getReference () ;
    public void setReference (String reference) ;
    /**
     * Records is a RealmList, so the setter takes that list type, not a plain java.util.List.
     */
    public RealmList<RangeEntry> getRecords () ;
    public void setRecords (RealmList<RangeEntry> records) ;

    public Decimal128 getDiscount () ;
    public void setDiscount (Decimal128 discount) ;

    public Date getDate () ;
    public void setDate (Date date) ;

    public Decimal128 getAmount () ;
    public void setAmount (Decimal128 amount) ;

    public Decimal128 getBalance () ;
    public void setBalance (Decimal128 balance) ;

    public Decimal128 getPrice () ;
    public void setPrice (Decimal128 price) ;

    public Decimal128 getPaidAmount () ;
    public void setPaidAmount (Decimal128 paidAmount) ;

    public Decimal128 getSubtotal () ;
    public void setSubtotal (Decimal128 subtotal) ;

    public Decimal128 getVat () ;
    public void setVat (Decimal128 vat) ;

    public Decimal128 getBalanceDue () ;
    public void setBalanceDue (Decimal128 balanceDue) ;

    public String getNote () ;
    public void setNote (String note) ;

    public String getCode () ;
    public void setCode (String code) ;

    public String getType () ;
    public void setType (String type) ;
}
