/*
 * Read-only holder of an attribute id and name plus a second id and name for its value. There are
 * no setters, so every field is null until it is filled from outside.
 */
package com.bradarex.api.endpoint.item.response;

public class GetItemAttribute {
    private Long id;
    private String name;
    private Long valueId;
    private String valueName;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getValueId() {
        return valueId;
    }

    public String getValueName() {
        return valueName;
    }
}
