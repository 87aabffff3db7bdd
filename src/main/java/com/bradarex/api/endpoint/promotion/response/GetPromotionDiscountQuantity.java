/*
 * Read-only quantity-based promotion discount. It has the same fields as
 * GetPromotionDiscountTransactionQuantity plus the appliedOnTotal flag. itemId and categoryId are
 * nullable Longs, so either may be absent.
 */
package com.bradarex.api.endpoint.promotion.response;

import java.math.BigDecimal;

public class GetPromotionDiscountQuantity {
    private Long id;
    private Long itemId;
    private Long categoryId;
    private BigDecimal quantity;
    private String type;
    private BigDecimal value;
    private BigDecimal maximumDiscount;
    /**
     * Primitive flag, so it reads false when unset; it is the only field
     * GetPromotionDiscountTransactionQuantity lacks.
     */
    private boolean appliedOnTotal;

    public boolean isAppliedOnTotal() {
        return appliedOnTotal;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getId() {
        return id;
    }

    public Long getItemId() {
        return itemId;
    }

    public BigDecimal getMaximumDiscount() {
        return maximumDiscount;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public String getType() {
        return type;
    }

    public BigDecimal getValue() {
        return value;
    }
}
