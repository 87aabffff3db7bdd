package app.model;

import io.realm.RealmObject;
import io.realm.p2_2;

import proxy.ModelProxy;

/**
 * Not Serializable. G and i4 read and write priority, which starts at 0. K4 and u4 handle the
 * label.
 */
public class PriorityLabel extends RealmObject implements p2_2 {

    public PriorityLabel() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }
    }

    public long priority;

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
}
