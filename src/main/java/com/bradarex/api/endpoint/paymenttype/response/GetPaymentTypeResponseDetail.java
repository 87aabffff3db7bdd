/*
 * Mutable bean for one payment type, holding a BigDecimal discount, a discount type string,
 * QueueNumberHelper start and end values, two flags and a version. Nothing is initialised, so
 * every reference field is null until its setter runs.
 */
package com.bradarex.api.endpoint.paymenttype.response;

import time.QueueNumberHelper;

import java.math.BigDecimal;

public class GetPaymentTypeResponseDetail {
    /**
     * BigDecimal keeps decimal amounts exact; comparisons should use compareTo, because equals
     * also compares scale, so 2.0 and 2.00 are not equal.
     */
    private BigDecimal discount;
    private String discountType;
    private QueueNumberHelper end;
    /**
     * A boxed Long, so an id that was never set reads as null rather than 0.
     */
    private Long id;
    private boolean inputable;
    private String name;
    private boolean referenceNumberMandatory;
    private QueueNumberHelper start;
    /**
     * A primitive long, so an unset version reads 0, just as the primitive boolean flags above
     * read false.
     */
    private long version;

    public BigDecimal getDiscount() {
        return discount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public QueueNumberHelper getEnd() {
        return end;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public QueueNumberHelper getStart() {
        return start;
    }

    public long getVersion() {
        return version;
    }

    public boolean isInputable() {
        return inputable;
    }

    public boolean isReferenceNumberMandatory() {
        return referenceNumberMandatory;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setEnd(QueueNumberHelper end) {
        this.end = end;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInputable(boolean inputable) {
        this.inputable = inputable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferenceNumberMandatory(boolean referenceNumberMandatory) {
        this.referenceNumberMandatory = referenceNumberMandatory;
    }

    public void setStart(QueueNumberHelper start) {
        this.start = start;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
