/*
 * Persistent Realm record holding scalar values, a link to a parent of the same type, Decimal128
 * fee, limit and balance amounts, an image payload and five child lists. Most stored fields can be
 * reached two ways: through short-named accessors such as Z1 or X4, and through descriptive
 * setters and getters that read and write the same fields under other names, so setPriceMax and Z1
 * share fee. The resolve methods read through the short accessors, and two of them pass amounts
 * through util.ViewUtils.formatAmount. toggleSelection flips the selected flag on a record and its
 * parent inside a Realm transaction.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.d2_2;

import java.io.Serializable;

import proxy.ModelProxy;
import app.callbacks.SyncDispatcher;

import org.bson.types.Decimal128;

public class AccountRecord extends RealmObject implements Serializable, d2_2 {

    /**
     * Only a proxy subclass gets initProxy. The list setters below sit outside the instanceof
     * check, so they run on every instance.
     */
    public AccountRecord() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }

        // The five child lists start as new empty RealmList instances, so an unmanaged record
        // built with new has non-null items, extras, tags, links and amounts. Callers can add to
        // these lists without a null check. The writes go through the overridable setters rather
        // than the fields, so a subclass that overrides q1, y2, F4, Y0 or N3 receives these
        // values.
        q1(new RealmList<>());
        y2(new RealmList<>());
        F4(new RealmList<>());
        Y0(new RealmList<>());
        N3(new RealmList<>());

        owners = null;
    }

    /**
     * Link to another AccountRecord. X1, getParent and getOwner read it, and toggleSelection flips
     * the selected flag on the parent as well as on this record.
     */
    public AccountRecord parent;

    public long sequence;
    public String note;

    /**
     * active is written by I7 and setSerialized. p3, resolveActive, hasSerialNumber,
     * hasSerialNumbers, isSerialTracked and realmGet$hasSerialNumber all read it, so they all see
     * one value.
     */
    public boolean active = false;

    public String title;

    public String code;
    public String label;

    /**
     * fee is written by D1 and setPriceMax and read by Z1, getMaxPrice and resolveFeeAmount. For
     * example, setPriceMax(x) followed by Z1() returns x, and resolveFeeAmount hands that same x
     * to util.ViewUtils.formatAmount.
     */
    public Decimal128 fee;
    public boolean selected = false;

    public boolean locked;
    public boolean hidden;
    public boolean verified = false;
    /**
     * This is a nullable Long. resolveOwnerId, a, getId, ownerId() and realmGet$id return null
     * until b or setId stores a value.
     */
    public Long ownerId;
    public ProductGroup status;

    public RealmList<Tag> tags;
    public Decimal128 limit;
    public boolean archived;
    public RealmList<TagEntry> items;
    public RealmList<ValueEntry> extras;
    public RealmList<PromotionRule> links;
    public byte[] payload;
    public Decimal128 balance;
    public RealmList<AmountRecord> amounts;

    @Override
    public void A(byte[] payload) {
        this.payload = payload;
    }

    /**
     * Reads label through i0. That is the field setCode writes and getCode and getSku return.
     */
    public final String resolveLabel() {
        return i0();
    }

    @Override
    public void B(Decimal128 balance) {
        this.balance = balance;
    }

    @Override
    public ProductGroup B0() {
        return status;
    }

    @Override
    public boolean B3() {
        return this.locked;
    }

    @Override
    public void B6(Decimal128 limit) {
        this.limit = limit;
    }

    public final Long resolveOwnerId() {
        return a();
    }

    @Override
    public void C5(boolean verified) {
        this.verified = verified;
    }

    public final Decimal128 resolveFeeAmount() {
        return util.ViewUtils.formatAmount(Z1());
    }

    @Override
    public void D1(Decimal128 fee) {
        this.fee = fee;
    }

    public final Decimal128 resolveLimitAmount() {
        return util.ViewUtils.formatAmount(c3());
    }

    public final RealmList<PromotionRule> resolveLinks() {
        return n1();
    }

    @Override
    public void F4(RealmList tags) {
        this.tags = tags;
    }

    public final boolean resolveActive() {
        return p3();
    }

    /**
     * Declared final and given its only assignment in the constructor; resolveOwners returns it as
     * a raw RealmResults.
     */
    public final RealmResults<AccountRecord> owners;

    public RealmResults resolveOwners() {
        return owners;
    }

    @Override
    public String H() {
        return this.title;
    }

    // Flips the selection of this record and its parent, opening a transaction when none is active.
    public final void toggleSelection() {
        // isInTransaction picks the path. Inside a write transaction the flags are changed
        // directly. Outside one, the work is handed to executeTransaction as a SyncDispatcher
        // built from this record.
        if (getRealm().isInTransaction()) {

            // Each record flips its own current value rather than copying the other's. A parent
            // that was true and a child that was false end up false and true.
            if (this.X1() != null) {
                this.X1().X4(!this.X1().S1());
            }

            // This record's flag is flipped after its parent's, and it is flipped even when there
            // is no parent.
            this.X4(!this.S1());
        } else {
            getRealm()
                    .executeTransaction(new SyncDispatcher(this, 17));
        }
    }

    @Override
    public void I7(boolean active) {
        this.active = active;
    }

    @Override
    public void N3(RealmList amounts) {
        this.amounts = amounts;
    }

    @Override
    public void O(String title) {
        this.title = title;
    }

    @Override
    public boolean S1() {
        return this.selected;
    }

    @Override
    public AccountRecord X1() {
        return parent;
    }

    @Override
    public void X4(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void Y0(RealmList links) {
        this.links = links;
    }

    @Override
    public void Z(String label) {
        this.label = label;
    }

    @Override
    public Decimal128 Z1() {
        return this.fee;
    }

    @Override
    public Long a() {
        return ownerId;
    }

    @Override
    public void a4(boolean locked) {
        this.locked = locked;
    }

    @Override
    public RealmList a5() {
        return amounts;
    }

    @Override
    public void b(Long ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public void c(String code) {
        this.code = code;
    }

    @Override
    public Decimal128 c3() {
        return this.limit;
    }

    @Override
    public String d() {
        return this.code;
    }

    @Override
    public String i0() {
        return this.label;
    }

    @Override
    public RealmList i3() {
        return tags;
    }

    @Override
    public void k2(AccountRecord parent) {
        this.parent = parent;
    }

    @Override
    public void k5(String note) {
        this.note = note;
    }

    @Override
    public long m() {
        return sequence;
    }

    @Override
    public boolean m0() {
        return this.hidden;
    }

    @Override
    public void n(long sequence) {
        this.sequence = sequence;
    }

    @Override
    public RealmList n1() {
        return links;
    }

    @Override
    public byte[] o() {
        return payload;
    }

    @Override
    public void o0(boolean archived) {
        this.archived = archived;
    }

    @Override
    public boolean p3() {
        return this.active;
    }

    @Override
    public boolean p4() {
        return this.verified;
    }

    @Override
    public void q1(RealmList items) {
        this.items = items;
    }

    @Override
    public boolean r1() {
        return this.archived;
    }

    @Override
    public RealmList r4() {
        return extras;
    }

    @Override
    public void t1(ProductGroup status) {
        this.status = status;
    }

    @Override
    public Decimal128 u() {
        return balance;
    }

    @Override
    public void u0(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public String x5() {
        return note;
    }

    @Override
    public void y2(RealmList extras) {
        this.extras = extras;
    }

    @Override
    public RealmList z0() {
        return items;
    }

    // Schema properties that the app reads and writes by name.
    public boolean flag;
    /**
     * getImageUrl reads imageUrl and realmGet$mustOnline reads mustOnline. setFlag and isFlag
     * handle flag. None of the three shares a field with the short-name accessors.
     */
    public String imageUrl;
    public boolean mustOnline;

    /**
     * These setters write the fields behind the short accessors under other names. setCategory
     * writes status, setChanged writes selected, setDescription writes title, setUom writes note
     * and setVersion writes sequence. setForbidMinusStock writes locked, which isStockTracked and
     * B3 then read.
     */
    public void setCategory(ProductGroup value) {
        status = value;
    }

    public void setChanged(boolean value) {
        selected = value;
    }

    /**
     * setCode stores into label, not into code. code is the field setName writes and getName
     * returns.
     */
    public void setCode(String value) {
        label = value;
    }

    /**
     * setCustomPrice writes archived, which isCustomPriceAllowed and r1 read back. setExcludeTax
     * writes hidden, which realmGet$excludeTax and m0 read.
     */
    public void setCustomPrice(boolean value) {
        archived = value;
    }

    public void setDescription(String value) {
        title = value;
    }

    public void setExcludeTax(boolean value) {
        hidden = value;
    }

    public void setFavorite(boolean value) {
        verified = value;
    }

    public void setForbidMinusStock(boolean value) {
        locked = value;
    }

    public void setImage(byte[] value) {
        payload = value;
    }

    public void setName(String value) {
        code = value;
    }

    public void setParent(AccountRecord value) {
        parent = value;
    }

    public void setPrice(Decimal128 value) {
        balance = value;
    }

    public void setPriceMax(Decimal128 value) {
        fee = value;
    }

    public void setPriceMin(Decimal128 value) {
        limit = value;
    }

    public void setSerialized(boolean value) {
        active = value;
    }

    public void setUom(String value) {
        note = value;
    }

    public void setVersion(long value) {
        sequence = value;
    }

    public void setFlag(boolean value) {
        flag = value;
    }

    public void setId(Long value) {
        ownerId = value;
    }

    /**
     * getAttributes and getVariants both return tags, the list that F4 sets and i3 returns.
     */
    public RealmList<Tag> getAttributes() {
        return tags;
    }

    public ProductGroup getCategory() {
        return status;
    }

    public RealmList<AmountRecord> getChannels() {
        return amounts;
    }

    public String getCode() {
        return label;
    }

    public RealmList<ValueEntry> getComponents() {
        return extras;
    }

    public String getDescription() {
        return title;
    }

    public Long getId() {
        return ownerId;
    }

    public Long ownerId() {
        return ownerId;
    }

    public byte[] getImage() {
        return payload;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Decimal128 getMaxPrice() {
        return fee;
    }

    public Decimal128 getMinPrice() {
        return limit;
    }

    public Decimal128 getPrice() {
        return balance;
    }

    /**
     * getModifiers, getOptions and hasItems all return items, the TagEntry list that q1 sets.
     * hasItems returns the list itself, not a boolean.
     */
    public RealmList<TagEntry> getModifiers() {
        return items;
    }

    public RealmList<TagEntry> getOptions() {
        return items;
    }

    public String getName() {
        return code;
    }

    public AccountRecord getOwner() {
        return parent;
    }

    public RealmList<PromotionRule> getPromotions() {
        return links;
    }

    public String getSku() {
        return label;
    }

    public RealmList<Tag> getVariants() {
        return tags;
    }

    public RealmList<TagEntry> hasItems() {
        return items;
    }

    public boolean hasSerialNumber() {
        return active;
    }

    public boolean isCustomPriceAllowed() {
        return archived;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isSerialTracked() {
        return active;
    }

    public boolean isStockTracked() {
        return locked;
    }

    public boolean realmGet$excludeTax() {
        return hidden;
    }

    public boolean realmGet$hasSerialNumber() {
        return active;
    }

    public Long realmGet$id() {
        return ownerId;
    }

    public boolean hasSerialNumbers() {
        return active;
    }

    public boolean realmGet$mustOnline() {
        return mustOnline;
    }

    public AccountRecord getParent() {
        return parent;
    }

    public boolean getFavorite() {
        return verified;
    }

    public long getVersion() {
        return sequence;
    }
}
