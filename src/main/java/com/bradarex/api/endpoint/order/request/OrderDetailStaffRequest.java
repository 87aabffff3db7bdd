/*
 * Holds one staff entry for an order line in four nullable fields with pass-through getters and
 * setters.
 */
package com.bradarex.api.endpoint.order.request;

public class OrderDetailStaffRequest {

    private Long serverId;

    /**
     * staffId is a String, unlike the Long serverId and temporaryId, so callers must not assume it
     * holds a numeric id.
     */
    private String staffId;

    private String staffName;

    private Long temporaryId;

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
