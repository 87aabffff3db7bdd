/*
 * Holds one payment entry, with amount, orderAmount, payment type, refund payment type, a card
 * number string and the serverId and temporaryId pair, all behind plain getters and setters. Every
 * field is a nullable reference, and nothing is validated or computed, so amount is never checked
 * against orderAmount.
 */
package com.bradarex.api.endpoint.order.request;

import java.math.BigDecimal;

public class OrderPaymentRequest {

    private BigDecimal amount;

    /**
     * Stored as the String passed in, with no formatting, trimming or length check applied here.
     */
    private String cardNumber;

    private BigDecimal orderAmount;

    private Long paymentTypeId;

    private String paymentTypeName;

    /**
     * refundPaymentTypeId and refundPaymentTypeName are independent of paymentTypeId and
     * paymentTypeName. The class neither fills one pair from the other nor requires them to agree.
     */
    private Long refundPaymentTypeId;

    private String refundPaymentTypeName;

    private Long serverId;

    private Long temporaryId;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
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

    public Long getRefundPaymentTypeId() {
        return refundPaymentTypeId;
    }

    public String getRefundPaymentTypeName() {
        return refundPaymentTypeName;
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

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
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

    public void setRefundPaymentTypeId(Long refundPaymentTypeId) {
        this.refundPaymentTypeId = refundPaymentTypeId;
    }

    public void setRefundPaymentTypeName(String refundPaymentTypeName) {
        this.refundPaymentTypeName = refundPaymentTypeName;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setTemporaryId(Long temporaryId) {
        this.temporaryId = temporaryId;
    }
}
