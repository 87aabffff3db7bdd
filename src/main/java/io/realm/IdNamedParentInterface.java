/*
 * Declares realmGet$/realmSet$ accessors for a ProductDetail parent, plus a Long id and a String
 * name.
 */
package io.realm;

import app.model.ProductDetail;

public interface IdNamedParentInterface {

    void realmSet$parent( ProductDetail value);
    ProductDetail realmGet$parent();

    Long realmGet$id();
    void realmSet$id(Long value);

    void realmSet$name(String value);
    String realmGet$name();
}
