/*
 * Declares the accessors of one model: Decimal128 amounts, boolean flags, strings, dates, boxed
 * Long and primitive long numbers, single links to the tracking, promotion, status, delivery,
 * table, record and Reference2 models, and lists of Account, OrderStaffModel, Payment and Summary.
 * As in the other accessor interfaces of this package, the pair a and b uses Long. How each value
 * is stored is left to implementations.
 */
package io.realm;

import app.model2.Account;
import app.model2.DeliveryRecord;
import app.model2.OrderPromotionModel;
import app.model2.OrderRecord;
import app.model2.OrderStaffModel;
import app.model2.OrderStatusInfo;
import app.model2.OrderTableModel;
import app.model2.OrderTrackingModel;
import app.model2.Payment;
import app.model2.Reference2;
import app.model2.Summary;

import java.util.Date;

import org.bson.types.Decimal128;

public interface d5_2 {
    void A0(Decimal128 value);

    void C0(boolean value);

    void D7(Decimal128 value);

    OrderTrackingModel E0();

    void E6(OrderTrackingModel value);

    void F0(boolean value);

    Decimal128 F2();

    void G3(Decimal128 value);

    void J0(boolean value);

    p0<Account> K();

    OrderPromotionModel L();

    p0<OrderStaffModel> L0();

    Decimal128 L1();

    void L4(boolean value);

    OrderStatusInfo N2();

    Date P();

    void P5(DeliveryRecord value);

    /**
     * The list setters pair with getters by element type: Q with K, p1 with L0, v0 with m1, q3
     * with y6.
     */
    void Q(RealmList<Account> list);

    void Q5(String value);

    void R1(Date value);

    void S2(Reference2 value);

    void T(Date value);

    void T6(OrderPromotionModel value);

    String U();

    String V5();

    void W0(Decimal128 value);

    Reference2 X();

    String Y5();

    Decimal128 Y7();

    void Z4(Decimal128 value);

    Long a();

    void b(Long value);

    Date b5();

    void b8(Decimal128 value);

    boolean c1();

    boolean d1();

    Decimal128 d3();

    Decimal128 f0();

    void g0(String value);

    void g6(OrderRecord value);

    Decimal128 h8();

    Long i();

    OrderTableModel i1();

    void j(Long value);

    void j7(Long value);

    Long k();

    void l(Long value);

    Decimal128 l0();

    /**
     * l1, m and m5 return a primitive long, so they cannot signal absence with null the way i, k
     * and o1 can.
     */
    long l1();

    long m();

    /**
     * List getters are typed as p0 of their element model; each setter takes a RealmList of the
     * same element type, as the model declares it.
     */
    p0<Payment> m1();

    long m5();

    void n(long value);

    boolean n6();

    Long o1();

    void p(String value);

    void p1(RealmList<OrderStaffModel> list);

    void p6(Decimal128 value);

    DeliveryRecord p7();

    Decimal128 q();

    Decimal128 q0();

    void q3(RealmList<Summary> list);

    String r();

    void r6(Decimal128 value);

    String s();

    boolean s0();

    void s1(Decimal128 value);

    void s7(OrderTableModel value);

    String t();

    void t0(Decimal128 value);

    void u1(Decimal128 value);

    OrderRecord u5();

    void u7(String value);

    void v(Decimal128 value);

    void v0(RealmList<Payment> list);

    Decimal128 v6();

    void w7(OrderStatusInfo value);

    /**
     * x7, z4 and n take a primitive long, so unlike j, l, b and j7 they cannot be given null.
     */
    void x7(long value);

    void y(String value);

    Decimal128 y0();

    p0<Summary> y6();

    void z(String value);

    Decimal128 z1();

    void z4(long value);
}
