/*
 * Links an item reference to a stored AccountRecord and its ProductGroup, keeping the id, group
 * id, name and group name alongside. linkRecord, which set and linkById reach, rewrites those four
 * values and drops both links. It then looks up the record by id and, when one is found, attaches
 * it and fills any blank name values from it. When v8().L() is false, that attach step is handed
 * to a DispatchCallback instead. Named getters are aliases, and several return the same field.
 */
package app.model2;

import app.callback.DispatchCallback;
import app.core.CurrencyFormat;
import app.model.AccountRecord;
import app.model.ProductGroup;
import io.realm.RealmQuery;
import io.realm.h4_2;
import io.realm.v0_2;

import java.io.Serializable;

import text.StringUtils;

public class Assignment extends v0_2 implements Serializable, h4_2 {

    public Long id;
    public String name;
    /**
     * Also reached as "ownerId", "categoryId" and "groupId".
     */
    public Long parentId;
    /**
     * Also reached as "ownerName" and "categoryName".
     */
    public String tag;

    /**
     * Also returned as owner, item, product, record and reference.
     */
    public AccountRecord profile;
    public ProductGroup details;


    public Assignment() {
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
    public Long h0() {
        return parentId;
    }

    @Override
    public void a0(Long value) {
        parentId = value;
    }

    @Override
    public String d() {
        return name;
    }

    @Override
    public void c(String value) {

        name = value;
    }

    @Override
    public AccountRecord c0() {
        return profile;
    }

    @Override
    public void c6(AccountRecord value) {

        profile = value;
    }

    @Override
    public ProductGroup B0() {
        return details;
    }

    @Override
    public void t1(ProductGroup value) {

        details = value;
    }

    @Override
    public String t7() {
        return tag;
    }

    @Override
    public void o5(String value) {
        tag = value;
    }

    public final void linkById(Long productCode) {
        linkRecord(productCode, null, null, null);
    }

    public final void linkRecord(Long reaName, Long productCode, String productRef, String productName) {
        // Unless CurrencyFormat.objectsEqual matches the current and new id and a record is
        // already linked, all values are reset. A failed lookup leaves profile null, so a later
        // call with the same id tries again.
        if (!CurrencyFormat.objectsEqual(a(), reaName) || c0() == null) {
            b(reaName);
            a0(productCode);
            c(productRef);
            o5(productName);
            // Both links are cleared before the lookup, so a stale record from an earlier id never
            // stays linked.
            c6(null);
            t1(null);
            // The AccountRecord lookup is built with query.j("id", a()) and read with query.o();
            // null means no link is made.
            RealmQuery query = v8().b0(AccountRecord.class);
            query.j("id", a());
            AccountRecord rElem = (AccountRecord) query.o();
            if (rElem != null) {
                if (v8().L()) {
                    // Arguments take precedence and only blank values are filled. For example,
                    // linkRecord(5, null, "", "X") takes parentId from the group and the name from
                    // the record, and keeps "X" as the tag.
                    c6(rElem);
                    t1(rElem.B0());
                    if (h0() == null) {
                        a0(B0().a());
                    }
                    if (StringUtils.isEmpty(d())) {
                        c(c0().d());
                    }
                    if (StringUtils.isEmpty(t7())) {
                        o5(B0().d());
                    }
                } else {
                    // When v8().L() is false, attaching the record is left to DispatchCallback
                    // with code 13.
                    v8().X(new DispatchCallback(this, rElem, 13));
                }
            }
        }
    }

    public final Long getParentIdValue() {
        return h0();
    }
    public final Long getIdValue() {
        return a();
    }
    public final AccountRecord getProfileValue() {
        return c0();
    }
    public final String getNameValue() {
        return d();
    }

    // Schema properties that the app reads and writes by name.
    public AccountRecord account;

    /**
     * Writes account, a separate field from the profile that setOwner writes.
     */
    public void setAccount(AccountRecord value) {
        account = value;
    }

    public void setId(Long value) {
        id = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setOwner(AccountRecord value) {
        profile = value;
    }

    public void setOwnerId(Long value) {
        parentId = value;
    }

    public void setOwnerName(String value) {
        tag = value;
    }

    public AccountRecord getAccount() {
        return account;
    }

    /** The linked item's code; null when no item is linked. */
    public String getCode() {
        // Reads profile, not the separate account field.
        return profile == null ? null : profile.getCode();
    }

    public Long getCategoryId() {
        return parentId;
    }

    public String getCategoryName() {
        return tag;
    }

    public ProductGroup getDetails() {
        return details;
    }

    public Long getGroupId() {
        return parentId;
    }

    public Long getId() {
        return id;
    }

    public AccountRecord getItem() {
        return profile;
    }

    public String getLabel() {
        return name;
    }

    public String getName() {
        return name;
    }

    public AccountRecord getOwner() {
        return profile;
    }

    public Long getOwnerId() {
        return parentId;
    }

    public String getOwnerName() {
        return tag;
    }

    public String getPriceText() {
        // Returns null when no item is linked; otherwise the item's price is formatted with
        // CurrencyFormat.formatCurrency and the flag true.
        return profile == null ? null : CurrencyFormat.formatCurrency(profile.getPrice().bigDecimalValue(), true);
    }

    public AccountRecord getProduct() {
        return profile;
    }

    public ProductGroup getSettings() {
        return details;
    }

    /** The item's unit of measure (its uom); null when no item is linked or it has none. */
    public Unit getUnit() {
        // A new Unit is made on every call.
        return profile == null || StringUtils.isEmpty(profile.x5()) ? null : new Unit(profile.x5());
    }

    public AccountRecord getRecord() {
        return profile;
    }

    public AccountRecord getReference() {
        return profile;
    }

    public Long realmGet$id() {
        return id;
    }

    public AccountRecord realmGet$item() {
        return profile;
    }

    public void set(Long id, Long categoryId, String name, String categoryName) {
        // Argument order is id, group id, name, group name, as linkRecord expects.
        linkRecord(id, categoryId, name, categoryName);
    }

    /** A unit as the item keeps it: one text (uom) that is both its symbol and its name. */
    public static final class Unit {

        public final String symbol;

        /**
         * Package-private, so only code in app.model2 creates units.
         */
        Unit(String symbol) {
            this.symbol = symbol;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getName() {
            return symbol;
        }

        /** The item stores no flag that blocks removing a unit, so none does. */
        public boolean isRemovalBlocked() {
            return false;
        }
    }
}
