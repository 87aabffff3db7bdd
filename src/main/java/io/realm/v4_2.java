package io.realm;

import org.bson.types.Decimal128;

/**
 * Accessors that Measurement implements.
 */
public interface v4_2 {
    /**
     * Five no-argument methods return three longs, an int and a Decimal128; five void methods take
     * the same types.
     */
    long I0();
    void V0(long length);
    long g1();
    void j1(long width);
    int R0();
    void W5(Decimal128 weight);
    void e8(long height);
    Decimal128 f2();
    void U0(int quantity);
    long T3();
}
