/*
 * Carries coupon values as a bean: amount, amountType, calculationType, code, id, name and the two
 * discount limits. GetOrderCoupon holds fields of the same types, with couponCode, couponId and
 * couponName in place of code, id and name, but no method here copies values between the two
 * types.
 */
package com.bradarex.api.endpoint.order.response;

import java.math.BigDecimal;

public class ValidateCouponResponse {

    /**
     * BigDecimal fields read null until set; compare them with compareTo, since equals treats 5.0
     * and 5.00 as different.
     */
    private BigDecimal amount;
    private String amountType;
    private String calculationType;
    private String code;
    private Long id;
    private BigDecimal maximumDiscount;
    private BigDecimal minimumAmount;
    private String name;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getAmountType() {
        return amountType;
    }

    public String getCalculationType() {
        return calculationType;
    }

    public String getCode() {
        return code;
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

    public String getName() {
        return name;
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

    public void setCode(String code) {
        this.code = code;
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

    public void setName(String name) {
        this.name = name;
    }
}
