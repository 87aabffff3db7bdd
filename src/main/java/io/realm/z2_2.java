package io.realm;

import java.util.Date;

/**
 * Accessors that ContactRecord implements.
 */
public interface z2_2 {
    /**
     * Nine no-argument methods return six Strings, a Date, a long and a boolean; nine void methods
     * take the same mix.
     */
    void D5(boolean verified);
    boolean H6();
    void P6(String street);
    String W();
    void W7(Date birthday);
    /**
     * Returning String here means no class can also implement an interface in this package whose
     * a() returns Long or long.
     */
    String a();
    void b0(String region);
    void c(String email);
    String d();
    void d0(String country);
    void h1(String phone);
    String k0();
    Date l2();
    long m();
    void n(long updatedTicks);
    String o();
    String x0();
    void x1(String postalCode);
}
