package io.realm;

/**
 * Accessors that ProductGroup implements.
 */
public interface v1_2 {
    /**
     * Void methods take a Long, a String and a raw RealmList; no-argument methods return the same
     * three.
     */
    void b(Long productGroupId);
    void c(String productGroupName);
    Long a();
    String d();
    RealmList n1();
    void Y0(RealmList promotionRules);
}
