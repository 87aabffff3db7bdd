/*
 * Wraps a list of district detail entries, starting empty so getDetails returns null only after
 * setDetails is given null.
 */
package com.bradarex.api.endpoint.district;

import java.util.ArrayList;
import java.util.List;

public class GetDistrictResponse {
    private List<GetDistrictResponseDetail> details = new ArrayList<GetDistrictResponseDetail>();

    public List<GetDistrictResponseDetail> getDetails() {
        return details;
    }

    public void setDetails(List<GetDistrictResponseDetail> details) {
        this.details = details;
    }
}
