/*
 * Holds one order-level staff entry of an order request: two nullable Long ids plus a staff id and
 * name as Strings; OrderRequest.from fills one for each OrderStaffModel in the order, copying
 * every field unchanged.
 */
package com.bradarex.api.endpoint.order.request;

public class OrderStaffRequest {
    private Long serverId;
    private Long temporaryId;
    private String staffId;
    private String staffName;

    public Long getServerId() {
        return serverId;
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

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setTemporaryId(Long temporaryId) {
        this.temporaryId = temporaryId;
    }
}
