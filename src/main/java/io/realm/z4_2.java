package io.realm;

/**
 * Accessors that DeliveryRecord implements.
 */
public interface z4_2 {
    /**
     * The same eight String methods as b5_2, in the same order: four getters, each followed by a
     * one-String setter.
     */
    String y1();
    void T0(String value);
    String r();
    void z(String value);
    String e();
    void f(String value);
    String s();
    void p(String orderId);
}
