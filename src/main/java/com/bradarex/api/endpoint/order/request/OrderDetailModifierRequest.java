/*
 * Holds one modifier entry in four nullable fields with pass-through getters and setters. Nothing
 * is validated or derived. The serverId and temporaryId pair repeats the one on the coupon,
 * detail, serial number, staff and payment requests.
 */
package com.bradarex.api.endpoint.order.request;

public class OrderDetailModifierRequest {

    private Long modifierId;

    private String modifierName;

    private Long serverId;

    private Long temporaryId;

    public Long getModifierId() {
        return modifierId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public Long getServerId() {
        return serverId;
    }

    public Long getTemporaryId() {
        return temporaryId;
    }

    public void setModifierId(Long modifierId) {
        this.modifierId = modifierId;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setTemporaryId(Long temporaryId) {
        this.temporaryId = temporaryId;
    }
}
