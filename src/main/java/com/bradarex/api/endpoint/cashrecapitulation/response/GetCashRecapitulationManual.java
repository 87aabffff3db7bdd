/*
 * One manual cash entry as read back. date is a LocalDateTime with no time zone or offset
 * attached.
 */
package com.bradarex.api.endpoint.cashrecapitulation.response;

import org.threeten.bp.LocalDateTime;

import java.math.BigDecimal;

public class GetCashRecapitulationManual {
    private String type;
    private BigDecimal amount;
    private String note;
    private LocalDateTime date;

    public BigDecimal getAmount() {
        return amount;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }

    public String getType() {
        return type;
    }
}
