package com.bradarex.api.endpoint.cashrecapitulation.response;

import dc.g_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * autos, manuals and payments have getters only; they always start empty and, with no setter,
 * change through the returned lists.
 */
public class GetCashRecapitulationResponseDetail {
    private BigDecimal amount;
    private List<GetCashRecapitulationAuto> autos = new ArrayList<>();
    private g_2 end;
    /**
     * id is a boxed Long and stays null until set; amount, start and end are null by default too.
     */
    private Long id;
    private List<GetCashRecapitulationManual> manuals = new ArrayList<>();
    private String outlet;
    private List<GetCashRecapitulationPayment> payments = new ArrayList<>();
    private String staff;
    private g_2 start;
    private String terminalId;

    public BigDecimal getAmount() {
        return amount;
    }

    public List<GetCashRecapitulationAuto> getAutos() {
        return autos;
    }

    public g_2 getEnd() {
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

    public g_2 getStart() {
        return start;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setEnd(g_2 end) {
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

    public void setStart(g_2 start) {
        this.start = start;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
