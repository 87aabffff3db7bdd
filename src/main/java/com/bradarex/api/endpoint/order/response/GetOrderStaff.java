/*
 * Read-only staff entry with the same four fields as GetOrderDetailStaff, kept as a separate type.
 * staffId is a String, while both ids are Long.
 */
package com.bradarex.api.endpoint.order.response;

public class GetOrderStaff {
    private Long id;
    private Long temporaryId;
    private String staffId;
    private String staffName;

    public Long getId() {
        return id;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public Long getTemporaryId() {
        return temporaryId;
    }
}
