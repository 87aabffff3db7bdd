/*
 * Read-only holder of a number, pin, status, type and receivedDate. receivedDate is a ThreeTenBP
 * LocalDateTime, so it carries no time zone or offset, and readers must know which zone it was
 * recorded in.
 */
package com.bradarex.api.endpoint.order.response;

import org.threeten.bp.LocalDateTime;

public class GetOrderGoFood {
    private String number;
    private String pin;
    private String status;
    private String type;
    private LocalDateTime receivedDate;

    public String getNumber() {
        return number;
    }

    public String getPin() {
        return pin;
    }

    public LocalDateTime getReceivedDate() {
        return receivedDate;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
