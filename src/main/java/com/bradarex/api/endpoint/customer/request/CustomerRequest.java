/*
 * Customer fields to send, every one a String, with setters only.
 */
package com.bradarex.api.endpoint.customer.request;

public class CustomerRequest {
    private String name;
    private String phoneNumber;
    private String email;
    private String gender;
    /**
     * The birth date is free text, so its format is whatever the caller sets; there is no date
     * check here.
     */
    private String birthDate;
    private String address;
    private String city;
    private String zip;
    /**
     * nik and npwp are plain text, so leading zeros are kept.
     */
    private String nik;
    private String npwp;
    private String note;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public void setZip(String zip) {
        this.zip = zip;
    }
}
