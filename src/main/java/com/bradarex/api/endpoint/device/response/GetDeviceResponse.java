/*
 * Wraps a list of device detail entries; the list starts empty, and the setter swaps in the given
 * reference without copying.
 */
package com.bradarex.api.endpoint.device.response;

import java.util.ArrayList;
import java.util.List;

public class GetDeviceResponse {
    private List<GetDeviceResponseDetail> details = new ArrayList<GetDeviceResponseDetail>();

    public List<GetDeviceResponseDetail> getDetails() {
        return details;
    }

    public void setDetails(List<GetDeviceResponseDetail> details) {
        this.details = details;
    }
}
