/*
 * Holds the same four String fields as GetOrderGrabFood in its own type, which
 * GetOrderResponseDetail keeps in its grabMart field; each value is null until its setter runs.
 */
package com.bradarex.api.endpoint.order.response;

public class GetOrderGrabMart {

    private String number;
    private String shortNumber;
    private String status;
    private String type;

    public String getNumber() {
        return number;
    }

    public String getShortNumber() {
        return shortNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setShortNumber(String shortNumber) {
        this.shortNumber = shortNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
