/*
 * Reply wrapper that holds a list of recapitulation records and a lastVersion counter. The list
 * starts empty. lastVersion is a primitive long, so it reads 0 when never set.
 */
package com.bradarex.api.endpoint.cashrecapitulation.response;

import java.util.ArrayList;
import java.util.List;

public class GetCashRecapitulationResponse {
    private List<GetCashRecapitulationResponseDetail> details = new ArrayList<>();
    private long lastVersion;

    public List<GetCashRecapitulationResponseDetail> getDetails() {
        return details;
    }

    public long getLastVersion() {
        return lastVersion;
    }

    public void setDetails(List<GetCashRecapitulationResponseDetail> details) {
        this.details = details;
    }

    public void setLastVersion(long lastVersion) {
        this.lastVersion = lastVersion;
    }
}
