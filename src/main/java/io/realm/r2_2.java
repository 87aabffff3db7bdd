/*
 * Declares getters and one-argument void setters over String, boolean, Long and byte array values;
 * it holds no state, and any implementing class supplies the storage.
 */
package io.realm;

public interface r2_2 {
    void A(byte[] value);

    void B5(String value);

    String G4();

    void G5(String value);

    String H();

    String H1();

    boolean J();

    boolean M();

    String M4();

    void N(boolean value);

    void N6(String value);

    void O(String value);

    void R(boolean value);

    String U6();

    void W6(String value);

    Long a();

    void b(Long value);

    String b2();

    byte[] g7();

    void h6(String value);

    byte[] o();

    void o6(byte[] value);
}
