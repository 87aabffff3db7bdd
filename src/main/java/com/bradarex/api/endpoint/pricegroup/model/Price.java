/*
 * Price entry with an id, an optional minimal quantity, a price, and a reference given as an id
 * plus a type string. No field has a default, so all of them start null.
 */
package com.bradarex.api.endpoint.pricegroup.model;

import java.math.BigDecimal;

public class Price {
    private Long id;
    /**
     * Minimal quantity and price are BigDecimal, so fractional values such as 0.5 are held exactly
     * rather than as binary floating point.
     */
    private BigDecimal minimalQuantity;
    private BigDecimal price;
    private Long referenceId;
    private String referenceType;

    public Long getId() {
        return id;
    }

    public BigDecimal getMinimalQuantity() {
        return minimalQuantity;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Long getReferenceId() {
        return referenceId;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMinimalQuantity(BigDecimal minimalQuantity) {
        this.minimalQuantity = minimalQuantity;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setReferenceId(Long referenceId) {
        this.referenceId = referenceId;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }
}
