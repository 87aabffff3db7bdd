/*
 * Groups a dated, named record in Realm with a code, a type string, a Decimal128 total, an active
 * flag and three lists: PriceTier entries, LedgerRecord entries and TaggedRecord entries. The
 * constructor fills all three lists with empty RealmLists through C3, l4 and v0. The named getters
 * expose each list and field under several names: getEntries, getLines, getDetails, getAutos and
 * getLedgerRecords all hand back the same LedgerRecord list, and getPayments and getPriceTiers the
 * same PriceTier list.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.r1_2;

import java.io.Serializable;
import java.util.Date;

import org.bson.types.Decimal128;

import ma.j_2;

public class Promotion extends RealmObject implements Serializable, r1_2 {

    public String promotionCode;

    public Long promotionId;

    public String promotionType;

    public String promotionName;

    public Decimal128 totalAmount;

    public Date startDate;

    public Date endDate;

    public boolean isActive;

    /**
     * PriceTier list; v0 writes it, and m1, getPayments and getPriceTiers read it.
     */
    public RealmList<PriceTier> tiers;

    /**
     * Holds LedgerRecord objects; C3 writes it, and I2 plus five named getters read it.
     */
    public RealmList<LedgerRecord> productGroups;
    /**
     * Holds TaggedRecord objects; l4 writes it, and i8, getItems, getManuals, getRecords and
     * getTaggedRecords read it.
     */
    public RealmList<TaggedRecord> promotionRules;

    public Promotion() {
        // Lets the Realm proxy attach its object context
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
        // Each list starts empty, not null, so a fresh record can take entries without creating
        // lists first.
        C3(new RealmList<>());
        l4(new RealmList<>());
        v0(new RealmList<>());
    }

    /**
     * Writes promotionName, which y5 returns.
     */
    @Override
    public void W3(String note) {
        this.promotionName = note;
    }

    /**
     * Writes isActive, the same field setCurrent writes and s0 and getCurrent read; the separate
     * flag property is untouched.
     */
    @Override
    public void J0(boolean flag) {
        this.isActive = flag;
    }


    @Override
    public void b(Long id) {
        this.promotionId = id;
    }

    @Override
    public void f4(String code) {
        this.promotionCode = code;
    }

    @Override
    public void A5(String title) {
        this.promotionType = title;
    }

    @Override
    public void h(Decimal128 amount) {
        this.totalAmount = amount;
    }

    @Override
    public Long a() {
        return promotionId;
    }

    @Override
    public String f3() {
        return promotionCode;
    }

    @Override
    public String F3() {
        return promotionType;
    }

    @Override
    public void v0(RealmList payments) {
        this.tiers = payments;
    }

    @Override
    public void C3(RealmList lines) {
        this.productGroups = lines;
    }

    @Override
    public void l4(RealmList items) {
        this.promotionRules = items;
    }

    @Override
    public RealmList I2() {
        return productGroups;
    }

    @Override
    public Decimal128 g() {
        return totalAmount;
    }

    @Override
    public RealmList i8() {
        return promotionRules;
    }

    @Override
    public Date C() {
        return endDate;
    }

    /**
     * Writes endDate, shared with setEndDate; C, getEndedAt and getEnd read it.
     */
    @Override
    public void F(Date createdAt) {
        this.endDate = createdAt;
    }

    @Override
    public Date D() {
        return startDate;
    }

    /**
     * Writes startDate, which setStartDate and setStart also write, so all three setters overwrite
     * one another.
     */
    @Override
    public void E(Date updatedAt) {
        this.startDate = updatedAt;
    }

    @Override
    public String y5() {
        return promotionName;
    }

    @Override
    public boolean s0() {
        return isActive;
    }

    @Override
    public RealmList m1() {
        return tiers;
    }

    // Schema properties that the app reads and writes by name.
    public boolean flag;
    /**
     * outlet, staff and terminalId are plain strings read back by getOutletName, getStaffName and
     * getDeviceName.
     */
    public String outlet;
    public String staff;
    public String terminalId;

    public void setEndDate(Date value) {
        endDate = value;
    }

    /**
     * Writes flag only, not isActive, so s0 does not change.
     */
    public void setFlag(boolean value) {
        flag = value;
    }

    public void setOutlet(String value) {
        outlet = value;
    }

    public void setStaff(String value) {
        staff = value;
    }

    public void setStartDate(Date value) {
        startDate = value;
    }

    public void setTerminalId(String value) {
        terminalId = value;
    }

    public void setTotalAmount(Decimal128 value) {
        totalAmount = value;
    }

    public void setCurrent(boolean value) {
        isActive = value;
    }

    /**
     * Alias of setStartDate; both write startDate.
     */
    public void setStart(Date value) {
        startDate = value;
    }

    public void setId(Long value) {
        promotionId = value;
    }

    public RealmList<LedgerRecord> getAutos() {
        return productGroups;
    }

    public String getDeviceName() {
        return terminalId;
    }

    public Date getEndedAt() {
        return endDate;
    }

    /** The shift's sales (the details), which the add screen counts besides its cash records. */
    public RealmList<LedgerRecord> getEntries() {
        return productGroups;
    }

    /**
     * Same field as g and getTotalAmount, returned with no adjustment.
     */
    public Decimal128 getFinalTotal() {
        return totalAmount;
    }

    public Long getId() {
        return promotionId;
    }

    /** The manual cash in/out entries (the "other" tab). */
    public RealmList<TaggedRecord> getItems() {
        return promotionRules;
    }

    public RealmList<LedgerRecord> getLedgerRecords() {
        return productGroups;
    }

    public RealmList<LedgerRecord> getLines() {
        return productGroups;
    }

    public RealmList<TaggedRecord> getManuals() {
        return promotionRules;
    }

    public String getOutletName() {
        return outlet;
    }

    public RealmList<PriceTier> getPayments() {
        return tiers;
    }

    public RealmList<PriceTier> getPriceTiers() {
        return tiers;
    }

    public RealmList<TaggedRecord> getRecords() {
        return promotionRules;
    }

    public String getStaffName() {
        return staff;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getStartedAt() {
        return startDate;
    }

    public RealmList<TaggedRecord> getTaggedRecords() {
        return promotionRules;
    }

    public Decimal128 getTotalAmount() {
        return totalAmount;
    }

    public Date getStart() {
        return startDate;
    }

    public Date getEnd() {
        return endDate;
    }

    /**
     * Reads isActive, the value J0 and setCurrent write.
     */
    public boolean getCurrent() {
        return isActive;
    }

    public RealmList<LedgerRecord> getDetails() {
        return productGroups;
    }
}
