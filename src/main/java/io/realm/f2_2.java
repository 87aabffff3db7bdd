package io.realm;

/**
 * Accessors that TagEntry implements.
 */
public interface f2_2 {
    Long a();
    void b(Long ownerId);
    void c(String code);
    String d();
}
