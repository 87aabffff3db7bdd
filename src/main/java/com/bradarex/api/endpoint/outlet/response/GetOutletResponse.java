/*
 * Wraps a list of GetOutletResponseDetail records that starts empty; the getter returns that live
 * list and the setter replaces it without copying.
 */
package com.bradarex.api.endpoint.outlet.response;

import java.util.ArrayList;
import java.util.List;

public class GetOutletResponse {
    private List<GetOutletResponseDetail> details = new ArrayList<>();

    public List<GetOutletResponseDetail> getDetails() {
        return details;
    }

    public void setDetails(List<GetOutletResponseDetail> details) {
        this.details = details;
    }
}
