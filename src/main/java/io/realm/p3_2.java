package io.realm;

import org.bson.types.Decimal128;

/**
 * Accessors that ScoreRecord implements.
 */
public interface p3_2 {
    /**
     * Eight no-argument methods return three Decimal128s, three Longs, a String and a boolean;
     * eight void methods take the same mix, sorted by name.
     */
    void D0(Long rank);
    Decimal128 G();
    void S(Decimal128 discount);
    Long a();
    void a0(Long referenceId);
    void b(Long id);
    String e();
    void f(String name);
    Long h0();
    boolean o8();
    Decimal128 q();
    void v(Decimal128 taxRate);
    void v4(boolean active);
    Decimal128 w();
    Long w1();
    void x(Decimal128 surcharge);
}
