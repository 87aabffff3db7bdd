/*
 * Read-only serial-number entry of an order line (GetOrderDetail.serialNumbers), holding an id, a
 * temporaryId and the number as text.
 */
package com.bradarex.api.endpoint.order.response;

public class GetOrderDetailSN {
    private Long id;
    private Long temporaryId;
    private String number;

    public Long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public Long getTemporaryId() {
        return temporaryId;
    }
}
