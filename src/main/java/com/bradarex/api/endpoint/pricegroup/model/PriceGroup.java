/*
 * Read-only group with an id, a name and a list of details. The list starts empty and getDetails
 * returns that same live list, so edits made through it change this group.
 */
package com.bradarex.api.endpoint.pricegroup.model;

import java.util.ArrayList;
import java.util.List;

public class PriceGroup {
    private Long id;
    private String name;
    private List<PriceGroupDetail> details = new ArrayList<>();

    public List<PriceGroupDetail> getDetails() {
        return details;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
