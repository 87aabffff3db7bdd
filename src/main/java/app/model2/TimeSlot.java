/*
 * Stores a slot with two Long times, a created time and a note, each field reachable under several
 * names. startTime doubles as the id, endTime as the temporary or parent id, createdTime as the
 * server id, and note as number, serial number and text. Setting a value under one name therefore
 * changes what the other names return. Every accessor reads or writes a field directly and nothing
 * is computed.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.r4_2;

import java.io.Serializable;

import ma.j_2;

public class TimeSlot extends RealmObject implements r4_2, Serializable {

    /**
     * Written by b and setId, read by a, getId, getStartTime and realmGet$id.
     */
    public Long startTime;
    /**
     * setEndTime, setParentId, setTemporaryId, realmSet$temporaryId and j all write endTime; i and
     * getTemporaryId read it.
     */
    public Long endTime;
    public String note;
    /**
     * Written by l and realmSet$serverId, read by k and getServerId.
     */
    public Long createdTime;

    public TimeSlot() {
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

    public final Long getStartTime() {
        return a();
    }

    /**
     * note is read by s, getNote, getNumber, getSerialNumber, getText and realmGet$number, and
     * written by p, setNote and realmSet$number.
     */
    @Override
    public String s() {
        return note;
    }

    @Override
    public void p(String number) {
        this.note = number;
    }

    public final String getNote() {
        return s();
    }

    @Override
    public Long i() {
        return endTime;
    }

    @Override
    public void j(Long temporaryId) {
        this.endTime = temporaryId;
    }

    public final void setEndTime(Long endTime) {
        j(endTime);
    }

    @Override
    public Long k() {
        return createdTime;
    }

    @Override
    public void l(Long serverId) {
        this.createdTime = serverId;
    }

    // Schema properties that the app reads and writes by name.
    public String name;

    public void realmSet$number(String value) {
        note = value;
    }

    public void realmSet$serverId(Long value) {
        createdTime = value;
    }

    public void realmSet$temporaryId(Long value) {
        endTime = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setNote(String value) {
        note = value;
    }

    public void setParentId(Long value) {
        endTime = value;
    }

    public void setTemporaryId(Long value) {
        endTime = value;
    }

    public void setId(Long value) {
        startTime = value;
    }

    public Long getId() {
        return startTime;
    }

    public String getNumber() {
        return note;
    }

    public String getSerialNumber() {
        return note;
    }

    public Long getServerId() {
        return createdTime;
    }

    public Long getTemporaryId() {
        return endTime;
    }

    public String getText() {
        return note;
    }

    public Long realmGet$id() {
        return startTime;
    }

    public String realmGet$number() {
        return note;
    }
}
