/*
 * Bundles table detail records with a list of Long values under deleteds and a lastVersion number.
 * Both lists start empty and lastVersion starts at 0; getters return the live lists, and setters
 * store the given ones without copying.
 */
package com.bradarex.api.endpoint.outlet.response;

import java.util.ArrayList;
import java.util.List;

public class GetTableResponse {
    private List<GetTableResponseDetail> details = new ArrayList<>();
    private List<Long> deleteds = new ArrayList<>();
    private long lastVersion;

    public List<Long> getDeleteds() {
        return deleteds;
    }

    public List<GetTableResponseDetail> getDetails() {
        return details;
    }

    public long getLastVersion() {
        return lastVersion;
    }

    public void setDeleteds(List<Long> deleteds) {
        this.deleteds = deleteds;
    }

    public void setDetails(List<GetTableResponseDetail> details) {
        this.details = details;
    }

    public void setLastVersion(long lastVersion) {
        this.lastVersion = lastVersion;
    }
}
