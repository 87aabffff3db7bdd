package com.melvavex.vireo.bottomsheet;

import io.realm.RealmObject;

/**
 * A cached order: the customer e-mail address its receipt was last sent to.
 */
public class OrderCache extends RealmObject {

    public Long id;
    public String cachedCustomerEmail;

    public Long getId() {
        return id;
    }

    public void setCachedCustomerEmail(String value) {
        cachedCustomerEmail = value;
    }
}
