package io.realm;

import org.bson.types.Decimal128;

/**
 * Accessors for a model with a name and Decimal128 price, discount and tax.
 */
public interface t1_2 {
    public Decimal128 getPrice();

    public Decimal128 getDiscount();

    public void setPrice(Decimal128 value);

    public void setName(String value);

    public String getName();

    public void setDiscount(Decimal128 value);

    public Decimal128 getTax();

    public void setTax(Decimal128 value);
}
