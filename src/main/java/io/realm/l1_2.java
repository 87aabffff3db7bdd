package io.realm;

import org.bson.types.Decimal128;

/**
 * Accessors that RangeEntry implements.
 */
public interface l1_2 {
    /**
     * Three no-argument methods return Decimal128 and one a String; three void methods take a
     * Decimal128 and one a String.
     */
    void B(Decimal128 maxValue);
    void X7(String description);
    String c0();
    Decimal128 g();
    void h(Decimal128 midValue);
    Decimal128 u();
    Decimal128 w();
    void x(Decimal128 minValue);
}
