package io.realm;

import org.bson.types.Decimal128;

/**
 * Accessors for a model with Decimal128 amount and price, and rates and tags as p0<Long>.
 */
public interface t3_2 {

    public Decimal128 getAmount();

    public p0<Long> getRates();

    public void setAmount(Decimal128 value);

    public boolean isFlag();

    public void setRates(p0<Long> value);

    public Long getId();

    public void setFlag(boolean value);

    public void setId(Long value);

    public void setName(String value);

    public String getName();

    public p0<Long> getTags();

    public void setTags(p0<Long> value);

    public Decimal128 getPrice();

    public void setPrice(Decimal128 value);
}
