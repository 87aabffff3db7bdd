/*
 * Declares setters for a fixed-price group's id, name, total and fixed prices, exclusivity, and
 * tier and product id lists, each with a getter.
 */
package io.realm;

import org.bson.types.Decimal128;

public interface t3_2 {
    void b(Long fixedPriceId);
    void c(String groupName);
    void S(Decimal128 totalPrice);
    void x(Decimal128 fixedPrice);
    void a1(boolean isExclusive);
    void X6(RealmList tierIds);
    void m3(RealmList productIds);
    Long a();
    String d();
    Decimal128 G();
    Decimal128 w();
    RealmList l6();
    RealmList R6();
    boolean X0();
}
