package io.realm;

import org.bson.types.Decimal128;

/**
 * Accessors that AmountRecord implements.
 */
public interface b2_2 {
    void B(Decimal128 total);
    long o1();
    void s8(long amount);
    Decimal128 u();
}
