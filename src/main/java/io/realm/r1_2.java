/*
 * Declares getters and one-argument void setters over Long, String, boolean, Date and Decimal128
 * values, plus RealmList properties holding LedgerRecord, TaggedRecord and PriceTier elements; it
 * has no state, so implementers supply the storage.
 */
package io.realm;

import java.util.Date;

import org.bson.types.Decimal128;

import app.model.LedgerRecord;
import app.model.PriceTier;
import app.model.TaggedRecord;

public interface r1_2 {
    void A5(String value);

    Date C();

    void C3(RealmList<LedgerRecord> value);

    Date D();

    void E(Date value);

    void F(Date value);

    String F3();

    RealmList<LedgerRecord> I2();

    void J0(boolean value);

    void W3(String value);

    Long a();

    void b(Long value);

    String f3();

    void f4(String value);

    Decimal128 g();

    void h(Decimal128 value);

    RealmList<TaggedRecord> i8();

    void l4(RealmList<TaggedRecord> value);

    RealmList<PriceTier> m1();

    boolean s0();

    void v0(RealmList<PriceTier> value);

    String y5();
}
