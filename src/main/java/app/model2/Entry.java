/*
 * Holds one entry of an Account's entries list: id, parent and owner ids, a text and a version.
 * The interface methods read and write the fields directly. The realmSet$/realmGet$ methods and
 * named setters reach the same fields under the property names modifierId, modifierName, serverId
 * and temporaryId. Account.toEntryModels reads h7 and P7.
 */
package app.model2;

import io.realm.l4_2;
import io.realm.v0_2;

import java.io.Serializable;

public class Entry extends v0_2 implements Serializable, l4_2 {

    public Long id;
    /**
     * Also reached as "temporaryId".
     */
    public Long parentId;
    /**
     * Also reached as "serverId".
     */
    public Long ownerId;
    /**
     * Also reached as "modifierName".
     */
    public String text;
    /**
     * Also reached as "modifierId".
     */
    public Long version;

    @Override
    public Long a() {
        return id;
    }

    @Override
    public void b(Long value) {
        id = value;
    }

    @Override
    public Long i() {
        return parentId;
    }

    @Override
    public void j(Long value) {
        parentId = value;
    }

    @Override
    public Long k() {
        return ownerId;
    }

    @Override
    public void l(Long value) {
        ownerId = value;
    }

    @Override
    public String P7() {
        return text;
    }

    @Override
    public void d5(String value) {
        text = value;
    }

    @Override
    public Long h7() {
        return version;
    }

    @Override
    public void H3(Long value) {
        version = value;
    }

    public Entry() {
        if (this instanceof ma.j_2) {
            ((ma.j_2) this).a8();
        }
    }
    public final String getTextCopy() {
        // Returns the same String reference that P7 returns.
        return P7();
    }

    // Schema properties that the app reads and writes by name.
    public void realmSet$modifierId(Long value) {
        // modifierId is stored in version, modifierName in text, serverId in ownerId and
        // temporaryId in parentId.
        version = value;
    }

    public void realmSet$modifierName(String value) {
        text = value;
    }

    public void realmSet$serverId(Long value) {
        ownerId = value;
    }

    public void realmSet$temporaryId(Long value) {
        parentId = value;
    }

    public void setId(long value) {
        // Primitive parameter, so null cannot be passed; the value is boxed into id.
        id = value;
    }

    public void setOwnerId(Long value) {
        ownerId = value;
    }

    public void setParentId(Long value) {
        parentId = value;
    }

    public void setText(String value) {
        text = value;
    }

    public void setVersion(Long value) {
        version = value;
    }

    public Long getId() {
        return id;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getText() {
        return text;
    }

    public Long getVersion() {
        return version;
    }

    public Long realmGet$id() {
        return id;
    }

    public Long realmGet$modifierId() {
        return version;
    }

    public String realmGet$modifierName() {
        return text;
    }
}
