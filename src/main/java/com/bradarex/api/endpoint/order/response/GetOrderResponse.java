/*
 * Wraps a list of GetOrderResponseDetail with a lastVersion number and a free-form map from String
 * to Object.
 */
package com.bradarex.api.endpoint.order.response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetOrderResponse {

    private List<GetOrderResponseDetail> details = new ArrayList<>();
    private long lastVersion;
    /**
     * Has a getter but no setter, so callers fill it through getMap().put on this same HashMap
     * instance.
     */
    private Map<String, Object> map = new HashMap<>();

    public List<GetOrderResponseDetail> getDetails() {
        return details;
    }

    public long getLastVersion() {
        return lastVersion;
    }

    public Map<String,Object> getMap() {
        return map;
    }

    public void setDetails(List<GetOrderResponseDetail> details) {
        this.details = details;
    }

    public void setLastVersion(long lastVersion) {
        this.lastVersion = lastVersion;
    }

}
