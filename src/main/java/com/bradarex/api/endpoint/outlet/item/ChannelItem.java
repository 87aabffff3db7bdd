/*
 * Read-only item with an id, a name and two flags for calculating tax and service charge. Both
 * flags are primitive booleans, so they read false whenever they were never set.
 */
package com.bradarex.api.endpoint.outlet.item;

public class ChannelItem {
    private Long id;
    private String name;
    private boolean calculateTax;
    private boolean calculateServiceCharge;

    public boolean isCalculateServiceCharge() {
        return calculateServiceCharge;
    }

    public boolean isCalculateTax() {
        return calculateTax;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
