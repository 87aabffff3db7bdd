package model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The last server version that a kind of synced data (the key, e.g. "ORD") has been merged up to.
 */
public class SyncVersion extends RealmObject {

    @PrimaryKey
    public String key;
    public long version;

    public String getKey() {
        return key;
    }

    public void realmSet$version(long value) {
        version = value;
    }
}
