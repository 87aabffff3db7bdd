package io.realm;

import app.model.PromotionRule;

/**
 * Accessors that Contact implements.
 */
public interface p4_2 {
    /**
     * Five adjacent pairs, each returning then taking a type: two Long, two String, one
     * PromotionRule.
     */
    Long a();
    void b(Long value);
    String e();
    void f(String value);
    String d();
    void c(String value);
    Long s4();
    void t5(Long value);
    PromotionRule L();
    void S0(PromotionRule value);
}
