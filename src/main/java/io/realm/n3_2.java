/*
 * Declares getters and void setters for three Decimal128 amounts, a Long id and a String name.
 */
package io.realm;

import org.bson.types.Decimal128;

/**
 * Accessors that PairRecord implements.
 */
public interface n3_2 {
    Decimal128 G();
    void S(Decimal128 price);
    Long a();
    void b(Long id);
    String e();
    void f(String name);
    Decimal128 g();
    void h(Decimal128 total);
    Decimal128 q();
    void v(Decimal128 amount);
}
