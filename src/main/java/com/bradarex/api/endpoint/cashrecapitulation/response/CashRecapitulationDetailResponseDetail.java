/*
 * One row of a cash recapitulation reply. It holds an amount as BigDecimal, a LocalDateTime date,
 * and string fields for customer, note, number and table number. It has no logic, and every field
 * is null until set.
 */
package com.bradarex.api.endpoint.cashrecapitulation.response;

import org.threeten.bp.LocalDateTime;

import java.math.BigDecimal;

public class CashRecapitulationDetailResponseDetail {
    /**
     * BigDecimal keeps the exact decimal value, so 0.10 plus 0.20 is exactly 0.30. Compare amounts
     * with compareTo, because equals also checks scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal amount;
    private String customer;
    private LocalDateTime date;
    private String note;
    /**
     * number and tableNumber are strings, so a value such as 007 keeps its leading zeros.
     */
    private String number;
    private String tableNumber;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCustomer() {
        return customer;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }

    public String getNumber() {
        return number;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }
}
