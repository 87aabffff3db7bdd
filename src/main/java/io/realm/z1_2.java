package io.realm;

/**
 * Accessors that Tag implements.
 */
public interface z1_2 {
    /**
     * Four void methods take two Longs and two Strings, then four no-argument methods return the
     * same types.
     */
    void b(Long tagId);
    void c(String tagName);
    void s5(String tagColor);
    void T1(Long tagOrder);
    Long a();
    String d();
    String k7();
    Long q2();
}
