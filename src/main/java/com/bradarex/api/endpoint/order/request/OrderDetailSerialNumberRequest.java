/*
 * Holds one serial number string for an order line along with the nullable serverId and
 * temporaryId pair. The getters and setters pass values through unchecked, so number may be null
 * or empty.
 */
package com.bradarex.api.endpoint.order.request;

public class OrderDetailSerialNumberRequest {

    private String number;

    private Long serverId;

    private Long temporaryId;

    public String getNumber() {
        return number;
    }

    public Long getServerId() {
        return serverId;
    }

    public Long getTemporaryId() {
        return temporaryId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setTemporaryId(Long temporaryId) {
        this.temporaryId = temporaryId;
    }
}
