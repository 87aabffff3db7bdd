/*
 * Request body for adding a cash recapitulation: a list of detail entries plus start and end
 * timestamps as LocalDateTime. The list starts empty. Start and end stay null until set, and no
 * check here keeps start before end.
 */
package com.bradarex.api.endpoint.cashrecapitulation.request;

import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

public class CashRecapitulationAddRequest {
    private List<CashRecapitulationAddRequestDetail> details = new ArrayList<>();
    private LocalDateTime end;
    private LocalDateTime start;

    public List<CashRecapitulationAddRequestDetail> getDetails() {
        return details;
    }

    public LocalDateTime getEnd() {
        return end;
    }

    public LocalDateTime getStart() {
        return start;
    }

    public void setDetails(List<CashRecapitulationAddRequestDetail> details) {
        this.details = details;
    }

    public void setEnd(LocalDateTime end) {
        this.end = end;
    }

    public void setStart(LocalDateTime start) {
        this.start = start;
    }
}
