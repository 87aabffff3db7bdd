/*
 * Identifies one deleted customer entry by id and temporaryId, both boxed so either can be null
 * when unset.
 */
package com.bradarex.api.endpoint.customer.response;

public class GetCustomerResponseDeleted {
    private Long id;
    private Long temporaryId;

    public Long getId() {
        return id;
    }

    public Long getTemporaryId() {
        return temporaryId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTemporaryId(Long temporaryId) {
        this.temporaryId = temporaryId;
    }
}
