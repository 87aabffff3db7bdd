/*
 * Pairs metodePembayaran with pembayaran in an object that only the constructor sets and that has
 * no setters, so both values stay fixed after creation.
 */
package com.bradarex.api.endpoint.order.request;

public class SendReceiptRequestPayment {

    private String metodePembayaran;
    private String pembayaran;

    public SendReceiptRequestPayment(String metodePembayaran, String pembayaran) {
        this.metodePembayaran = metodePembayaran;
        this.pembayaran = pembayaran;
    }

    public String getMetodePembayaran() {
        return metodePembayaran;
    }

    public String getPembayaran() {
        return pembayaran;
    }
}
