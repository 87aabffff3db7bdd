/*
 * Read-only promotion discount with an id, an amount, a type string, a value and a
 * maximumDiscount. All except id and type are BigDecimal. The class only stores these values and
 * performs no discount arithmetic.
 */
package com.bradarex.api.endpoint.promotion.response;

import java.math.BigDecimal;

public class GetPromotionDiscountAmount {
    private Long id;
    private BigDecimal amount;
    private String type;
    private BigDecimal value;
    private BigDecimal maximumDiscount;

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getId() {
        return id;
    }

    public BigDecimal getMaximumDiscount() {
        return maximumDiscount;
    }

    public String getType() {
        return type;
    }

    public BigDecimal getValue() {
        return value;
    }
}
