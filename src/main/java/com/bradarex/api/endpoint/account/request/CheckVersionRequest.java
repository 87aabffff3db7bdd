/*
 * Request body that holds a list of per-key version details. The list starts empty, so a fresh
 * instance carries an empty list rather than null.
 */
package com.bradarex.api.endpoint.account.request;

import java.util.ArrayList;
import java.util.List;

public class CheckVersionRequest {
    private List<CheckVersionDetailRequest> details = new ArrayList<>();

    public List<CheckVersionDetailRequest> getDetails() {
        return details;
    }

    public void setDetails(List<CheckVersionDetailRequest> details) {
        this.details = details;
    }
}
