/*
 * Holds the details for a registration: the person's name and contact details, the business
 * fields, province, district and an optional referral code. Seven fields have getters, while
 * province, district and referralCode have only setters, so they can be written but not read back
 * through this class.
 */
package com.bradarex.api.endpoint.account.request;

import java.io.Serializable;

/**
 * Because it is Serializable with every field a String, the whole request can go through Java
 * serialization. No serialVersionUID is declared, so adding or removing a field changes the
 * serialized form.
 */
public class RegisterRequest implements Serializable {
    private String name;
    private String email;
    private String password;
    private String phoneNumber;
    private String businessName;
    private String businessType;
    private String businessAddress;
    private String province;
    private String district;
    private String referralCode;

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
