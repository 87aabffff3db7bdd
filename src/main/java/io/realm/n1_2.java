/*
 * Declares no-argument getters and one-argument void setters over Decimal128, String, Date and
 * RealmList values. The setter parameter names label the values held: amounts such as deposit,
 * withdrawal, tax and fee, plus a label, type, code, reference, date and entries.
 */
package io.realm;

import java.util.Date;
import org.bson.types.Decimal128;

public interface n1_2 {
    void A0(Decimal128 discount);
    void C6(Decimal128 deposit);
    Decimal128 J1();
    Decimal128 J3();
    Decimal128 J4();
    RealmList K();
    Decimal128 M3();
    void N4(Decimal128 withdrawal);
    void N7(String label);
    Date P();
    void Q(RealmList entries);
    String Q2();
    void Q6(Decimal128 surcharge);
    void R7(String type);
    void T(Date date);
    void U1(Decimal128 tax);
    Decimal128 V2();
    String X();
    void X3(Decimal128 credit);
    Decimal128 Z3();
    Decimal128 g();
    void h(Decimal128 amount);
    void n0(Decimal128 balance);
    Decimal128 n5();
    void p(String code);
    void r0(Decimal128 secondaryAmount);
    String s();
    String t();
    void u2(Decimal128 debit);
    Decimal128 v1();
    Decimal128 w0();
    void x4(Decimal128 fee);
    void y(String reference);
    Decimal128 z1();
}
