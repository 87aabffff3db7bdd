/*
 * Carries one coupon of an order as a mutable bean of plain getters and setters. Money values use
 * BigDecimal and identifiers use boxed Long, so each reads null until set. Nothing here computes
 * finalAmount from amount, maximumDiscount or minimumAmount.
 */
package com.bradarex.api.endpoint.order.response;

import java.math.BigDecimal;

public class GetOrderCoupon {

    /**
     * Set independently of finalAmount: no setter here recomputes either one, so a caller that
     * changes one must set the other itself.
     */
    private BigDecimal amount;
    private String amountType;
    private String calculationType;
    private String couponCode;
    /**
     * Distinct from id and temporaryId, which are separate fields with no link enforced between
     * them.
     */
    private Long couponId;
    private String couponName;
    private BigDecimal finalAmount;
    private Long id;
    /**
     * Compare with BigDecimal.compareTo rather than equals, because equals also compares scale:
     * 10.0 and 10.00 are not equal under equals.
     */
    private BigDecimal maximumDiscount;
    private BigDecimal minimumAmount;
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

    public Long getId() {
        return id;
    }

    public BigDecimal getMaximumDiscount() {
        return maximumDiscount;
    }

    public BigDecimal getMinimumAmount() {
        return minimumAmount;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaximumDiscount(BigDecimal maximumDiscount) {
        this.maximumDiscount = maximumDiscount;
    }

    public void setMinimumAmount(BigDecimal minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public void setTemporaryId(Long temporaryId) {
        this.temporaryId = temporaryId;
    }
}
