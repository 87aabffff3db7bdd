/*
 * Persistent Realm record pairing a nullable Long owner id with a code string. setId, getId, a and
 * b share ownerId, while setName, c, d, getCode and getName share code.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.f2_2;

import java.io.Serializable;

import proxy.ModelProxy;

public class TagEntry extends RealmObject implements Serializable, f2_2 {

    public Long ownerId;

    public String code;

    public TagEntry() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }
    }


    @Override
    public Long a() {
        return ownerId;
    }

    @Override
    public void b(Long ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public void c(String code) {
        this.code = code;
    }

    @Override
    public String d() {
        return code;
    }

    // Schema properties that the app reads and writes by name.
    public String key;
    /**
     * setName writes code, not key or value; those two are reached only as public fields.
     */
    public String value;

    public void setName(String value) {
        code = value;
    }

    public void setId(Long value) {
        ownerId = value;
    }

    public String getCode() {
        return code;
    }

    public Long getId() {
        return ownerId;
    }

    public String getName() {
        return code;
    }
}
