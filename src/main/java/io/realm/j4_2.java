package io.realm;

import app.model2.Assignment;
import app.model2.Contact;
import org.bson.types.Decimal128;
import app.model2.Group;
import app.model2.Measurement;

/**
 * Accessors that Account implements.
 */
public interface j4_2 {
    /**
     * Twenty-three adjacent pairs, each a no-argument method returning a type followed by a void
     * method taking it: eight Decimal128, four Long, three p0, two String, two boolean, and one
     * each of Contact, Assignment, Group and Measurement.
     */
    Long a();
    void b(Long value);
    Contact L();
    void j6(Contact value);
    /**
     * Three pairs share the type p0, so the compiler cannot catch one passed where another is
     * meant.
     */
    p0 z0();
    void q1(p0 value);
    p0 S7();
    void F1(p0 value);
    p0 L0();
    void p1(p0 value);
    String t();
    void y(String value);
    Long i();
    void j(Long value);
    Long k();
    void l(Long value);
    boolean w6();
    void C7(boolean value);
    String U();
    void g0(String value);
    Decimal128 f0();
    void t0(Decimal128 value);
    Decimal128 S4();
    void w5(Decimal128 value);
    Decimal128 q0();
    void u1(Decimal128 value);
    /**
     * Names such as w/x, u/B and g/h with Decimal128 recur in other interfaces here; a class
     * implementing several would serve them with one method.
     */
    Decimal128 w();
    void x(Decimal128 value);
    Decimal128 n4();
    void d7(Decimal128 value);
    Decimal128 q();
    void v(Decimal128 value);
    Decimal128 u();
    void B(Decimal128 value);
    Decimal128 g();
    void h(Decimal128 value);
    boolean m0();
    void u0(boolean value);
    Long j0();
    void e0(Long value);
    Assignment c0();
    void O6(Assignment value);
    Group Q4();
    void a6(Group value);
    Measurement E0();
    void V7(Measurement value);
}
