/*
 * Response holder with a list of GetPromotionResponseDetail records, a deleteds list of Long, and
 * a long lastVersion that reads 0 until set.
 */
package com.bradarex.api.endpoint.promotion.response;

import java.util.ArrayList;
import java.util.List;

public class GetPromotionResponse {
    private List<GetPromotionResponseDetail> details;
    private List<Long> deleteds;
    private long lastVersion;

    public GetPromotionResponse()
    {
        // The lists are created here so getDetails and getDeleteds return usable empty lists; the
        // setters replace these references outright.
        details = new ArrayList<>();
        deleteds = new ArrayList<>();
    }

    public List<Long> getDeleteds() {
        return deleteds;
    }

    public List<GetPromotionResponseDetail> getDetails() {
        return details;
    }

    public long getLastVersion() {
        return lastVersion;
    }

    public void setDeleteds(List<Long> deleteds) {
        this.deleteds = deleteds;
    }

    public void setDetails(List<GetPromotionResponseDetail> details) {
        this.details = details;
    }

    public void setLastVersion(long lastVersion) {
        this.lastVersion = lastVersion;
    }
}
