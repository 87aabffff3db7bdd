/*
 * Stores a note with three Long ids, a comment string and a label, each under several names.
 * startTime is the id, endTime the temporary id, createdTime the server id, comment the staff id,
 * and label the staff name, also read as name and value. Every accessor reads or writes a field
 * directly, so writing one name changes what its aliases return.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.t4_2;

import java.io.Serializable;

import ma.j_2;

public class TimeSlotNote extends RealmObject implements Serializable, t4_2 {

    /**
     * Written by b and setId, read by a, getId and realmGet$id.
     */
    public Long startTime;
    public Long endTime;
    /**
     * Written by l and realmSet$serverId, read by k and getServerId; endTime likewise goes through
     * j and realmSet$temporaryId and comes out of i and getTemporaryId.
     */
    public Long createdTime;
    /**
     * Written by Q0 and realmSet$staffId, read by H0, getComment, getStaffId and realmGet$staffId,
     * so the staff id and the comment are one value.
     */
    public String comment;
    /**
     * Goes in through G0 or realmSet$staffName and comes out of p0, getLabel, getName,
     * getStaffName and getValue.
     */
    public String label;

    public TimeSlotNote() {
        // Realm proxies need their object context injected
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    @Override
    public Long a() {
        return startTime;
    }

    @Override
    public void b(Long id) {
        this.startTime = id;
    }

    @Override
    public String H0() {
        return comment;
    }

    @Override
    public void Q0(String commentValue) {
        this.comment = commentValue;
    }

    public final String getComment() {
        return H0();
    }

    @Override
    public Long i() {
        return endTime;
    }

    @Override
    public void j(Long temporaryId) {
        this.endTime = temporaryId;
    }

    @Override
    public Long k() {
        return createdTime;
    }

    @Override
    public void l(Long serverId) {
        this.createdTime = serverId;
    }

    @Override
    public void G0(String label) {
        this.label = label;
    }

    @Override
    public String p0() {
        return label;
    }

    // Schema properties that the app reads and writes by name.

    public void realmSet$serverId(Long value) {
        createdTime = value;
    }

    public void realmSet$staffId(String value) {
        comment = value;
    }

    public void realmSet$staffName(String value) {
        label = value;
    }

    public void realmSet$temporaryId(Long value) {
        endTime = value;
    }

    public void setId(Long value) {
        startTime = value;
    }

    public Long getId() {
        return startTime;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return label;
    }

    public Long getServerId() {
        return createdTime;
    }

    public String getStaffId() {
        return comment;
    }

    public String getStaffName() {
        return label;
    }

    public Long getTemporaryId() {
        return endTime;
    }

    public String getValue() {
        return label;
    }

    public Long realmGet$id() {
        return startTime;
    }

    public String realmGet$staffId() {
        return comment;
    }
}
