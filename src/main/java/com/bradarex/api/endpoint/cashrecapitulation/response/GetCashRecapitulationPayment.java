/*
 * Payment line within a cash recapitulation reply, with a name and received, returned and total
 * amounts as BigDecimal. It has the same shape as the payment row used by the detail response.
 * Each value is null until set, and none is derived from another.
 */
package com.bradarex.api.endpoint.cashrecapitulation.response;

import java.math.BigDecimal;

public class GetCashRecapitulationPayment {
    private String name;
    private BigDecimal received;
    private BigDecimal returned;
    private BigDecimal total;

    public String getName() {
        return name;
    }

    public BigDecimal getReceived() {
        return received;
    }

    public BigDecimal getReturned() {
        return returned;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReceived(BigDecimal received) {
        this.received = received;
    }

    public void setReturned(BigDecimal returned) {
        this.returned = returned;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }
}
