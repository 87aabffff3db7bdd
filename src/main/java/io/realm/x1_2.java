package io.realm;

import java.util.Date;
import org.bson.types.Decimal128;

/**
 * Accessors that ProductDetail implements.
 */
public interface x1_2 {
    /**
     * Twenty-seven void methods each take one value, all declared before twenty-seven no-argument
     * methods that return one; both halves cover thirteen Strings, four Longs, four booleans, two
     * Decimal128s, two Dates and two longs. Signatures such as a() returning Long with b(Long),
     * d() with c(String), and m() with n(long) recur in other interfaces of this package, so one
     * implementing method would serve each interface that declares it.
     */
    void b(Long productDetailId);
    void j(Long productId);
    void l(Long stockId);
    void c(String category);
    void Z(String brandName);
    void z6(String modelName);
    void y4(Decimal128 costPrice);
    void D2(String colorName);
    void x2(String sizeName);
    void d0(String location);
    void h1(String warehouse);
    void b0(String supplier);
    void t2(String unitLabel);
    void g4(String packLabel);
    void C0(boolean discountable);
    void F0(boolean taxable);
    void O5(boolean returnable);
    void y(String barcode);
    void x1(String serialNumber);
    void q8(Date syncedAt);
    void n(long sequenceNumber);
    void i5(String remarks);
    void d2(Decimal128 decimalAmount);
    void Y(long minStock);
    void W1(boolean trackable);
    void O7(Long stockQuantity);
    void q6(Date expiryDate);
    Long a();
    Long i();
    Long k();
    String d();
    String i0();
    String J2();
    Decimal128 H4();
    String Q1();
    String T5();
    String k0();
    String x0();
    String W();
    String d6();
    String I4();
    boolean c1();
    boolean d1();
    boolean A6();
    String t();
    Date O3();
    String o();
    Date j3();
    long m();
    long V();
    boolean s2();
    Long r7();
    String S5();
    Decimal128 o4();
}
