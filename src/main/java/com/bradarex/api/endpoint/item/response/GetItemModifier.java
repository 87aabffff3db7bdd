/*
 * Read-only id and name pair with no setters, so both stay null unless populated.
 */
package com.bradarex.api.endpoint.item.response;

public class GetItemModifier {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
