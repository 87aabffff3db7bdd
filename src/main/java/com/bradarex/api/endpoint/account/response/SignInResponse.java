/*
 * Serializable holder for the sign-in reply. It carries the account's name, code and contact
 * fields, its company, outlet and device ids, currency settings, a daily transaction limit, and
 * pro and rounding flags. It has no logic, and every field is set and read through plain
 * accessors. Implementing Serializable lets the whole object be written out and restored as one
 * value.
 */
package com.bradarex.api.endpoint.account.response;

import java.io.Serializable;

public class SignInResponse implements Serializable {
    private String address;
    private String code;
    /**
     * The three ids are boxed Long, so an id that was never set stays null rather than 0.
     */
    private Long companyId;
    private String currency;
    /**
     * currencyDecimalPlace, dailyTransactionLimit, pro and rounding are primitives. They fall back
     * to 0 or false when never set, so a missing value cannot be told from a real zero or false.
     */
    private int currencyDecimalPlace;
    private long dailyTransactionLimit;
    private Long deviceId;
    private String email;
    private String name;
    private Long outletId;
    private String phoneNumber;
    private boolean pro;
    private boolean rounding;
    private String webOrderBasePath;

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null when no company id was set; unboxing that result into a long would throw
     * NullPointerException.
     */
    public Long getCompanyId() {
        return companyId;
    }

    public String getCurrency() {
        return currency;
    }

    public int getCurrencyDecimalPlace() {
        return currencyDecimalPlace;
    }

    public long getDailyTransactionLimit() {
        return dailyTransactionLimit;
    }

    /**
     * Returns null when no device id was set, with the same unboxing risk as the other ids.
     */
    public Long getDeviceId() {
        return deviceId;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null when no outlet id was set; check for null before unboxing.
     */
    public Long getOutletId() {
        return outletId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWebOrderBasePath() {
        return webOrderBasePath;
    }

    public boolean isPro() {
        return pro;
    }

    public boolean isRounding() {
        return rounding;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyDecimalPlace(int currencyDecimalPlace) {
        this.currencyDecimalPlace = currencyDecimalPlace;
    }

    public void setDailyTransactionLimit(long dailyTransactionLimit) {
        this.dailyTransactionLimit = dailyTransactionLimit;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutletId(Long outletId) {
        this.outletId = outletId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPro(boolean pro) {
        this.pro = pro;
    }

    public void setRounding(boolean rounding) {
        this.rounding = rounding;
    }

    public void setWebOrderBasePath(String webOrderBasePath) {
        this.webOrderBasePath = webOrderBasePath;
    }
}
