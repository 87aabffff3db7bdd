/*
 * Data record that pairs a source side with a destination side, each given by an item id, a
 * category id and a BigDecimal quantity, plus a notMultiple flag. Every field is set only through
 * setters, and nothing checks whether the item or the category is filled on either side.
 */
package com.bradarex.api.endpoint.promotion.response;

import java.math.BigDecimal;

public class GetPromotionBuyGet {
    /**
     * Boxed Long ids let the item reference or the category reference be left null on each side.
     */
    private Long destinationCategoryId;
    private Long destinationItemId;
    private BigDecimal destinationQuantity;
    private Long id;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean notMultiple;
    private Long sourceCategoryId;
    private Long sourceItemId;
    /**
     * The quantities are BigDecimal and are not validated, so zero or negative values are stored
     * as given.
     */
    private BigDecimal sourceQuantity;

    public Long getDestinationCategoryId() {
        return destinationCategoryId;
    }

    public Long getDestinationItemId() {
        return destinationItemId;
    }

    public BigDecimal getDestinationQuantity() {
        return destinationQuantity;
    }

    public Long getId() {
        return id;
    }

    public Long getSourceCategoryId() {
        return sourceCategoryId;
    }

    public Long getSourceItemId() {
        return sourceItemId;
    }

    public BigDecimal getSourceQuantity() {
        return sourceQuantity;
    }

    public boolean isNotMultiple() {
        return notMultiple;
    }

    public void setDestinationCategoryId(Long destinationCategoryId) {
        this.destinationCategoryId = destinationCategoryId;
    }

    public void setDestinationItemId(Long destinationItemId) {
        this.destinationItemId = destinationItemId;
    }

    public void setDestinationQuantity(BigDecimal destinationQuantity) {
        this.destinationQuantity = destinationQuantity;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNotMultiple(boolean notMultiple) {
        this.notMultiple = notMultiple;
    }

    public void setSourceCategoryId(Long sourceCategoryId) {
        this.sourceCategoryId = sourceCategoryId;
    }

    public void setSourceItemId(Long sourceItemId) {
        this.sourceItemId = sourceItemId;
    }

    public void setSourceQuantity(BigDecimal sourceQuantity) {
        this.sourceQuantity = sourceQuantity;
    }
}
