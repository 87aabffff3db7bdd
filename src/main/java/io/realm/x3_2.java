package io.realm;

/**
 * Accessors that AppSetting implements.
 */
public interface x3_2 {
    /**
     * Four void methods take a String, a Long and two booleans; four no-argument methods return
     * those types.
     */
    void O(String settingValue);
    void b(Long settingId);
    Long a();
    String H();
    boolean J();
    boolean M();
    void N(boolean enabled);
    void R(boolean visible);
}
