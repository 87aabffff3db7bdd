/*
 * Holds one coupon line for a receipt request as three Strings, kode, nominal and tipePerhitungan,
 * stored and returned unchanged with no parsing; instances go into the list from
 * SendReceiptRequest.getCoupons.
 */
package com.bradarex.api.endpoint.order.request;

public class SendReceiptRequestCoupon {
    private String kode;
    private String nominal;
    private String tipePerhitungan;

    public String getKode() {
        return kode;
    }

    public String getNominal() {
        return nominal;
    }

    public String getTipePerhitungan() {
        return tipePerhitungan;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
    }

    public void setTipePerhitungan(String tipePerhitungan) {
        this.tipePerhitungan = tipePerhitungan;
    }
}
