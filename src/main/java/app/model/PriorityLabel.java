/*
 * Persistent Realm record mapping a primary-key string to one long counter. Every setter except u4
 * writes that single priority field.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.p2_2;

import proxy.ModelProxy;

public class PriorityLabel extends RealmObject implements p2_2 {

    public PriorityLabel() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }
    }

    /**
     * G, getPriority and getValue all read this field, so whichever setter ran last decides what
     * they return.
     */
    public long priority;

    /** The key (schema "key") that names what the version is kept for, e.g. "PTY". */
    @PrimaryKey
    public String label;

    @Override
    public long G() {
        return this.priority;
    }

    @Override
    public String K4() {
        return this.label;
    }

    @Override
    public void i4(long priority) {
        this.priority = priority;
    }

    @Override
    public void u4(String label) {
        this.label = label;
    }

    // Schema properties that the app reads and writes by name.

    public void setLastVersion(Long value) {
        // A null Long becomes 0 instead of failing to unbox. setLastVersion(null) leaves priority
        // at 0, and setLastVersion(7L) sets it to 7. setVersion behaves the same way.
        priority = value == null ? 0L : value;
    }

    public void setPriority(long value) {
        priority = value;
    }

    public void setValue(long value) {
        priority = value;
    }

    public void setVersion(Long value) {
        priority = value == null ? 0L : value;
    }

    public void realmSet$version(long value) {
        priority = value;
    }

    public String getKey() {
        return label;
    }

    public long getPriority() {
        return priority;
    }

    public long getValue() {
        return priority;
    }
}
