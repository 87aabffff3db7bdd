/*
 * Holds one applied coupon's values: ids, a code, texts and four amounts. The interface methods
 * read and write the fields directly. The realmSet$/realmGet$ methods and named getters reach the
 * same fields under coupon property names, and only amountType, couponId, couponName and
 * minimumAmount have fields of their own. The *Value getters pass amounts through
 * ViewUtils.normalize, while the plain getters return them as stored. Nothing is initialised in
 * the constructor, so every amount starts null.
 */
package app.model2;

import io.realm.d4_2;
import io.realm.v0_2;

import java.io.Serializable;

import org.bson.types.Decimal128;

import ui.ViewUtils;

public class Summary extends v0_2 implements Serializable, d4_2 {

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
     * Also reached as "couponCode", returned by getCode, getCouponCode and getStringV1.
     */
    public String code;
    /**
     * Only the interface pair e1 and M0 reach it.
     */
    public String label;
    /**
     * Only the interface pair L7 and v2 reach it.
     */
    public String title;
    /**
     * Also reached as "calculationType".
     */
    public String note;
    public Decimal128 amount;
    /**
     * Only the interface pair Z0 and P0 reach it.
     */
    public Decimal128 balance;
    /**
     * Also reached as "maximumDiscount".
     */
    public Decimal128 limit;
    /**
     * Also reached as "finalAmount".
     */
    public Decimal128 total;
    public Long version;

    @Override
    public String V1() {
        return code;
    }

    @Override
    public String b1() {
        return note;
    }

    /**
     * g() returns amount, and its setter is h.
     */
    @Override
    public Decimal128 g() {
        return amount;
    }

    @Override
    public String e1() {
        return label;
    }

    @Override
    public Decimal128 Z0() {
        return balance;
    }

    @Override
    public String L7() {
        return title;
    }

    @Override
    public Decimal128 r5() {
        return total;
    }

    /**
     * Here q() returns limit and its setter is v, unlike Account, where q and v reach balance.
     */
    @Override
    public Decimal128 q() {
        return limit;
    }

    public Summary() {
        if (this instanceof ma.j_2) {
            ((ma.j_2) this).a8();
        }
    }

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
    public void v2(String value) {
        title = value;
    }
    @Override
    public void O0(String value) {
        note = value;
    }
    @Override
    public void h(Decimal128 value) {
        amount = value;
    }
    @Override
    public void M0(String value) {
        label = value;
    }
    @Override
    public void P0(Decimal128 value) {
        balance = value;
    }
    @Override
    public void L3(String value) {
        code = value;
    }
    @Override
    public Long u3() {
        return version;
    }
    @Override
    public void b7(Long value) {
        version = value;
    }
    @Override
    public void u6(Decimal128 value) {
        total = value;
    }
    @Override
    public void v(Decimal128 value) {
        limit = value;
    }

    public final Decimal128 getAmountValue() {
        // Passes amount through ViewUtils.normalize, while getAmount returns it as stored.
        return ViewUtils.normalize(g());
    }
    public final String getNoteText() {
        return b1();
    }
    public final String getCodeText() {
        return V1();
    }
    public final Decimal128 getTotalValue() {
        return ViewUtils.normalize(r5());
    }
    public final Decimal128 getLimitValue() {
        // The normalized maximum discount, which is stored in limit.
        return ViewUtils.normalize(q());
    }

    // Schema properties that the app reads and writes by name.
    public String amountType;
    /**
     * Also returned by getLongValue.
     */
    public Long couponId;
    /**
     * Also returned by getName.
     */
    public String couponName;
    public Decimal128 minimumAmount;

    public void realmSet$amount(Decimal128 value) {
        // calculationType is stored in note, couponCode in code, finalAmount in total,
        // maximumDiscount in limit, serverId in ownerId and temporaryId in parentId.
        amount = value;
    }

    public void realmSet$amountType(String value) {
        amountType = value;
    }

    public void realmSet$calculationType(String value) {
        note = value;
    }

    public void realmSet$couponCode(String value) {
        code = value;
    }

    public void realmSet$couponId(Long value) {
        couponId = value;
    }

    public void realmSet$couponName(String value) {
        couponName = value;
    }

    public void realmSet$finalAmount(Decimal128 value) {
        total = value;
    }

    public void realmSet$maximumDiscount(Decimal128 value) {
        limit = value;
    }

    public void realmSet$minimumAmount(Decimal128 value) {
        minimumAmount = value;
    }

    public void realmSet$serverId(Long value) {
        ownerId = value;
    }

    public void realmSet$temporaryId(Long value) {
        parentId = value;
    }

    public void setAmount(Decimal128 value) {
        amount = value;
    }

    public void setId(Long value) {
        id = value;
    }

    public Decimal128 getAmount() {
        return amount;
    }

    public String getAmountType() {
        return amountType;
    }

    public String getCalculationType() {
        return note;
    }

    public String getCode() {
        return code;
    }

    public String getCouponCode() {
        return code;
    }

    public Long getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public Long getId() {
        return id;
    }

    public Long getLongValue() {
        // Returns couponId, the same field as getCouponId.
        return couponId;
    }

    public Decimal128 getMaximumDiscount() {
        return limit;
    }

    public Decimal128 getMinimumAmount() {
        return minimumAmount;
    }

    public String getName() {
        return couponName;
    }

    public Long getServerId() {
        return ownerId;
    }

    public String getStringV1() {
        return code;
    }

    public Long getTemporaryId() {
        return parentId;
    }

    public String realmGet$amountType() {
        return amountType;
    }

    public String realmGet$calculationType() {
        return note;
    }

    public Long realmGet$id() {
        return id;
    }
}
