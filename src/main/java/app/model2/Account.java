/*
 * Holds one line's data as a Realm-backed record: Decimal128 amounts, ids, flags, three child
 * lists (entries, items, notes) and four links (contact, details, group, profile). The overridden
 * interface methods read and write these fields directly. The named getters, setters and
 * realmSet$/realmGet$ methods are aliases that reach the same fields under other property names,
 * so one field often answers to several names; for example balance is also "quantity". Link
 * getters such as getItem() or getPriceList() create a missing linked object through loadDetails,
 * loadContact, loadProfile or getGroupOrLoad. When v8().L() is false, that creation is handed to
 * ReferenceLoader or SubLoader, while the realmGet$ link readers never create anything.
 */
package app.model2;

import app.model.TagEntry;
import discount.DiscountEntry;
import io.realm.a1_2;
import io.realm.j4_2;
import io.realm.p0;
import io.realm.v0_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.bson.types.Decimal128;

import ui.ViewUtils;

public class Account extends v0_2 implements Serializable, j4_2 {

    public Long id;
    /**
     * Also reached as "temporaryId" and "clientId".
     */
    public Long parentId;
    /**
     * Also reached as "serverId" and "remoteId".
     */
    public Long ownerId;
    /**
     * Also reached as "discountType".
     */
    public String code;
    /**
     * Also reached as "amount".
     */
    public Decimal128 rate;
    /**
     * Also reached as "discountAmount".
     */
    public Decimal128 fee;
    public Decimal128 tax;
    /**
     * Also reached as "discountValue".
     */
    public Decimal128 margin;
    public Decimal128 bonus;
    /**
     * Also reached as "referenceId".
     */
    public Long version;

    /**
     * The link read by realmGet$promotion and created on demand by getPromotion().
     */
    public Contact contact;

    /**
     * Also returned as "modifiers".
     */
    public p0<Entry> entries;
    /**
     * Also returned as "serialNumbers" and "serialNumberList".
     */
    public p0<TimeSlot> items;
    /**
     * Also returned as "staffs".
     */
    public p0<TimeSlotNote> notes;

    /**
     * Also reached as "quantity".
     */
    public Decimal128 balance;
    /**
     * Also reached as "normalPrice".
     */
    public Decimal128 limit;
    /**
     * reserve, ceiling and tags are transient, so Java serialization skips them. An Account read
     * back that way has them null, because its constructor does not run then.
     */
    public transient Decimal128 reserve;
    /**
     * In the code shown, only the constructor sets this, to zero; getCeilingValue and
     * getCancelQuantity read it.
     */
    public transient Decimal128 ceiling;

    /**
     * Also returned as "item", "product" and "detail"; the boolean getters may create it.
     */
    public Assignment details;

    /**
     * Also reached as "note".
     */
    public String title;

    /**
     * Also reached as "price".
     */
    public Decimal128 total;
    /**
     * Also reached as "discountAppliedOnTotal".
     */
    public boolean active;
    /**
     * Also reached as "excludeTax" and "taxExcluded".
     */
    public boolean frozen;
    public boolean archived;
    /**
     * Final and null; getListeners returns it only for an object that is not managed.
     */
    public final a1_2<Order> listeners = null;

    /**
     * Also returned as "priceList", which creates it when missing.
     */
    public Group group;
    /**
     * getTracking reads it plainly, while getPrintStatus creates it when missing.
     */
    public Measurement profile;

    public Account() {
        // This check runs first, so for instances that also implement ma.j_2, a8() is called
        // before any field below is set.
        if (this instanceof ma.j_2) {
            ((ma.j_2) this).a8();
        }
        // The lists are set through the non-final setters q1, F1 and p1 rather than the fields, so
        // a subclass overriding them receives each new empty list.
        q1(new p0<>());
        F1(new p0<>());
        p1(new p0<>());
        // All the amount fields in the next statement share one Decimal128 zero instance.
        // Decimal128 is immutable, so no field can change another through it. availableQuantity
        // and selectedQuantity are not in that chain and start null.
        tags = new ArrayList<>();
        // Amounts and quantities of a new line start at zero.
        rate = fee = tax = margin = bonus = balance = limit = reserve = ceiling = total = maximumDiscount = returnedQuantity
                = quantityCancelled = new Decimal128(0);
    }

    /**
     * Each overridden accessor pair from here on reads or writes one field directly; the fields'
     * comments list the alias names.
     */
    @Override
    public Long a() {
        return id;
    }

    @Override
    public void b(Long value) {
        id = value;
    }

    @Override
    public Contact L() {
        return contact;
    }

    @Override
    public void j6(Contact value) {
        contact = value;
    }

    @Override
    public p0 z0() {
        return entries;
    }

    @Override
    public void q1(p0 value) {
        entries = value;
    }

    @Override
    public p0 S7() {
        return items;
    }

    @Override
    public void F1(p0 value) {
        items = value;
    }

    @Override
    public p0 L0() {
        return notes;
    }

    @Override
    public void p1(p0 value) {
        notes = value;
    }

    @Override
    public String t() {
        return title;
    }

    @Override
    public void y(String value) {
        title = value;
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
    public boolean w6() {
        return active;
    }

    @Override
    public void C7(boolean value) {
        active = value;
    }

    public final String getCode() {
        // Goes through U(), so a subclass overriding U changes this result too.
        return U();
    }

    @Override
    public String U() {
        return code;
    }

    @Override
    public void g0(String value) {
        code = value;
    }

    @Override
    public Decimal128 f0() {
        return rate;
    }

    @Override
    public void t0(Decimal128 value) {
        rate = value;
    }

    @Override
    public Decimal128 S4() {
        return fee;
    }

    @Override
    public void w5(Decimal128 value) {
        fee = value;
    }

    @Override
    public Decimal128 q0() {
        return tax;
    }

    @Override
    public void u1(Decimal128 value) {
        tax = value;
    }

    @Override
    public Decimal128 w() {
        return margin;
    }

    @Override
    public void x(Decimal128 value) {
        margin = value;
    }

    @Override
    public Decimal128 n4() {
        return bonus;
    }

    @Override
    public void d7(Decimal128 value) {
        bonus = value;
    }

    @Override
    public Decimal128 q() {
        return balance;
    }

    @Override
    public void v(Decimal128 value) {
        balance = value;
    }

    @Override
    public Decimal128 u() {
        return limit;
    }

    @Override
    public void B(Decimal128 value) {
        limit = value;
    }

    @Override
    public Decimal128 g() {
        return total;
    }

    @Override
    public void h(Decimal128 value) {
        total = value;
    }

    @Override
    public boolean m0() {
        return frozen;
    }

    @Override
    public void u0(boolean value) {
        frozen = value;
    }

    /** The orders holding this line, which Realm keeps as the line's backlinks. */
    public a1_2<Order> getListeners() {
        // For a managed object, each call runs a new query for Orders whose "details.id" equals
        // this id. Otherwise it returns the listeners field, which is null.
        return isManaged() ? getRealm().where(Order.class).equalTo("details.id", id).findAll() : listeners;
    }

    @Override
    public Long j0() {
        return version;
    }

    @Override
    public void e0(Long value) {
        version = value;
    }

    @Override
    public Assignment c0() {
        return details;
    }

    @Override
    public void O6(Assignment value) {

        details = value;
    }

    @Override
    public Group Q4() {
        return group;
    }

    @Override
    public void a6(Group value) {

        group = value;
    }

    @Override
    public Measurement E0() {
        return profile;
    }

    @Override
    public void V7(Measurement value) {

        profile = value;
    }

    /**
     * The apply* methods route through the interface setters (g0, u1, j, v, C7, x, e0), except
     * applyReserve, whose field has no such setter.
     */
    public final void applyCode(String title) {
        g0(title);
    }

    public final void applyTax(Decimal128 start) {
        u1(start);
    }

    public final void applyParentId(Long productCode) {
        j(productCode);
    }

    public final void applyBalance(Decimal128 text) {
        v(text);
    }

    public final void applyActive(boolean o) {
        C7(o);
    }

    public final void applyMargin(Decimal128 o) {
        x(o);
    }

    public final void applyReserve(Decimal128 value) {
        reserve = value;
    }

    public final void applyVersion(Long start) {
        e0(start);
    }

    public final void setArchived(boolean o) {
        // archived has no interface accessor, so only this setter and isArchivedFlag touch it.
        archived = o;
    }

    public final List<TagEntry> toEntryModels() {
        // Builds one TagEntry per Entry in list order, passing each entry's version (h7) and text
        // (P7); an empty entries list gives an empty result.
        ArrayList<TagEntry> xs = new ArrayList<>();
        for (Entry entry : (p0<Entry>) z0()) {
            TagEntry nE = new TagEntry();
            nE.b(entry.h7());
            nE.c(entry.P7());
            xs.add(nE);
        }
        return xs;
    }

    public final List<DiscountEntry> toNoteModels() {
        // One DiscountEntry per note in list order, with startTime from note.p0() and endTime from
        // note.H0().
        ArrayList<DiscountEntry> xs = new ArrayList<>();
        for (TimeSlotNote note : (p0<TimeSlotNote>) L0()) {
            DiscountEntry nE = new DiscountEntry();
            nE.startTime = note.p0();
            nE.endTime = note.H0();
            xs.add(nE);
        }
        return xs;
    }


    public final List<String> getItemNames() {
        // One name per item, taken from item.s(), in list order.
        ArrayList<String> xs = new ArrayList<>();
        for (TimeSlot item : (p0<TimeSlot>) S7()) {
            xs.add(item.s());
        }
        return xs;
    }

    public final String getTitleText() {
        return t();
    }
    public final Long getIdValue() {
        return a();
    }
    public final Long getVersionValue() {
        return j0();
    }

    public final p0<Entry> getEntriesList() {
        return z0();
    }
    public final p0<TimeSlot> getItemsList() {
        return S7();
    }
    public final p0<TimeSlotNote> getNotesList() {
        return L0();
    }

    public final Decimal128 getTotalValue() {
        // Each *Value getter for an amount passes the stored field through ViewUtils.normalize,
        // while plain getters such as getPrice return the field as stored.
        return ViewUtils.normalize(g());
    }
    public final Decimal128 getRateValue() {
        return ViewUtils.normalize(f0());
    }
    public final Decimal128 getFeeValue() {
        return ViewUtils.normalize(S4());
    }
    public final Decimal128 getMarginValue() {
        return ViewUtils.normalize(w());
    }
    public final String getCodeValue() {
        return U();
    }
    public final Decimal128 getTaxValue() {
        return ViewUtils.normalize(q0());
    }
    public final Decimal128 getBalanceValue() {
        return ViewUtils.normalize(q());
    }
    public final Decimal128 getLimitValue() {
        return ViewUtils.normalize(u());
    }
    public final Decimal128 getCeilingValue() {
        return ViewUtils.normalize(ceiling);
    }
    public final Decimal128 getReserveValue() {
        return ViewUtils.normalize(reserve);
    }

    public final boolean isActiveFlag() {
        return w6();
    }
    public final boolean isArchivedFlag() {
        return archived;
    }
    public final boolean isFrozenFlag() {
        return m0();
    }

    public final Long getParentIdValue() {
        return i();
    }
    public final Long getOwnerIdValue() {
        return k();
    }

    // Linked objects are created on demand, inside a transaction if none is running.

    public final Group getGroupOrLoad() {
        // Does nothing when a Group is already linked. If v8().L() is true, the Group from
        // v8().U(Group.class) is stored at once. Otherwise a ReferenceLoader of kind 0 goes to
        // v8().X and makes the same U and a6 calls later.
        if (Q4() == null) {
            if (v8().L()) {
                a6(v8().U(Group.class));
            } else {
                v8().X(new ReferenceLoader(this, 0));
            }
        }
        // Reads Q4() now, so after the deferred branch this is the new Group only if the loader
        // has already run.
        return Q4();
    }

    public final Assignment getDetailsOrLoad() {
        return loadDetails(true);
    }

    public final Contact getContactLoaded() {
        return loadContact(true);
    }

    public final Contact loadContact(boolean shouldLoad) {
        // With shouldLoad false this is a plain read. With true, a missing Contact is created as
        // in getGroupOrLoad, and the deferred case uses SubLoader kind 1.
        if (L() == null && shouldLoad) {
            if (v8().L()) {
                j6(v8().U(Contact.class));
            } else {
                v8().X(new SubLoader(this, 1));
            }
        }
        return L();
    }
    public final Assignment loadDetails(boolean shouldLoad) {
        // Same pattern as loadContact; the deferred case uses ReferenceLoader kind 1, which maps
        // to Assignment.
        if (c0() == null && shouldLoad) {
            if (v8().L()) {
                O6(v8().U(Assignment.class));
            } else {
                v8().X(new ReferenceLoader(this, 1));
            }
        }
        return c0();
    }

    public final Measurement loadProfile() {
        // Takes no flag, so a missing Measurement is always created; the deferred case uses
        // SubLoader kind 0.
        if (E0() == null) {
            if (v8().L()) {
                V7(v8().U(Measurement.class));
            } else {
                v8().X(new SubLoader(this, 0));
            }
        }
        return E0();
    }

    public static final class Option {

        /**
         * Element of the transient tags list; nothing in this class reads enabled or name.
         */
        public boolean enabled;
        public String name;

    }
    public transient ArrayList<Option> tags;

    // Schema properties that the app reads and writes by name.
    public Decimal128 returnedQuantity;
    /**
     * No realmSet$ alias; read and written only through isFixedPriceApplied and
     * setFixedPriceApplied.
     */
    public boolean fixedPriceApplied;
    public Decimal128 maximumDiscount;
    /**
     * Starts null, since the constructor's zero chain leaves it out.
     */
    public Decimal128 availableQuantity;
    public Decimal128 quantityCancelled;
    /**
     * Starts null; no setter for it appears here.
     */
    public Decimal128 selectedQuantity;

    public void realmSet$amount(Decimal128 value) {
        // Each realmSet$ method stores into the field behind the property name: amount→rate,
        // discountAmount→fee, discountType→code, discountValue→margin, normalPrice→limit,
        // note→title, price→total, quantity→balance, referenceId→version, serverId→ownerId,
        // temporaryId→parentId.
        rate = value;
    }

    public void realmSet$discountAmount(Decimal128 value) {
        fee = value;
    }

    public void realmSet$discountAppliedOnTotal(boolean value) {
        active = value;
    }

    public void realmSet$discountType(String value) {
        code = value;
    }

    public void realmSet$discountValue(Decimal128 value) {
        margin = value;
    }

    public void realmSet$excludeTax(boolean value) {
        frozen = value;
    }

    public void realmSet$normalPrice(Decimal128 value) {
        limit = value;
    }

    public void realmSet$note(String value) {
        title = value;
    }

    public void realmSet$price(Decimal128 value) {
        total = value;
    }

    public void realmSet$quantity(Decimal128 value) {
        balance = value;
    }

    public void realmSet$referenceId(Long value) {
        version = value;
    }

    public void realmSet$serverId(Long value) {
        ownerId = value;
    }

    public void realmSet$temporaryId(Long value) {
        parentId = value;
    }

    public void setBalance(Decimal128 value) {
        // Several setters share one field: setBalance and setQuantity write balance, and
        // setOwnerId and setRemoteId write ownerId. setClientId, setParentId and setTemporaryId
        // all write parentId.
        balance = value;
    }

    public void setDiscountAppliedOnTotal(boolean value) {
        active = value;
    }

    public void setDiscountType(String value) {
        code = value;
    }

    public void setDiscountValue(Decimal128 value) {
        margin = value;
    }

    public void setFixedPriceApplied(boolean value) {
        fixedPriceApplied = value;
    }

    public void setFrozen(boolean value) {
        frozen = value;
    }

    public void setId(long value) {
        // Takes a primitive, so null cannot be passed here; the value is boxed into id.
        id = value;
    }

    public void setMaximumDiscount(Decimal128 value) {
        maximumDiscount = value;
    }

    public void setOwnerId(Long value) {
        ownerId = value;
    }

    public void setQuantity(Decimal128 value) {
        balance = value;
    }

    public void setReferenceId(long value) {
        // Primitive like setId, boxed into version.
        version = value;
    }

    public void setRemoteId(Long value) {
        ownerId = value;
    }

    public void setTitle(String value) {
        title = value;
    }

    public void setTotal(Decimal128 value) {
        total = value;
    }

    public void setAvailableQuantity(Decimal128 value) {
        availableQuantity = value;
    }

    public void setClientId(Long value) {
        parentId = value;
    }

    public void setParentId(Long value) {
        parentId = value;
    }

    public void setTemporaryId(Long value) {
        parentId = value;
    }

    public void setVersion(Long value) {
        version = value;
    }

    public void setLimit(Decimal128 value) {
        limit = value;
    }

    public Decimal128 getAmount() {
        return rate;
    }

    public Decimal128 getAvailableQuantity() {
        return availableQuantity;
    }

    public Decimal128 getCancelQuantity() {
        return getCeilingValue();
    }

    public Long getClientId() {
        return parentId;
    }

    public Decimal128 getDiscountAmount() {
        return fee;
    }

    public String getDiscountType() {
        return code;
    }

    public Decimal128 getDiscountValue() {
        return margin;
    }

    public p0<Entry> getEntries() {
        return entries;
    }

    public Long getId() {
        return id;
    }

    public p0<TimeSlot> getItems() {
        return items;
    }

    public Decimal128 getMaximumDiscount() {
        return maximumDiscount;
    }

    public p0<Entry> getModifiers() {
        return entries;
    }

    public Decimal128 getNormalPrice() {
        return limit;
    }

    public String getNote() {
        return title;
    }

    public p0<TimeSlotNote> getNotes() {
        return notes;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Long getParentId() {
        return parentId;
    }

    public Decimal128 getPrice() {
        return total;
    }

    public Group getPriceList() {
        // Reading the price list may create and attach a Group as a side effect.
        return getGroupOrLoad();
    }

    public Decimal128 getQuantity() {
        return balance;
    }

    public Long getReferenceId() {
        return version;
    }

    public Decimal128 getSelectedQuantity() {
        return selectedQuantity;
    }

    public p0<TimeSlot> getSerialNumberList() {
        return items;
    }

    public p0<TimeSlot> getSerialNumbers() {
        return items;
    }

    public Long getServerId() {
        return ownerId;
    }

    public p0<TimeSlotNote> getStaffs() {
        return notes;
    }

    public ArrayList<Option> getTags() {
        // Returns the field itself, so changes the caller makes to the list show up in this
        // Account.
        return tags;
    }

    public Long getTemporaryId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public Measurement getTracking() {
        return profile;
    }

    public Long getVersion() {
        return version;
    }

    public Decimal128 getVoidQuantity() {
        return quantityCancelled;
    }

    public boolean isActive() {
        // isActive and isDiscountAppliedOnTotal read the same field, as do isExcludeTax and
        // isTaxExcluded.
        return active;
    }

    public boolean isDiscountAppliedOnTotal() {
        return active;
    }

    public boolean isExcludeTax() {
        return frozen;
    }

    public boolean isFixedPriceApplied() {
        return fixedPriceApplied;
    }

    public boolean isTaxExcluded() {
        return frozen;
    }

    public boolean realmGet$discountAppliedOnTotal() {
        return active;
    }

    public String realmGet$discountType() {
        return code;
    }

    public boolean realmGet$excludeTax() {
        return frozen;
    }

    public Long realmGet$id() {
        return id;
    }

    public p0<Entry> realmGet$modifiers() {
        return entries;
    }

    public String realmGet$note() {
        return title;
    }

    public p0<TimeSlot> realmGet$serialNumbers() {
        return items;
    }

    public Long realmGet$serverId() {
        return ownerId;
    }

    public p0<TimeSlotNote> realmGet$staffs() {
        return notes;
    }

    public Long realmGet$temporaryId() {
        return parentId;
    }

    /** Plain reads of the "promotion" and "item" links for queries; getPromotion() and getItem() create them. */
    public Contact realmGet$promotion() {
        return contact;
    }

    public Assignment realmGet$item() {
        return details;
    }

    public Assignment getItem(boolean includeNew) {
        // getItem, getDetail and getProduct with a flag all go through loadDetails, so false never
        // creates.
        return loadDetails(includeNew);
    }

    public Assignment getDetail(boolean includeNew) {
        return loadDetails(includeNew);
    }

    public Contact getPromotion(boolean includeNew) {
        return loadContact(includeNew);
    }

    public Contact getPromotion() {
        // Always creates a missing Contact, unlike realmGet$promotion.
        return loadContact(true);
    }

    public Assignment getItem() {
        return loadDetails(true);
    }

    public Measurement getPrintStatus() {
        // May create and attach a Measurement, unlike getTracking.
        return loadProfile();
    }

    public Assignment getProduct(boolean includeNew) {
        return loadDetails(includeNew);
    }
}
