package com.bradarex.api.endpoint.cashrecapitulation.request;

import dc.g_2;

import java.util.ArrayList;
import java.util.List;

public class CashRecapitulationAddRequest {
    /**
     * Starts empty; setDetails replaces the reference, so passing null makes getDetails return
     * null.
     */
    private List<CashRecapitulationAddRequestDetail> details = new ArrayList<>();
    /**
     * start and end stay null until set.
     */
    private g_2 end;
    private g_2 start;

    public List<CashRecapitulationAddRequestDetail> getDetails() {
        return details;
    }

    public g_2 getEnd() {
        return end;
    }

    public g_2 getStart() {
        return start;
    }

    public void setDetails(List<CashRecapitulationAddRequestDetail> details) {
        this.details = details;
    }

    public void setEnd(g_2 end) {
        this.end = end;
    }

    public void setStart(g_2 start) {
        this.start = start;
    }
}
