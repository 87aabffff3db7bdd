/*
 * Persistent Realm record for a stored file. It holds name, MIME type, caption, hash, folder and
 * path strings, encrypted and readOnly flags, and byte arrays for a thumbnail and the content, all
 * behind short accessors. A second group of named properties describes a target (type, URL,
 * YouTube id, image) with a title, description and tags. Its getters expose those fields under
 * other names, such as getCity and getPhone. The one field the two groups share is ownerId,
 * reached by a, b, setId and getId.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.r2_2;

import java.io.Serializable;

import proxy.ModelProxy;

public class FileAttachment extends RealmObject implements Serializable, r2_2 {

    public Long ownerId;

    public String fileName;
    public String mimeType;
    public String caption;
    /**
     * thumbnail is written by A and read by o. It is a separate array from content, which o6 and
     * g7 use, and from image.
     */
    public byte[] thumbnail;

    public boolean encrypted;
    public boolean readOnly;

    public byte[] content;

    public String hash;
    public String folder;
    public String path;

    public FileAttachment() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }
    }

    @Override
    public void A(byte[] thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void B5(String path) {
        this.path = path;
    }

    @Override
    public String G4() {
        return caption;
    }

    @Override
    public void G5(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String H() {
        return fileName;
    }

    @Override
    public String H1() {
        return folder;
    }

    @Override
    public boolean J() {
        return encrypted;
    }

    @Override
    public boolean M() {
        return readOnly;
    }

    @Override
    public String M4() {
        return mimeType;
    }

    @Override
    public void N(boolean encrypted) {
        this.encrypted = encrypted;
    }

    @Override
    public void N6(String folder) {
        this.folder = folder;
    }

    @Override
    public void O(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void R(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public String U6() {
        return path;
    }

    @Override
    public void W6(String hash) {
        this.hash = hash;
    }

    @Override
    public String b2() {
        return hash;
    }

    @Override
    public void h6(String caption) {
        this.caption = caption;
    }

    @Override
    public Long a() {
        return ownerId;
    }

    @Override
    public void b(Long ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public byte[] g7() {
        return content;
    }

    @Override
    public byte[] o() {
        return thumbnail;
    }

    @Override
    public void o6(byte[] content) {
        this.content = content;
    }

    // Schema properties that the app reads and writes by name.
    public String description;
    /**
     * image is written by setImage and returned by getAvatar. targetImage has only its setter
     * here.
     */
    public byte[] image;
    public boolean mainApp;
    public boolean membershipApp;
    public String tags;
    public byte[] targetImage;
    public String targetType;
    public String targetUrl;
    public String targetYoutubeId;
    /**
     * title is a separate field from fileName. setTitle and getNickname use title, while O and H
     * use fileName.
     */
    public String title;

    public void setDescription(String value) {
        description = value;
    }

    public void setImage(byte[] value) {
        image = value;
    }

    public void setMainApp(boolean value) {
        mainApp = value;
    }

    public void setMembershipApp(boolean value) {
        membershipApp = value;
    }

    public void setTags(String value) {
        tags = value;
    }

    public void setTargetImage(byte[] value) {
        targetImage = value;
    }

    public void setTargetType(String value) {
        targetType = value;
    }

    public void setTargetUrl(String value) {
        targetUrl = value;
    }

    public void setTargetYoutubeId(String value) {
        targetYoutubeId = value;
    }

    public void setTitle(String value) {
        title = value;
    }

    public void setId(Long value) {
        ownerId = value;
    }

    public Long getId() {
        return ownerId;
    }

    public String getTags() {
        return tags;
    }

    public byte[] getAvatar() {
        return image;
    }

    public String getNickname() {
        return title;
    }

    /**
     * These getters return target fields under other names: getName returns description, getCity
     * returns targetType, getAddress returns targetUrl and getPhone returns targetYoutubeId.
     */
    public String getName() {
        return description;
    }

    public String getCity() {
        return targetType;
    }

    public String getAddress() {
        return targetUrl;
    }

    public String getPhone() {
        return targetYoutubeId;
    }
}
