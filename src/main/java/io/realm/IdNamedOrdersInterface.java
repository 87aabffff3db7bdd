/*
 * Declares realmGet$/realmSet$ accessors for a RealmList of PriceGroupDetailModel orders, plus a
 * Long id and a String name.
 */
package io.realm;

import app.model.PriceGroupDetailModel;

public interface IdNamedOrdersInterface {
    RealmList<PriceGroupDetailModel> realmGet$orders();

    void realmSet$orders(RealmList<PriceGroupDetailModel> value);

    Long realmGet$id();

    void realmSet$id(Long value);

    void realmSet$name(String value);

    String realmGet$name();

}
