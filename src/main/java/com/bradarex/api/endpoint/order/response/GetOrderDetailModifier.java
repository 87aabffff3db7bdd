/*
 * Holds one modifier entry with id, modifierId, temporaryId and modifierName; every field is a
 * reference type, so each getter returns null until its setter has run.
 */
package com.bradarex.api.endpoint.order.response;

public class GetOrderDetailModifier {

    private Long id;
    /**
     * Kept separately from id, and nothing here ties the two together.
     */
    private Long modifierId;
    private String modifierName;
    private Long temporaryId;

    public Long getId() {
        return id;
    }

    public Long getModifierId() {
        return modifierId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public Long getTemporaryId() {
        return temporaryId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModifierId(Long modifierId) {
        this.modifierId = modifierId;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public void setTemporaryId(Long temporaryId) {
        this.temporaryId = temporaryId;
    }
}
