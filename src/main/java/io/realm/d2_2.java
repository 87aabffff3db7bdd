/*
 * Declares the accessors of one model's fields: boxed Long and primitive long numbers, strings,
 * booleans, a byte array, Decimal128 amounts, single links to ProductGroup and AccountRecord, and
 * lists of Tag, AmountRecord, PromotionRule, TagEntry and ValueEntry. The interface fixes only the
 * method shapes.
 */
package io.realm;

import app.model.AccountRecord;
import app.model.AmountRecord;
import app.model.ProductGroup;
import app.model.PromotionRule;
import app.model.Tag;
import app.model.TagEntry;
import app.model.ValueEntry;

import org.bson.types.Decimal128;

public interface d2_2 {
    void A(byte[] value);

    /**
     * Decimal128 comes from the BSON library and keeps exact decimal digits, unlike double.
     */
    void B(Decimal128 value);

    ProductGroup B0();

    boolean B3();

    void B6(Decimal128 value);

    void C5(boolean value);

    void D1(Decimal128 value);

    void F4(RealmList<Tag> list);

    String H();

    void I7(boolean value);

    void N3(RealmList<AmountRecord> list);

    void O(String value);

    boolean S1();

    AccountRecord X1();

    void X4(boolean value);

    void Y0(RealmList<PromotionRule> list);

    void Z(String value);

    Decimal128 Z1();

    Long a();

    void a4(boolean value);

    /**
     * List getters are typed as p0 of the element model; each setter takes a RealmList of the
     * same element type, as the model declares it.
     */
    p0<AmountRecord> a5();

    void b(Long value);

    void c(String value);

    Decimal128 c3();

    String d();

    String i0();

    p0<Tag> i3();

    void k2(AccountRecord value);

    void k5(String value);

    /**
     * m yields a primitive long, so unlike the boxed Long from a it can never be null.
     */
    long m();

    boolean m0();

    void n(long value);

    p0<PromotionRule> n1();

    byte[] o();

    void o0(boolean value);

    boolean p3();

    boolean p4();

    void q1(RealmList<TagEntry> list);

    boolean r1();

    p0<ValueEntry> r4();

    void t1(ProductGroup value);

    Decimal128 u();

    void u0(boolean value);

    String x5();

    void y2(RealmList<ValueEntry> list);

    p0<TagEntry> z0();
}
