/*
 * Declares setters for a tier name and a Decimal128 min, max and value, plus four getters.
 */
package io.realm;

import org.bson.types.Decimal128;

public interface t1_2 {
    void O1(Decimal128 tierMin);
    void c(String tierName);
    void y3(Decimal128 tierMax);
    void n0(Decimal128 tierValue);
    Decimal128 E2();
    Decimal128 K6();
    String d();
    Decimal128 v1();
}
