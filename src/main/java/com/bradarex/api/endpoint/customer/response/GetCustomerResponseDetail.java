/*
 * Holds the fields of one customer entry as plain getters and setters with no checks, so every
 * value, including null for any object field, is stored and returned exactly as given.
 */
package com.bradarex.api.endpoint.customer.response;

import time.QueueNumberHelper;

public class GetCustomerResponseDetail {
    private String address;
    /**
     * Held as a QueueNumberHelper, not a string; the setter stores the given reference and the
     * getter returns that same reference.
     */
    private QueueNumberHelper birthDate;
    private String city;
    private String code;
    private String email;
    /**
     * Primitive flag, false until set.
     */
    private boolean forceUsingPriceGroup;
    private String gender;
    /**
     * Boxed, so null until set, unlike the primitive version field, which reads 0.
     */
    private Long id;
    private String image;
    /**
     * Defaults to false, and nothing here ties membershipCode or membershipExpirationDate to it,
     * so they can hold values while this flag is false.
     */
    private boolean membership;
    private String membershipCode;
    private QueueNumberHelper membershipExpirationDate;
    private String name;
    private String nik;
    private String note;
    private String npwp;
    private String phoneNumber;
    private Long priceGroupId;
    /**
     * Boxed like id, so it may be null; the deleted-entry type carries the same id and temporaryId
     * pair.
     */
    private Long temporaryId;
    /**
     * Primitive long, so an unset version reads 0 rather than null.
     */
    private long version;
    private String zip;

    public String getAddress() {
        return address;
    }

    public QueueNumberHelper getBirthDate() {
        return birthDate;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMembershipCode() {
        return membershipCode;
    }

    public QueueNumberHelper getMembershipExpirationDate() {
        return membershipExpirationDate;
    }

    public String getName() {
        return name;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Long getPriceGroupId() {
        return priceGroupId;
    }

    public Long getTemporaryId() {
        return temporaryId;
    }

    public long getVersion() {
        return version;
    }

    public String getZip() {
        return zip;
    }

    /**
     * Boolean getters use the is prefix, so bean-style tools see the property as
     * forceUsingPriceGroup.
     */
    public boolean isForceUsingPriceGroup() {
        return forceUsingPriceGroup;
    }

    public boolean isMembership() {
        return membership;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthDate(QueueNumberHelper birthDate) {
        this.birthDate = birthDate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setForceUsingPriceGroup(boolean forceUsingPriceGroup) {
        this.forceUsingPriceGroup = forceUsingPriceGroup;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMembership(boolean membership) {
        this.membership = membership;
    }

    public void setMembershipCode(String membershipCode) {
        this.membershipCode = membershipCode;
    }

    public void setMembershipExpirationDate(QueueNumberHelper membershipExpirationDate) {
        this.membershipExpirationDate = membershipExpirationDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNpwp(String npwp) {
        this.npwp = npwp;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Accepts null, and nothing checks it against forceUsingPriceGroup, so the flag can be true
     * while this id is null.
     */
    public void setPriceGroupId(Long priceGroupId) {
        this.priceGroupId = priceGroupId;
    }

    public void setTemporaryId(Long temporaryId) {
        this.temporaryId = temporaryId;
    }

    /**
     * Takes a primitive, so null cannot be stored; passing a null Long here throws
     * NullPointerException on unboxing.
     */
    public void setVersion(long version) {
        this.version = version;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
