package entity;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * The record a promotion rule was taken from: its id and name (a rule with no name of its own takes this one).
 */
public class SourceRecord extends RealmObject implements Serializable {

    public Long id;
    public String name;

    public String getName() {
        return name;
    }
}
