/*
 * Holds one line of a receipt-sending request as a mutable bean: a no-argument constructor, then
 * setters fill each value and getters read it back. harga, hemat, nominal and quantity are kept as
 * String, so no parsing or arithmetic happens here.
 */
package com.bradarex.api.endpoint.order.request;

import java.util.ArrayList;
import java.util.List;

public class SendReceiptRequestDetail {

    private String harga;
    private String hemat;
    private String idUnikPromosi;
    /**
     * Starts as an empty ArrayList, so getModifiers returns a non-null list unless setModifiers is
     * given null.
     */
    private List<String> modifiers = new ArrayList<>();
    private String nama;
    private String namaPromosi;
    private String nominal;
    private String quantity;
    private List<String> serialNumbers = new ArrayList<>();
    private String staff;
    /**
     * Primitive, so it reads false until setTermasukPajak(true) is called.
     */
    private boolean termasukPajak;

    public String getHarga() {
        return harga;
    }

    public String getHemat() {
        return hemat;
    }

    public String getIdUnikPromosi() {
        return idUnikPromosi;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this object.
     */
    public List<String> getModifiers() {
        return modifiers;
    }

    public String getNama() {
        return nama;
    }

    public String getNamaPromosi() {
        return namaPromosi;
    }

    public String getNominal() {
        return nominal;
    }

    public String getQuantity() {
        return quantity;
    }

    public List<String> getSerialNumbers() {
        return serialNumbers;
    }

    public String getStaff() {
        return staff;
    }

    public boolean isTermasukPajak() {
        return termasukPajak;
    }

    public void setHarga(String harga) {
        this.harga = harga;
    }

    public void setHemat(String hemat) {
        this.hemat = hemat;
    }

    public void setIdUnikPromosi(String idUnikPromosi) {
        this.idUnikPromosi = idUnikPromosi;
    }

    public void setModifiers(List<String> modifiers) {
        this.modifiers = modifiers;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNamaPromosi(String namaPromosi) {
        this.namaPromosi = namaPromosi;
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Stores the caller's list reference in place of the default empty list, so later changes the
     * caller makes to that list show through getSerialNumbers.
     */
    public void setSerialNumbers(List<String> serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public void setTermasukPajak(boolean termasukPajak) {
        this.termasukPajak = termasukPajak;
    }
}
