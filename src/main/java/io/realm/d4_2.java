/*
 * Declares string, Long and Decimal128 accessors of one model, with no list or link fields.
 */
package io.realm;

import org.bson.types.Decimal128;

public interface d4_2 {
    void L3(String value);

    String L7();

    void M0(String value);

    void O0(String value);

    void P0(Decimal128 value);

    String V1();

    Decimal128 Z0();

    Long a();

    void b(Long value);

    String b1();

    void b7(Long value);

    String e1();

    Decimal128 g();

    void h(Decimal128 value);

    /**
     * The Long getters are boxed, so they can return null, which callers must check before
     * unboxing.
     */
    Long i();

    void j(Long value);

    Long k();

    void l(Long value);

    Decimal128 q();

    Decimal128 r5();

    Long u3();

    void u6(Decimal128 value);

    void v(Decimal128 value);

    void v2(String value);
}
