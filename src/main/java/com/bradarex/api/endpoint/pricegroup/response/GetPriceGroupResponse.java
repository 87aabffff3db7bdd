/*
 * Response holder carrying a list of PriceGroup objects, together with a deleteds list of Long and
 * a long lastVersion that reads 0 until set.
 */
package com.bradarex.api.endpoint.pricegroup.response;

import com.bradarex.api.endpoint.pricegroup.model.PriceGroup;

import java.util.ArrayList;
import java.util.List;

public class GetPriceGroupResponse {
    private List<Long> deleteds;
    private long lastVersion;
    private List<PriceGroup> priceGroups;

    public GetPriceGroupResponse()
    {
        // Both lists are created empty, so callers can add to getDeleteds() and getPriceGroups()
        // directly; the getters hand back these lists themselves, not copies.
        deleteds = new ArrayList<>();
        priceGroups = new ArrayList<>();
    }

    public List<Long> getDeleteds() {
        return deleteds;
    }

    public long getLastVersion() {
        return lastVersion;
    }

    public List<PriceGroup> getPriceGroups() {
        return priceGroups;
    }

    public void setDeleteds(List<Long> deleteds) {
        this.deleteds = deleteds;
    }

    public void setLastVersion(long lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setPriceGroups(List<PriceGroup> priceGroups) {
        this.priceGroups = priceGroups;
    }
}
