package io.realm;

/**
 * Accessors that Entry implements.
 */
public interface l4_2 {
    /**
     * Five adjacent pairs of a no-argument method and a one-argument void method: four Long, one
     * String.
     */
    Long a();
    void b(Long value);
    Long i();
    void j(Long value);
    Long k();
    void l(Long value);
    String P7();
    void d5(String value);
    Long h7();
    void H3(Long value);
}
