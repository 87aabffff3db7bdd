/*
 * One automatic cash line, with getters only. Nothing in this class ties amount to quantity times
 * price.
 */
package com.bradarex.api.endpoint.cashrecapitulation.response;

import java.math.BigDecimal;

public class GetCashRecapitulationAutoItem {
    private String item;
    private BigDecimal quantity;
    private BigDecimal price;
    private BigDecimal amount;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getItem() {
        return item;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }
}
