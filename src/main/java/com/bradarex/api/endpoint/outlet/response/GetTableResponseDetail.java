/*
 * Read-only table entry with an id, name, capacity, status flag and version. capacity, status and
 * version are primitives and read 0, false and 0 when unset, unlike the nullable id and name.
 */
package com.bradarex.api.endpoint.outlet.response;

public class GetTableResponseDetail {
    private Long id;
    private String name;
    private int capacity;
    private boolean status;
    private long version;

    public int getCapacity() {
        return capacity;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isStatus() {
        return status;
    }

    public long getVersion() {
        return version;
    }
}
