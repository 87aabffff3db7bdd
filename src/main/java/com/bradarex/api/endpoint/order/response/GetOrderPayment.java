/*
 * Describes one payment of an order as a bean of getters and setters, listed by
 * GetOrderResponseDetail in its payments field. amount and orderAmount are both kept, and nothing
 * here derives one from the other or checks that they match.
 */
package com.bradarex.api.endpoint.order.response;

import java.math.BigDecimal;

public class GetOrderPayment {

    private BigDecimal amount;
    /**
     * Held as a String, so leading zeros and separators are kept exactly as supplied.
     */
    private String cardNumber;
    private Long id;
    private BigDecimal orderAmount;
    /**
     * paymentTypeId and paymentTypeName are set separately and are not checked against each other.
     */
    private Long paymentTypeId;
    private String paymentTypeName;
    private Long temporaryId;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Long getId() {
        return id;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public Long getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public Long getTemporaryId() {
        return temporaryId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setPaymentTypeId(Long paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public void setTemporaryId(Long temporaryId) {
        this.temporaryId = temporaryId;
    }
}
