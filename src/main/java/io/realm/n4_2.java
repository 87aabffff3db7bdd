/*
 * Declares getters and void setters for two Long values, a String and a LimitRecord.
 */
package io.realm;

import app.model.LimitRecord;

/**
 * Accessors that Group implements.
 */
public interface n4_2 {
    Long a();
    void b(Long value);
    Long j0();
    void e0(Long value);
    String k1();
    void K0(String value);
    LimitRecord u();
    void T2(LimitRecord value);
}
