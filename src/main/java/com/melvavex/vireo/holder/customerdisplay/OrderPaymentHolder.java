/*
 * A read-only pair of display strings, a payment method name and its formatted amount, created in
 * OrderHolder.from for each refund payment.
 */
package com.melvavex.vireo.holder.customerdisplay;

public class OrderPaymentHolder {

    private String metodePembayaran;
    private String pembayaran;

    public OrderPaymentHolder(String metodePembayaran, String pembayaran) {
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
