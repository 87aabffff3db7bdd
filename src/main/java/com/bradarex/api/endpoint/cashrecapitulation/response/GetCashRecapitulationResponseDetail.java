/*
 * One cash recapitulation record. It holds an id, outlet, staff and terminal strings, a start and
 * end time, and a total amount. It also holds three nested lists for automatic entries, manual
 * entries and payments, each starting empty.
 */
package com.bradarex.api.endpoint.cashrecapitulation.response;

import org.threeten.bp.LocalDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GetCashRecapitulationResponseDetail {
    private BigDecimal amount;
    /**
     * autos, manuals and payments have getters but no setters, so code fills them by adding to the
     * list returned by the getter. A reflection-based mapper such as Gson can still assign these
     * fields directly.
     */
    private List<GetCashRecapitulationAuto> autos = new ArrayList<>();
    /**
     * start and end are separate values, and nothing here checks that start comes before end.
     */
    private LocalDateTime end;
    /**
     * A boxed Long, so it stays null until set.
     */
    private Long id;
    private List<GetCashRecapitulationManual> manuals = new ArrayList<>();
    private String outlet;
    private List<GetCashRecapitulationPayment> payments = new ArrayList<>();
    private String staff;
    private LocalDateTime start;
    /**
     * A string, so values are compared as text and keep any leading zeros.
     */
    private String terminalId;

    public BigDecimal getAmount() {
        return amount;
    }

    public List<GetCashRecapitulationAuto> getAutos() {
        return autos;
    }

    public LocalDateTime getEnd() {
        return end;
    }

    public Long getId() {
        return id;
    }

    public List<GetCashRecapitulationManual> getManuals() {
        return manuals;
    }

    public String getOutlet() {
        return outlet;
    }

    public List<GetCashRecapitulationPayment> getPayments() {
        return payments;
    }

    public String getStaff() {
        return staff;
    }

    public LocalDateTime getStart() {
        return start;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setEnd(LocalDateTime end) {
        this.end = end;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public void setStart(LocalDateTime start) {
        this.start = start;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
