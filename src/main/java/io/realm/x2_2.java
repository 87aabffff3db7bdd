package io.realm;

/**
 * Accessors that QuotaRecord implements.
 */
public interface x2_2 {
    /**
     * Five no-argument methods return two longs, a Long, a String and a boolean; five void methods
     * take the same.
     */
    long P1();
    Long a();
    void b(Long accountId);
    void c(String name);
    String d();
    long m();
    void m8(boolean suspended);
    void n(long usedBytes);
    boolean r();
    void z7(long quota);
}
