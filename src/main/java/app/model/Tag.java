/*
 * Stores a tag in Realm with an id, a name, a color and an order, plus a valueId and valueName
 * pair that only the named setters write. The variant accessors alias the tag's own id and name,
 * while the detail and option accessors read the value pair. It does not implement Serializable.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.z1_2;

import ma.j_2;

public class Tag extends RealmObject implements z1_2 {
    public Long tagId;
    public String tagName;
    /**
     * Only s5 writes the color and only k7 reads it; no named accessor reaches it.
     */
    public String tagColor;
    /**
     * Boxed, so an unset order reads null from q2.
     */
    public Long tagOrder;

    public Tag() {
        // Lets the Realm proxy attach its object context
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    @Override
    public void b(Long tagId) {
        this.tagId = tagId;
    }

    @Override
    public void c(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void s5(String tagColor) {
        this.tagColor = tagColor;
    }

    @Override
    public void T1(Long tagOrder) {
        this.tagOrder = tagOrder;
    }

    @Override
    public Long a() {
        return tagId;
    }

    @Override
    public String d() {
        return tagName;
    }

    @Override
    public String k7() {
        return tagColor;
    }

    @Override
    public Long q2() {
        return tagOrder;
    }

    // Schema properties that the app reads and writes by name.
    public Long valueId;
    public String valueName;

    public void setId(Long value) {
        tagId = value;
    }

    public void setName(String value) {
        tagName = value;
    }

    public void setValueId(Long value) {
        valueId = value;
    }

    public void setValueName(String value) {
        valueName = value;
    }

    public Long getId() {
        return tagId;
    }

    public Long getDetailId() {
        return valueId;
    }

    /**
     * Same field as getId and a: tagId.
     */
    public Long getVariantId() {
        return tagId;
    }

    public String getVariantName() {
        return tagName;
    }

    /**
     * Same field as getDetailId: valueId.
     */
    public Long getOptionId() {
        return valueId;
    }

    public String getOptionName() {
        return valueName;
    }
}
