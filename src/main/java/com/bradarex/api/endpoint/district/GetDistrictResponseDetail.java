/*
 * Read-only holder of a province and a district name; the class has no setters, so both fields
 * stay null unless they are filled from outside it.
 */
package com.bradarex.api.endpoint.district;

public class GetDistrictResponseDetail {
    private String province;
    private String district;

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }
}
