package io.realm;

/**
 * Accessors that OrderStatusInfo implements.
 */
public interface x4_2 {
    /**
     * Four adjacent pairs, each a String-returning method followed by a void one taking a String.
     */
    String s();
    void p(String value);
    String R3();
    void l3(String value);
    String r();
    void z(String value);
    String e();
    void f(String notes);
}
