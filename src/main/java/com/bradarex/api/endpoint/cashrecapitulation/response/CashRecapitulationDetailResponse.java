/*
 * Reply holder that pairs two lists, detail rows and payment rows. Each list starts empty, so the
 * getters return a non-null list until a setter replaces it. The getters hand out the live list,
 * so changes made through it change this object.
 */
package com.bradarex.api.endpoint.cashrecapitulation.response;

import java.util.ArrayList;
import java.util.List;

public class CashRecapitulationDetailResponse {
    private List<CashRecapitulationDetailResponseDetail> details = new ArrayList<>();
    private List<CashRecapitulationDetailResponsePayment> payments = new ArrayList<>();

    public List<CashRecapitulationDetailResponseDetail> getDetails() {
        return details;
    }

    public List<CashRecapitulationDetailResponsePayment> getPayments() {
        return payments;
    }

    public void setDetails(List<CashRecapitulationDetailResponseDetail> details) {
        this.details = details;
    }

    public void setPayments(List<CashRecapitulationDetailResponsePayment> payments) {
        this.payments = payments;
    }
}
