/*
 * Stores the transaction-quantity discount part of a promotion rule in Realm: a type, two Long
 * bounds and three Decimal128 amounts, plus named properties (categoryId, itemId, maximumDiscount,
 * quantity, value, promotionId) written by the named setters. The final getters read fields whose
 * names differ from their own: getDiscountAmount returns percentage, getMinAmount returns
 * discountAmount and getPercentage returns minAmount, each passed through ViewUtils.normalize.
 * PromotionRule.buildDescription reads these getters along with h0 and w1.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.r3_2;

import java.io.Serializable;

import ma.j_2;
import ui.ViewUtils;

import org.bson.types.Decimal128;

public class TrxDiscountRule extends RealmObject implements Serializable, r3_2 {

    public TrxDiscountRule() {
        // Lets the Realm proxy attach its object context
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    /**
     * Writes discountAmount, which w and getMinAmount return.
     */
    @Override
    public void x(Decimal128 tax) {
        this.discountAmount = tax;
    }

    @Override
    public void b(Long id) {
        this.ruleId = id;
    }

    /**
     * Writes percentage, which q and getDiscountAmount return.
     */
    @Override
    public void v(Decimal128 price) {
        this.percentage = price;
    }

    @Override
    public void f(String code) {
        this.ruleType = code;
    }

    /**
     * Writes minAmount, which G and getPercentage return.
     */
    @Override
    public void S(Decimal128 discount) {
        this.minAmount = discount;
    }

    /**
     * Writes minQty; h0 returns it, and buildDescription uses a non-null value as a ProductGroup
     * id.
     */
    @Override
    public void a0(Long quantity) {
        this.minQty = quantity;
    }

    /**
     * Writes maxQty; w1 returns it, and it is used as an AccountRecord id when minQty is null.
     */
    @Override
    public void D0(Long rank) {
        this.maxQty = rank;
    }

    public final Long getRuleId() {
        return a();
    }

    public final Decimal128 getDiscountAmount() {
        return ViewUtils.normalize(q());
    }

    public final Decimal128 getMinAmount() {
        return ViewUtils.normalize(w());
    }

    public final String getRuleType() {
        return e();
    }

    public final Decimal128 getPercentage() {
        return ViewUtils.normalize(G());
    }


    public Long ruleId;
    public String ruleType;

    public Long minQty;

    public Long maxQty;

    public Decimal128 minAmount;

    public Decimal128 percentage;

    public Decimal128 discountAmount;


    @Override
    public Long a() {
        return ruleId;
    }

    @Override
    public String e() {
        return ruleType;
    }

    @Override
    public Long h0() {
        return minQty;
    }

    @Override
    public Long w1() {
        return maxQty;
    }

    @Override
    public Decimal128 G() {
        return minAmount;
    }

    @Override
    public Decimal128 q() {
        return percentage;
    }

    @Override
    public Decimal128 w() {
        return discountAmount;
    }

    // Schema properties that the app reads and writes by name.
    public Long categoryId;
    public Long itemId;
    public Decimal128 maximumDiscount;
    /**
     * quantity and value are separate from the bounds and amounts above: getMinimumQuantity reads
     * quantity and getDiscountValue reads value, both as stored.
     */
    public Decimal128 quantity;
    public Decimal128 value;
    public Long promotionId;

    public void setCategoryId(Long value) {
        categoryId = value;
    }

    public void setItemId(Long value) {
        itemId = value;
    }

    public void setMaximumDiscount(Decimal128 value) {
        maximumDiscount = value;
    }

    public void setQuantity(Decimal128 value) {
        quantity = value;
    }

    /**
     * Writes ruleType, shared with f, e, getRuleType and getDiscountType.
     */
    public void setType(String value) {
        ruleType = value;
    }

    public void setValue(Decimal128 value) {
        this.value = value;
    }

    public void setId(Long value) {
        ruleId = value;
    }

    public void setPromotionId(Long value) {
        promotionId = value;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getDiscountType() {
        return ruleType;
    }

    public Decimal128 getDiscountValue() {
        return value;
    }

    public Long getItemId() {
        return itemId;
    }

    public Decimal128 getMaximumDiscount() {
        return maximumDiscount;
    }

    public Decimal128 getMinimumQuantity() {
        return quantity;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public Long getId() {
        return ruleId;
    }
}
