/*
 * Declares no-argument getters and one-argument void setters over Long, String and Decimal128
 * values; implementers supply all storage.
 */
package io.realm;

import org.bson.types.Decimal128;

public interface r3_2 {
    void D0(Long value);

    Decimal128 G();

    void S(Decimal128 value);

    Long a();

    void a0(Long value);

    void b(Long value);

    String e();

    void f(String value);

    Long h0();

    Decimal128 q();

    void v(Decimal128 value);

    Decimal128 w();

    Long w1();

    void x(Decimal128 value);
}
