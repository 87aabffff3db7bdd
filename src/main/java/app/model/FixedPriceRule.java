/*
 * Describes a fixed-price promotion: a group name, a total and a fixed Decimal128 price, an
 * exclusive flag, and two lists of Long ids. The constructor fills both lists with empty
 * RealmLists, and the list getters read them back under several names. The amounts meant for
 * display go through ViewUtils.normalize in getFixedPriceAmount and getTotalPriceAmount, while
 * getPrice, getValue and getQuantity return the separate value and quantity properties as stored.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.t3_2;

import java.io.Serializable;

import ma.j_2;
import ui.ViewUtils;

import org.bson.types.Decimal128;

public class FixedPriceRule extends RealmObject implements Serializable, t3_2 {
    public Long fixedPriceId;
    public String groupName;
    public Decimal128 totalPrice;
    public Decimal128 fixedPrice;
    public boolean isExclusive;
    public RealmList<Long> productIds;
    public RealmList<Long> tierIds;

    /**
     * Reads tierIds through l6; getCategoryIds and getProductGroupIds return the same list.
     */
    public final RealmList<Long> getTierIdList() {
        return l6();
    }

    public final RealmList<Long> getProductIdList() {
        return R6();
    }

    /**
     * Takes fixedPrice through w and passes it to ViewUtils.normalize;
     * PromotionRule.buildDescription prints this right after its buy text.
     */
    public final Decimal128 getFixedPriceAmount() {
        return ViewUtils.normalize(w());
    }

    public final Decimal128 getTotalPriceAmount() {
        return ViewUtils.normalize(G());
    }

    public final boolean isExclusiveFlag() {
        return X0();
    }

    public FixedPriceRule() {
        // Lets the Realm proxy attach its object context
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
        // Both lists start empty rather than null, so callers can add ids to a fresh rule without
        // creating a list first; m3 fills productIds and X6 fills tierIds.
        m3(new RealmList<>());
        X6(new RealmList<>());
    }

    @Override
    public void b(Long fixedPriceId) {
        this.fixedPriceId = fixedPriceId;
    }

    @Override
    public void c(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void S(Decimal128 totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public void x(Decimal128 fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    @Override
    public void a1(boolean isExclusive) {
        this.isExclusive = isExclusive;
    }

    @Override
    public void X6(RealmList tierIds) {
        this.tierIds = tierIds;
    }

    @Override
    public void m3(RealmList productIds) {
        this.productIds = productIds;
    }

    @Override
    public Long a() {
        return fixedPriceId;
    }

    @Override
    public String d() {
        return groupName;
    }

    @Override
    public Decimal128 G() {
        return totalPrice;
    }

    @Override
    public Decimal128 w() {
        return fixedPrice;
    }

    @Override
    public RealmList l6() {
        return tierIds;
    }

    @Override
    public RealmList R6() {
        return productIds;
    }

    @Override
    public boolean X0() {
        return isExclusive;
    }

    // Schema properties that the app reads and writes by name.
    public boolean notMultiple;
    public Decimal128 quantity;
    public Decimal128 value;
    public boolean oncePerTransaction;

    /**
     * Writes groupName, which d returns and buildDescription prints after the product-group text.
     */
    public void setName(String value) {
        groupName = value;
    }

    public void setNotMultiple(boolean value) {
        notMultiple = value;
    }

    public void setQuantity(Decimal128 value) {
        quantity = value;
    }

    /**
     * Writes value, a property kept apart from fixedPrice and totalPrice; getPrice and getValue
     * both read it.
     */
    public void setValue(Decimal128 value) {
        this.value = value;
    }

    public void setId(Long value) {
        fixedPriceId = value;
    }

    public RealmList<Long> getCategoryIds() {
        return tierIds;
    }

    public RealmList<Long> getItemIds() {
        return productIds;
    }

    public Decimal128 getPrice() {
        return value;
    }

    public RealmList<Long> getProductGroupIds() {
        return tierIds;
    }

    public RealmList<Long> getProductIds() {
        return productIds;
    }

    public Decimal128 getQuantity() {
        return quantity;
    }

    public boolean isOncePerTransaction() {
        return oncePerTransaction;
    }

    public Decimal128 getValue() {
        return value;
    }

    public Long getId() {
        return fixedPriceId;
    }
}
