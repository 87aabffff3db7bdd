/*
 * Holds a named record with lists of category ids and item ids, a BigDecimal quantity and value,
 * and a notMultiple flag.
 */
package com.bradarex.api.endpoint.promotion.response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GetPromotionFixedPrice {
    private List<Long> categoryIds;
    private Long id;
    private List<Long> itemIds;
    private String name;
    /**
     * Defaults to false because it is a primitive boolean.
     */
    private boolean notMultiple;
    /**
     * quantity and value have no default and stay null until set.
     */
    private BigDecimal quantity;
    private BigDecimal value;

    public GetPromotionFixedPrice()
    {
        // Both id lists start empty, so a record with no categories or items reads as empty lists
        // rather than null, unless a setter later stores null.
        categoryIds = new ArrayList<>();
        itemIds = new ArrayList<>();
    }

    public List<Long> getCategoryIds() {
        return categoryIds;
    }

    public Long getId() {
        return id;
    }

    public List<Long> getItemIds() {
        return itemIds;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public BigDecimal getValue() {
        return value;
    }

    public boolean isNotMultiple() {
        return notMultiple;
    }

    public void setCategoryIds(List<Long> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotMultiple(boolean notMultiple) {
        this.notMultiple = notMultiple;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
