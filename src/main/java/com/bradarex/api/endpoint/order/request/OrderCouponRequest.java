/*
 * Carries one coupon's values as plain mutable state: eleven private fields, each with a getter
 * that returns the stored value and a setter that replaces it. Every field is a reference type,
 * and no method checks its input or reads another field, so any value may be null. The class never
 * derives amount, finalAmount, maximumDiscount or minimumAmount from one another, so any code that
 * computes or compares them must do so elsewhere.
 */
package com.bradarex.api.endpoint.order.request;

import java.math.BigDecimal;

public class OrderCouponRequest {

    /**
     * BigDecimal keeps decimal amounts exact and is immutable, so handing the stored reference to
     * callers cannot change this value.
     */
    private BigDecimal amount;

    /**
     * amountType and calculationType are free-form strings that are checked against no fixed set
     * here, so any spelling or case passes through unchanged.
     */
    private String amountType;

    private String calculationType;

    private String couponCode;

    private Long couponId;

    private String couponName;

    private BigDecimal finalAmount;

    private BigDecimal maximumDiscount;

    private BigDecimal minimumAmount;

    /**
     * serverId and temporaryId are independent and nullable, and nothing here requires either one
     * to be set.
     */
    private Long serverId;

    private Long temporaryId;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getAmountType() {
        return amountType;
    }

    public String getCalculationType() {
        return calculationType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public Long getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public BigDecimal getFinalAmount() {
        return finalAmount;
    }

    public BigDecimal getMaximumDiscount() {
        return maximumDiscount;
    }

    public BigDecimal getMinimumAmount() {
        return minimumAmount;
    }

    public Long getServerId() {
        return serverId;
    }

    public Long getTemporaryId() {
        return temporaryId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public void setCalculationType(String calculationType) {
        this.calculationType = calculationType;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setFinalAmount(BigDecimal finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setMaximumDiscount(BigDecimal maximumDiscount) {
        this.maximumDiscount = maximumDiscount;
    }

    public void setMinimumAmount(BigDecimal minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setTemporaryId(Long temporaryId) {
        this.temporaryId = temporaryId;
    }
}
