/*
 * Adjacent no-argument and one-argument methods for a Long, a String and a ProductDetail.
 */
package io.realm;

import app.model.ProductDetail;

/**
 * Accessors that Reference2 implements.
 */
public interface f4_2 {
    Long a();
    void b(Long value);
    String d();
    void c(String value);
    ProductDetail X();
    void B1(ProductDetail value);
}
