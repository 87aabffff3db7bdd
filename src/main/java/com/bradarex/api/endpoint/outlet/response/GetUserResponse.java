/*
 * Same shape as GetTableResponse, except that deleteds holds String values instead of Long. Both
 * lists start empty and lastVersion starts at 0; calling setDeleteds or setDetails with null makes
 * the matching getter return null.
 */
package com.bradarex.api.endpoint.outlet.response;

import java.util.ArrayList;
import java.util.List;

public class GetUserResponse {
    private List<GetUserResponseDetail> details = new ArrayList<>();
    private List<String> deleteds = new ArrayList<>();
    private long lastVersion;

    public List<String> getDeleteds() {
        return deleteds;
    }

    public List<GetUserResponseDetail> getDetails() {
        return details;
    }

    public long getLastVersion() {
        return lastVersion;
    }

    public void setDeleteds(List<String> deleteds) {
        this.deleteds = deleteds;
    }

    public void setDetails(List<GetUserResponseDetail> details) {
        this.details = details;
    }

    public void setLastVersion(long lastVersion) {
        this.lastVersion = lastVersion;
    }
}
