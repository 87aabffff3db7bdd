/*
 * Reply wrapper that holds the version-check entries. An instance made by the no-arg constructor
 * starts with an empty list, which stays in place until setDetails replaces it.
 */
package com.bradarex.api.endpoint.account.response;

import java.util.ArrayList;
import java.util.List;

public class CheckVersionResponse {
    private List<CheckVersionDetailResponse> details = new ArrayList<>();

    public List<CheckVersionDetailResponse> getDetails() {
        return details;
    }

    public void setDetails(List<CheckVersionDetailResponse> details) {
        this.details = details;
    }
}
