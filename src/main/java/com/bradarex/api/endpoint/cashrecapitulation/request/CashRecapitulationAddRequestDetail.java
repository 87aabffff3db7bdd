/*
 * One manual cash entry to add. amount is a BigDecimal so sums stay exact, while date and type are
 * passed as plain text.
 */
package com.bradarex.api.endpoint.cashrecapitulation.request;

import java.math.BigDecimal;

public class CashRecapitulationAddRequestDetail {
    private String type;
    private BigDecimal amount;
    private String note;
    private String date;

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setType(String type) {
        this.type = type;
    }
}
