/*
 * Stores a binary attachment in Realm: an id, a name, the raw bytes and two flags, plus three
 * extra properties (mainApp, membershipApp, youtubeId) that only the named setters reach. The
 * interface methods and the named accessors share blobId and blobData, so setImage and A store to
 * the same field and getImage and o return it. The flags set by N and R stay apart from mainApp
 * and membershipApp.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.b4_2;

import java.io.Serializable;

import ma.j_2;

public class BlobAttachment extends RealmObject implements Serializable, b4_2 {

    public Long blobId;
    public String blobName;
    public byte[] blobData;
    public boolean isCompressed;
    public boolean isEncrypted;

    public BlobAttachment() {
        // Lets the Realm proxy attach its object context
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    @Override
    public void b(Long blobId) {
        this.blobId = blobId;
    }

    @Override
    public void q4(String blobName) {
        this.blobName = blobName;
    }

    @Override
    public void A(byte[] blobData) {
        this.blobData = blobData;
    }

    @Override
    public void N(boolean compressed) {
        this.isCompressed = compressed;
    }

    @Override
    public void R(boolean encrypted) {
        this.isEncrypted = encrypted;
    }

    @Override
    public Long a() {
        return blobId;
    }

    @Override
    public String e6() {
        return blobName;
    }

    @Override
    public byte[] o() {
        return blobData;
    }

    @Override
    public boolean J() {
        return isCompressed;
    }

    @Override
    public boolean M() {
        return isEncrypted;
    }

    // Schema properties that the app reads and writes by name.
    public boolean mainApp;
    public boolean membershipApp;
    public String youtubeId;

    public void setImage(byte[] value) {
        blobData = value;
    }

    /**
     * Writes mainApp, a field apart from isCompressed, so J and M do not see this value.
     */
    public void setMainApp(boolean value) {
        mainApp = value;
    }

    public void setMembershipApp(boolean value) {
        membershipApp = value;
    }

    public void setYoutubeId(String value) {
        youtubeId = value;
    }

    public void setId(Long value) {
        blobId = value;
    }

    public Long getId() {
        return blobId;
    }

    public byte[] getImage() {
        return blobData;
    }

    /**
     * Returns youtubeId, the field setYoutubeId writes; it stays null until that setter runs.
     */
    public String getVideoId() {
        return youtubeId;
    }
}
