/*
 * Keeps one staff assignment, and each field is reached under several names that touch it
 * directly. staffId goes through getStaffId, realmGet$staffId, realmSet$staffId and setContactId.
 * staffName goes through getStaffName, getName, realmSet$staffName and setName. temporaryId and
 * serverId are written only through their realmSet$ methods.
 */
package app.model2;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A staff member serving an order (schema "OrderStaffModel"): the staff's id and name as they were
 * when assigned, with the local and server ids of the assignment.
 */
public class OrderStaffModel extends RealmObject implements Serializable {

    public Long id;
    public Long temporaryId;
    public Long serverId;
    public String staffId;
    public String staffName;

    public Long getId() {
        return id;
    }

    public Long realmGet$id() {
        return id;
    }

    public void setId(Long value) {
        id = value;
    }

    public Long getTemporaryId() {
        return temporaryId;
    }

    public void realmSet$temporaryId(Long value) {
        temporaryId = value;
    }

    public Long getServerId() {
        return serverId;
    }

    public void realmSet$serverId(Long value) {
        serverId = value;
    }

    public String getStaffId() {
        return staffId;
    }

    public String realmGet$staffId() {
        return staffId;
    }

    public void realmSet$staffId(String value) {
        staffId = value;
    }

    /**
     * Writes staffId; no separate contact field exists, so an id set here is what getStaffId
     * returns.
     */
    public void setContactId(String value) {
        staffId = value;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getName() {
        return staffName;
    }

    public void realmSet$staffName(String value) {
        staffName = value;
    }

    public void setName(String value) {
        staffName = value;
    }
}
