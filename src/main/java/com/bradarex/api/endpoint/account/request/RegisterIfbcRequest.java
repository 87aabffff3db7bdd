/*
 * Collects sign-up details: the person's name, contact details and password, the business name,
 * type and address, a referral code, age, domicile, and the informationRetrieve and modalRetrieve
 * answers. The class has setters only, and any field that is never set stays null.
 */
package com.bradarex.api.endpoint.account.request;

public class RegisterIfbcRequest {
    private String name;
    private String email;
    private String password;
    private String phoneNumber;
    private String businessName;
    private String businessType;
    private String businessAddress;
    private String referralCode;
    /**
     * Age is kept as text, so no number or range check happens here; whatever the caller passes is
     * stored unchanged.
     */
    private String age;
    private String domicile;
    private String informationRetrieve;
    private String modalRetrieve;

    public void setAge(String age) {
        this.age = age;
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

    public void setDomicile(String domicile) {
        this.domicile = domicile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInformationRetrieve(String informationRetrieve) {
        this.informationRetrieve = informationRetrieve;
    }

    public void setModalRetrieve(String modalRetrieve) {
        this.modalRetrieve = modalRetrieve;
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

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
