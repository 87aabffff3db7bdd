package io.realm;

import org.bson.types.Decimal128;

/**
 * Accessors that MetricRecord implements.
 */
public interface l3_2 {
    /**
     * Eight no-argument methods return five Longs, two Decimal128s and a boolean; eight void
     * methods take the same mix, declared sorted by name rather than paired.
     */
    Long A1();
    Decimal128 D3();
    Long N1();
    Long O2();
    Long R2();
    boolean X0();
    void X2(Decimal128 rateValue);
    void Z5(Long lowValue);
    Long a();
    void a1(boolean enabled);
    void b(Long baseValue);
    void j4(Decimal128 averageValue);
    void l8(Long lastValue);
    Decimal128 r3();
    void w3(Long firstValue);
    void z5(Long peakValue);
}
