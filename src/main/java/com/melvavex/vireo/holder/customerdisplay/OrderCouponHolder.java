/*
 * Holds one coupon for the customer display: code, calculation type and nominal, all Strings set
 * once in the constructor, with no setters.
 */
package com.melvavex.vireo.holder.customerdisplay;

public class OrderCouponHolder {

    private String kode;
    private String nominal;
    private String tipePerhitungan;

    /**
     * Arguments come in the order kode, tipePerhitungan, nominal, which differs from the field
     * order. All three are Strings, so a swapped call still compiles.
     */
    public OrderCouponHolder(String kode, String tipePerhitungan, String nominal) {
        this.kode = kode;
        this.tipePerhitungan = tipePerhitungan;
        this.nominal = nominal;
    }

    public String getKode() {
        return kode;
    }

    public String getNominal() {
        return nominal;
    }

    public String getTipePerhitungan() {
        return tipePerhitungan;
    }
}
