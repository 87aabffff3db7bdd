/*
 * Carries a customer response made of a version number and two lists: one of customer detail
 * entries and one of deleted entries. Both lists start empty rather than null, and the getters
 * return the live list, so callers can add to it in place.
 */
package com.bradarex.api.endpoint.customer.response;

import java.util.ArrayList;
import java.util.List;

public class GetCustomerResponse {
    /**
     * Primitive, so it reads 0 until set.
     */
    private long lastVersion;
    private List<GetCustomerResponseDetail> details = new ArrayList<GetCustomerResponseDetail>();
    private List<GetCustomerResponseDeleted> deleteds = new ArrayList<GetCustomerResponseDeleted>();

    public List<GetCustomerResponseDeleted> getDeleteds() {
        return deleteds;
    }

    public List<GetCustomerResponseDetail> getDetails() {
        return details;
    }

    public long getLastVersion() {
        return lastVersion;
    }

    public void setDeleteds(List<GetCustomerResponseDeleted> deleteds) {
        this.deleteds = deleteds;
    }

    public void setDetails(List<GetCustomerResponseDetail> details) {
        this.details = details;
    }

    public void setLastVersion(long lastVersion) {
        this.lastVersion = lastVersion;
    }
}
