/*
 * Represents a product group in Realm: an id, a name, a list of PromotionRule objects and three
 * flags. The constructor gives every new group an empty promotion list through Y0, and the list is
 * then read either through n1 (getPromotionRules) or straight from the field (getPromotions).
 * PromotionRule.buildDescription looks groups up by their "id" field and prints d, the group name.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.v1_2;

import java.io.Serializable;

import ma.j_2;

public class ProductGroup extends RealmObject implements Serializable, v1_2 {
    public Long productGroupId;
    public String productGroupName;

    public RealmList<PromotionRule> promotionRules;

    public final RealmList<PromotionRule> getPromotionRules() {
        return n1();
    }

    public ProductGroup() {
        // Lets the Realm proxy attach its object context
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
        // Starts the list empty, not null, so rules can be appended to a new group at once.
        Y0(new RealmList<>());
    }

    @Override
    public void b(Long productGroupId) {
        this.productGroupId = productGroupId;
    }

    @Override
    public void c(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    @Override
    public Long a() {
        return productGroupId;
    }

    @Override
    public String d() {
        return productGroupName;
    }

    @Override
    public RealmList n1() {
        return promotionRules;
    }

    @Override
    public void Y0(RealmList promotionRules) {
        this.promotionRules = promotionRules;
    }

    // Schema properties that the app reads and writes by name.
    public boolean serialNumber;
    public boolean enabled;
    public boolean quantityLocked;

    public void setName(String value) {
        productGroupName = value;
    }

    public void setId(Long value) {
        productGroupId = value;
    }

    public Long getId() {
        return productGroupId;
    }

    public String getName() {
        return productGroupName;
    }

    /**
     * Alias of getId; both return productGroupId.
     */
    public Long getProductGroupId() {
        return productGroupId;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public RealmList<PromotionRule> getPromotions() {
        return promotionRules;
    }

    public boolean hasSerialNumber() {
        return serialNumber;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isQuantityLocked() {
        return quantityLocked;
    }
}
