package io.realm;

import org.bson.types.Decimal128;

/**
 * Accessors that RevisionedRecord implements.
 */
public interface l2_2 {
    /**
     * Three no-argument methods return long, String and Decimal128; three void methods take those
     * types.
     */
    void M0(String title);
    long V();
    void Y(long revision);
    String e1();
    Decimal128 g();
    void h(Decimal128 score);
}
