/*
 * Holds four String values (number, shortNumber, status, type) through plain getters and setters,
 * and each reads null until set. GetOrderGrabMart has the same four fields but is a separate type,
 * so neither can be assigned to the other.
 */
package com.bradarex.api.endpoint.order.response;

public class GetOrderGrabFood {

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
