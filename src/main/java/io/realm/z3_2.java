package io.realm;

/**
 * Accessors that ImageAttachment implements.
 */
public interface z3_2 {
    /**
     * Seven void methods take two Longs, two Strings, a byte array and two booleans, then seven
     * no-argument methods return those types.
     */
    void b(Long imageId);
    void c(String imageName);
    void W2(String imageType);
    void I1(byte[] imageData);
    void N(boolean local);
    void R(boolean uploaded);
    void m7(Long imageSize);
    Long a();
    String d();
    String C1();
    byte[] o3();
    boolean J();
    boolean M();
    Long P2();
}
