/*
 * Plain holder for a payment-type listing: a list of GetPaymentTypeResponseDetail records, a list
 * of Long values kept in deleteds, and a long lastVersion. Both lists start empty, so a new
 * instance can be filled through the getters without null checks.
 */
package com.bradarex.api.endpoint.paymenttype.response;

import java.util.ArrayList;
import java.util.List;

public class GetPaymentTypeResponse {
    private List<GetPaymentTypeResponseDetail> details;
    private List<Long> deleteds;
    /**
     * A primitive long, so it reads 0 until setLastVersion is called.
     */
    private long lastVersion;

    public GetPaymentTypeResponse()
    {
        details = new ArrayList<>();
        deleteds = new ArrayList<>();
    }

    public List<Long> getDeleteds() {
        return deleteds;
    }

    public List<GetPaymentTypeResponseDetail> getDetails() {
        return details;
    }

    public long getLastVersion() {
        return lastVersion;
    }

    public void setDeleteds(List<Long> deleteds) {
        this.deleteds = deleteds;
    }

    public void setDetails(List<GetPaymentTypeResponseDetail> details) {
        this.details = details;
    }

    public void setLastVersion(long lastVersion) {
        this.lastVersion = lastVersion;
    }
}
