package io.realm;

import org.bson.types.Decimal128;

public interface n3_2 {
    //<editor-fold desc="Interface forward declarations">
    public Decimal128 getRate () ;
    public void setRate (Decimal128 rate) ;

    public Decimal128 getTotal () ;
    public void setTotal (Decimal128 total) ;

    public String getCode () ;
    public void setCode (String code) ;

    /**
     * Count is a boxed Long and may be null, which is distinct from a count of zero.
     */
    public Long getCount () ;
    public void setCount (Long count);

    public Decimal128 getBase () ;
    public void setBase (Decimal128 base) ;

    //</editor-fold>
}
