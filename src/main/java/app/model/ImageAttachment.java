/*
 * Persists an image record in Realm: id, name, type, byte data, size and two flags, plus icon,
 * mainApp, membershipApp, parentId and url, which only the named setters write. setName and c both
 * store imageName, and setId and b both store imageId, so either path fills them. The byte array
 * behind I1 and o3 is kept apart from the icon that setIcon stores.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.z3_2;

import java.io.Serializable;

import ma.j_2;

public class ImageAttachment extends RealmObject implements Serializable, z3_2 {
    public Long imageId;
    public String imageName;
    public String imageType;
    public boolean isLocal;
    public boolean isUploaded;
    /**
     * Boxed, so a size that was never set reads back as null from P2 rather than zero.
     */
    public Long imageSize;
    public byte[] imageData;

    public ImageAttachment() {
        // Lets the Realm proxy attach its object context
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    @Override
    public void b(Long imageId) {
        this.imageId = imageId;
    }

    @Override
    public void c(String imageName) {
        this.imageName = imageName;
    }

    @Override
    public void W2(String imageType) {
        this.imageType = imageType;
    }

    @Override
    public void I1(byte[] imageData) {
        this.imageData = imageData;
    }

    @Override
    public void N(boolean local) {
        this.isLocal = local;
    }

    @Override
    public void R(boolean uploaded) {
        this.isUploaded = uploaded;
    }

    @Override
    public void m7(Long imageSize) {
        this.imageSize = imageSize;
    }

    @Override
    public Long a() {
        return imageId;
    }

    @Override
    public String d() {
        return imageName;
    }

    @Override
    public String C1() {
        return imageType;
    }

    @Override
    public byte[] o3() {
        return imageData;
    }

    @Override
    public boolean J() {
        return isLocal;
    }

    @Override
    public boolean M() {
        return isUploaded;
    }

    @Override
    public Long P2() {
        return imageSize;
    }

    // Schema properties that the app reads and writes by name.
    public byte[] icon;
    /**
     * Separate from isLocal: N and J use isLocal, while setMainApp writes only this field.
     */
    public boolean mainApp;
    public boolean membershipApp;
    /**
     * A primitive long, so an unset parent reads as 0, not null.
     */
    public long parentId;
    public String url;

    /**
     * Writes icon only; o3 keeps returning imageData.
     */
    public void setIcon(byte[] value) {
        icon = value;
    }

    public void setMainApp(boolean value) {
        mainApp = value;
    }

    public void setMembershipApp(boolean value) {
        membershipApp = value;
    }

    public void setName(String value) {
        imageName = value;
    }

    public void setParentId(long value) {
        parentId = value;
    }

    public void setUrl(String value) {
        url = value;
    }

    public void setId(Long value) {
        imageId = value;
    }

    public Long getId() {
        return imageId;
    }
}
