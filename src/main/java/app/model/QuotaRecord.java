/*
 * Persistent Realm record with a name, an account id, used-bytes and quota counts, and a suspended
 * flag behind short accessors. It also has capacity, status and version properties.
 * setName/getName share the name field with the short accessors, and setId/getId/getAccountId
 * share accountId. The other named methods use their own fields.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.x2_2;

import java.io.Serializable;

import proxy.ModelProxy;

public class QuotaRecord extends RealmObject implements Serializable, x2_2 {

    public QuotaRecord() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }
    }

    /**
     * usedBytes is read by m and written by n. setVersion writes version instead, so m does not
     * see it.
     */
    public long usedBytes;
    public long quota;

    /**
     * suspended is separate from status: m8 and r use it, and no named method does.
     */
    public boolean suspended;

    public String name;

    public Long accountId;

    @Override
    public long P1() {
        return quota;
    }

    @Override
    public Long a() {
        return accountId;
    }

    @Override
    public void b(Long accountId) {
        this.accountId = accountId;
    }

    @Override
    public void c(String name) {
        this.name = name;
    }

    @Override
    public String d() {
        return name;
    }

    @Override
    public long m() {
        return usedBytes;
    }

    @Override
    public void m8(boolean suspended) {
        this.suspended = suspended;
    }

    @Override
    public void n(long usedBytes) {
        this.usedBytes = usedBytes;
    }

    @Override
    public boolean r() {
        return suspended;
    }

    @Override
    public void z7(long quota) {
        this.quota = quota;
    }

    // Schema properties that the app reads and writes by name.
    public int capacity;
    /**
     * status has three writers (realmSet$occupied, setInUse and setStatus) and two readers
     * (getStatus and isInUse). A write through any writer shows in both readers.
     */
    public boolean status;
    public long version;

    public void realmSet$occupied(boolean value) {
        status = value;
    }

    public void setCapacity(int value) {
        capacity = value;
    }

    public void setInUse(boolean value) {
        status = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setStatus(boolean value) {
        status = value;
    }

    public void setVersion(long value) {
        version = value;
    }

    public void setId(Long value) {
        accountId = value;
    }

    public Long getAccountId() {
        return accountId;
    }

    public int getCapacity() {
        return capacity;
    }

    public Long getId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public boolean getStatus() {
        return status;
    }

    public boolean isInUse() {
        return status;
    }
}
