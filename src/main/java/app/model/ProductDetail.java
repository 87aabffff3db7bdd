/*
 * Holds one product-detail record in Realm with ids, descriptive strings, stock and pricing
 * figures, flags and dates, and adds a larger set of properties such as address, contact,
 * membership, price-group and sync fields that the named accessors use. Several named accessors
 * reuse the product fields instead of their own: the name maps to category, the server, remote and
 * customer ids map to stockId, the temporary id maps to productId, and the local id maps to
 * productDetailId. Sync state lives in the nullable Boolean sent, which setSent, setSynced,
 * getSent and isSynced share.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.x1_2;

import java.io.Serializable;
import java.util.Date;

import org.bson.types.Decimal128;

import ma.j_2;

public class ProductDetail extends RealmObject implements Serializable, x1_2 {
    /**
     * Primary id; b, setId, a, getId and getLocalId all use this field.
     */
    public Long productDetailId;

    /**
     * Also serves as the temporary id through setTemporaryId and getTemporaryId.
     */
    public Long productId;

    /**
     * Also serves as the server, remote and customer id: setServerId and setCustomerId both write
     * it, and getServerId, getRemoteId and getCustomerId all read it, so whichever of those
     * setters runs last decides the value.
     */
    public Long stockId;

    /**
     * Also serves as the name: setName and c write it, and getName and d read it.
     */
    public String category;

    public String brandName;

    public String modelName;

    public String colorName;

    public String sizeName;

    public String location;
    public String warehouse;

    public String supplier;

    public String unitLabel;

    public String packLabel;

    public boolean discountable;

    public boolean taxable;

    public boolean returnable;

    public boolean trackable;

    public String barcode;

    public Date expiryDate;

    public String serialNumber;

    /**
     * Written by q8 and read by j3; it is separate from the sent flag that isSynced checks.
     */
    public Date syncedAt;

    /**
     * Primitive, so it reads 0 until n sets it; m returns it.
     */
    public long sequenceNumber;

    /**
     * Primitive like sequenceNumber; Y writes it and V reads it.
     */
    public long minStock;

    /**
     * Boxed, so an unset quantity comes back null from r7 and getStockQty, and any caller that
     * unboxes it needs a null check first.
     */
    public Long stockQuantity;

    public String remarks;

    /**
     * Written by d2 and read by o4; kept apart from costPrice, which y4 and H4 use.
     */
    public Decimal128 decimalAmount;

    public Decimal128 costPrice;

    /**
     * No fields are given values here, so every reference property, including sent and
     * stockQuantity, starts null on a fresh instance.
     */
    public ProductDetail() {
        // Lets the Realm proxy attach its object context
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    @Override
    public void b(Long productDetailId) {
        this.productDetailId = productDetailId;
    }

    @Override
    public void j(Long productId) {
        this.productId = productId;
    }

    @Override
    public void l(Long stockId) {
        this.stockId = stockId;
    }

    @Override
    public void c(String category) {
        this.category = category;
    }

    @Override
    public void Z(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public void z6(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public void y4(Decimal128 costPrice) {
        this.costPrice = costPrice;
    }

    @Override
    public void D2(String colorName) {
        this.colorName = colorName;
    }

    @Override
    public void x2(String sizeName) {
        this.sizeName = sizeName;
    }

    @Override
    public void d0(String location) {
        this.location = location;
    }

    @Override
    public void h1(String warehouse) {
        this.warehouse = warehouse;
    }

    @Override
    public void b0(String supplier) {
        this.supplier = supplier;
    }

    @Override
    public void t2(String unitLabel) {
        this.unitLabel = unitLabel;
    }

    @Override
    public void g4(String packLabel) {
        this.packLabel = packLabel;
    }

    @Override
    public void C0(boolean discountable) {
        this.discountable = discountable;
    }

    @Override
    public void F0(boolean taxable) {
        this.taxable = taxable;
    }

    @Override
    public void O5(boolean returnable) {
        this.returnable = returnable;
    }

    @Override
    public void y(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public void x1(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public void q8(Date syncedAt) {
        this.syncedAt = syncedAt;
    }

    @Override
    public void n(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public void i5(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void d2(Decimal128 decimalAmount) {
        this.decimalAmount = decimalAmount;
    }

    @Override
    public void Y(long minStock) {
        this.minStock = minStock;
    }

    @Override
    public void W1(boolean trackable) {
        this.trackable = trackable;
    }

    @Override
    public void O7(Long stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    @Override
    public void q6(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public Long a() {
        return productDetailId;
    }

    @Override
    public Long i() {
        return productId;
    }

    @Override
    public Long k() {
        return stockId;
    }

    @Override
    public String d() {
        return category;
    }

    @Override
    public String i0() {
        return brandName;
    }

    @Override
    public String J2() {
        return modelName;
    }

    @Override
    public Decimal128 H4() {
        return costPrice;
    }

    @Override
    public String Q1() {
        return colorName;
    }

    @Override
    public String T5() {
        return sizeName;
    }

    @Override
    public String k0() {
        return location;
    }

    @Override
    public String x0() {
        return warehouse;
    }

    @Override
    public String W() {
        return supplier;
    }

    @Override
    public String d6() {
        return unitLabel;
    }

    @Override
    public String I4() {
        return packLabel;
    }

    @Override
    public boolean c1() {
        return discountable;
    }

    @Override
    public boolean d1() {
        return taxable;
    }

    @Override
    public boolean A6() {
        return returnable;
    }

    @Override
    public String t() {
        return barcode;
    }

    @Override
    public Date O3() {
        return expiryDate;
    }

    @Override
    public String o() {
        return serialNumber;
    }

    @Override
    public Date j3() {
        return syncedAt;
    }

    @Override
    public long m() {
        return sequenceNumber;
    }

    @Override
    public long V() {
        return minStock;
    }

    @Override
    public boolean s2() {
        return trackable;
    }

    @Override
    public Long r7() {
        return stockQuantity;
    }

    @Override
    public String S5() {
        return remarks;
    }

    @Override
    public Decimal128 o4() {
        return decimalAmount;
    }

    /**
     * Reads stockQuantity through r7, so it shares that field's null case.
     */
    public final Long getStockQty() {
        return r7();
    }


    /**
     * Returns true only when sent holds TRUE; a null sent reads as not synced. For example, after
     * setSynced(true) this returns true, and after setSent(null) it returns false.
     */
    public final boolean isSynced() {
        return sent != null && sent;
    }

    // Schema properties that the app reads and writes by name.
    public String address;
    public Date birthDate;
    public String city;
    public String code;
    public Long customerId;
    public String email;
    public boolean forceUsingPriceGroup;
    public String gender;
    public boolean membership;
    public String membershipCode;
    public Date membershipExpirationDate;
    public String nik;
    public String note;
    public String npwp;
    public String phoneNumber;
    /**
     * Boxed id of the price group, null until setPriceGroupId runs.
     */
    public Long priceGroupId;
    public String recipient;
    /**
     * Boxed, so it can be null as well as TRUE or FALSE; only TRUE counts as synced in isSynced.
     */
    public Boolean sent;
    /**
     * A primitive kept apart from sent, so a record can be marked syncing while sent is still
     * null.
     */
    public boolean syncing;
    /**
     * Separate from sequenceNumber; setVersion writes only this field.
     */
    public long version;
    public String zip;
    public boolean payLaterAllowed;
    public Long parentId;

    public void setAddress(String value) {
        address = value;
    }

    public void setBirthDate(Date value) {
        birthDate = value;
    }

    public void setCity(String value) {
        city = value;
    }

    public void setCode(String value) {
        code = value;
    }

    /**
     * Writes stockId, the same field setServerId writes, so calling both keeps only the later
     * value.
     */
    public void setCustomerId(Long value) {
        stockId = value;
    }

    public void setEmail(String value) {
        email = value;
    }

    public void setForceUsingPriceGroup(boolean value) {
        forceUsingPriceGroup = value;
    }

    public void setGender(String value) {
        gender = value;
    }

    public void setMembership(boolean value) {
        membership = value;
    }

    public void setMembershipCode(String value) {
        membershipCode = value;
    }

    public void setMembershipExpirationDate(Date value) {
        membershipExpirationDate = value;
    }

    /**
     * Writes category, so a later c call replaces the name, and the reverse holds too.
     */
    public void setName(String value) {
        category = value;
    }

    public void setNik(String value) {
        nik = value;
    }

    public void setNote(String value) {
        note = value;
    }

    public void setNpwp(String value) {
        npwp = value;
    }

    public void setPhoneNumber(String value) {
        phoneNumber = value;
    }

    public void setPriceGroupId(Long value) {
        priceGroupId = value;
    }

    public void setRecipient(String value) {
        recipient = value;
    }

    /**
     * Stores the Boolean as given, null included, which isSynced then reads as false.
     */
    public void setSent(Boolean value) {
        sent = value;
    }

    public void setServerId(Long value) {
        stockId = value;
    }

    /**
     * Autoboxes the primitive into sent, so after this call sent is not null.
     */
    public void setSynced(boolean value) {
        sent = value;
    }

    public void setSyncing(boolean value) {
        syncing = value;
    }

    /**
     * Writes productId, the field j sets and i reads.
     */
    public void setTemporaryId(Long value) {
        productId = value;
    }

    public void setVersion(long value) {
        version = value;
    }

    public void setZip(String value) {
        zip = value;
    }

    public void setId(Long value) {
        productDetailId = value;
    }

    public String getAddress() {
        return address;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public String getCity() {
        return city;
    }

    public Long getCustomerId() {
        return stockId;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public Long getId() {
        return productDetailId;
    }

    /**
     * Same value as getId: both return productDetailId.
     */
    public Long getLocalId() {
        return productDetailId;
    }

    public String getName() {
        return category;
    }

    public String getNik() {
        return nik;
    }

    public String getNote() {
        return note;
    }

    public String getNpwp() {
        return npwp;
    }

    /**
     * Same as getPhoneNumber; both read phoneNumber.
     */
    public String getPhone() {
        return phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Alias of getServerId and getCustomerId; all three read stockId.
     */
    public Long getRemoteId() {
        return stockId;
    }

    public Long getServerId() {
        return stockId;
    }

    public Long getTemporaryId() {
        return productId;
    }

    public String getZip() {
        return zip;
    }

    public boolean isMember() {
        return membership;
    }

    public Long getPriceGroupId() {
        return priceGroupId;
    }

    public boolean isPayLaterAllowed() {
        return payLaterAllowed;
    }

    public String getCode() {
        return code;
    }

    public Boolean getSent() {
        return sent;
    }

    public String getMembershipCode() {
        return membershipCode;
    }

    public Date getMembershipExpirationDate() {
        return membershipExpirationDate;
    }

    public Long getParentId() {
        return parentId;
    }
}
