/*
 * Holds the data for a receipt request as a flat bean. Nearly every value, amounts and counts
 * included, is kept as a String, alongside two boolean flags, a nullable outlet id and three lists
 * of detail, payment and coupon entries. No conversion or validation happens here; whatever text a
 * caller sets is returned unchanged by the matching getter. The three lists start empty and have
 * no setters, so callers fill them by adding to the list each getter returns.
 */
package com.bradarex.api.endpoint.order.request;

import java.util.ArrayList;
import java.util.List;

public class SendReceiptRequest {
    /**
     * Every field from nomor through email is a String, including total, subTotal and the nominal
     * and persentase fields, so a value is stored exactly as the caller formatted it and null
     * stays null.
     */
    private String nomor;
    private String tanggal;
    private String jam;
    private String channel;
    private String kasir;
    private String pelanggan;
    private String meja;
    private String staff;
    private String antrian;
    private String catatan;
    private String total;
    private String subTotal;
    private String jumlahBarang;
    private String persentaseDiskon;
    private String nominalDiskon;
    private String persentaseBiayaLayanan;
    private String nominalBiayaLayanan;
    private String persentasePajak;
    private String nominalPajak;
    private String pembulatan;
    private String keterangan;
    private String kembalian;
    private String poinTerpakai;
    private String diskonPoin;
    private String tipePerhitunganDiskonPoin;
    private String legal;
    private String email;
    /**
     * paid and adaChannel are primitive booleans, so an instance never set reads false for both.
     */
    private boolean paid;
    private boolean adaChannel;
    /**
     * Boxed Long, so it stays null until setOutletId is called.
     */
    private Long outletId;
    /**
     * Created empty with each instance; since no setter replaces any of the three lists, each
     * stays the list made here and is filled through its getter.
     */
    private List<SendReceiptRequestDetail> details = new ArrayList<>();
    private List<SendReceiptRequestPayment> payments = new ArrayList<>();
    private List<SendReceiptRequestCoupon> coupons = new ArrayList<>();

    public String getAntrian() {
        return antrian;
    }

    public String getCatatan() {
        return catatan;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Returns the live list, not a copy, so adding a SendReceiptRequestCoupon to the result adds
     * it to this request.
     */
    public List<SendReceiptRequestCoupon> getCoupons() {
        return coupons;
    }

    /**
     * Returns the live list, not a copy; detail entries are added here.
     */
    public List<SendReceiptRequestDetail> getDetails() {
        return details;
    }

    public String getDiskonPoin() {
        return diskonPoin;
    }

    public String getEmail() {
        return email;
    }

    public String getJam() {
        return jam;
    }

    public String getJumlahBarang() {
        return jumlahBarang;
    }

    public String getKasir() {
        return kasir;
    }

    public String getKembalian() {
        return kembalian;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getLegal() {
        return legal;
    }

    public String getMeja() {
        return meja;
    }

    public String getNominalBiayaLayanan() {
        return nominalBiayaLayanan;
    }

    public String getNominalDiskon() {
        return nominalDiskon;
    }

    public String getNominalPajak() {
        return nominalPajak;
    }

    public String getNomor() {
        return nomor;
    }

    public Long getOutletId() {
        return outletId;
    }

    /**
     * Returns the live list, not a copy; payment entries are added here.
     */
    public List<SendReceiptRequestPayment> getPayments() {
        return payments;
    }

    public String getPelanggan() {
        return pelanggan;
    }

    public String getPembulatan() {
        return pembulatan;
    }

    public String getPersentaseBiayaLayanan() {
        return persentaseBiayaLayanan;
    }

    public String getPersentaseDiskon() {
        return persentaseDiskon;
    }

    public String getPersentasePajak() {
        return persentasePajak;
    }

    public String getPoinTerpakai() {
        return poinTerpakai;
    }

    public String getStaff() {
        return staff;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getTipePerhitunganDiskonPoin() {
        return tipePerhitunganDiskonPoin;
    }

    public String getTotal() {
        return total;
    }

    public boolean isAdaChannel() {
        return adaChannel;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setAdaChannel(boolean adaChannel) {
        this.adaChannel = adaChannel;
    }

    public void setAntrian(String antrian) {
        this.antrian = antrian;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDiskonPoin(String diskonPoin) {
        this.diskonPoin = diskonPoin;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setJam(String jam) {
        this.jam = jam;
    }

    public void setJumlahBarang(String jumlahBarang) {
        this.jumlahBarang = jumlahBarang;
    }

    public void setKasir(String kasir) {
        this.kasir = kasir;
    }

    public void setKembalian(String kembalian) {
        this.kembalian = kembalian;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public void setMeja(String meja) {
        this.meja = meja;
    }

    public void setNominalBiayaLayanan(String nominalBiayaLayanan) {
        this.nominalBiayaLayanan = nominalBiayaLayanan;
    }

    public void setNominalDiskon(String nominalDiskon) {
        this.nominalDiskon = nominalDiskon;
    }

    public void setNominalPajak(String nominalPajak) {
        this.nominalPajak = nominalPajak;
    }

    public void setNomor(String nomor) {
        this.nomor = nomor;
    }

    public void setOutletId(Long outletId) {
        this.outletId = outletId;
    }

    /**
     * Set on its own; nothing in this class checks the flag against the payment list or the total.
     */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setPelanggan(String pelanggan) {
        this.pelanggan = pelanggan;
    }

    public void setPembulatan(String pembulatan) {
        this.pembulatan = pembulatan;
    }

    public void setPersentaseBiayaLayanan(String persentaseBiayaLayanan) {
        this.persentaseBiayaLayanan = persentaseBiayaLayanan;
    }

    public void setPersentaseDiskon(String persentaseDiskon) {
        this.persentaseDiskon = persentaseDiskon;
    }

    public void setPersentasePajak(String persentasePajak) {
        this.persentasePajak = persentasePajak;
    }

    public void setPoinTerpakai(String poinTerpakai) {
        this.poinTerpakai = poinTerpakai;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public void setTipePerhitunganDiskonPoin(String tipePerhitunganDiskonPoin) {
        this.tipePerhitunganDiskonPoin = tipePerhitunganDiskonPoin;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
