/*
 * Holds sixteen independent String values, each with a plain getter and setter.
 * EfakturResponse$$TypeAdapter creates an instance and fills it through the setters while reading
 * XML, and it reads the getters when writing. A null field means its tag was absent on read, and
 * it causes that tag to be left out on write. No field depends on another.
 */
package com.bradarex.api.endpoint.efaktur;

/**
 * No constructor is declared, so the adapter uses the implicit no-argument one. There is no
 * validation or cross-field rule, and every setter accepts null.
 */
public class EfakturResponse {
    /**
     * Every field starts null and stays null until its setter runs; the adapter writes no element
     * for a null field.
     */
    private String nama_lawan_transaksi;

    private String alamat_penjual;

    /**
     * Stored as raw text; neither this class nor the adapter converts it to any other type.
     */
    private String jumlah_ppn;

    private String status_faktur;

    private String referensi;

    private String jumlah_dpp;

    private String status_approval;

    /**
     * Filled from and written to the tag kdJenisTransaksi, whose name differs from this field's.
     */
    private String kode_jenis_transaksi;

    private String npwp_penjual;

    private String nama_penjual;

    private String fg_pengganti;

    private String nomor_faktur;

    private String tanggal_faktur;

    private String npwp_lawan_transaksi;

    private String alamat_lawan_transaksi;

    private String jumlah_ppn_bm;

    public String getNama_lawan_transaksi() {
        return nama_lawan_transaksi;
    }

    /**
     * Plain assignment with no check; a later call replaces the value, which is how a repeated tag
     * ends up holding its last occurrence.
     */
    public void setNama_lawan_transaksi(String nama_lawan_transaksi) {
        this.nama_lawan_transaksi = nama_lawan_transaksi;
    }

    public String getAlamat_penjual() {
        return alamat_penjual;
    }

    public void setAlamat_penjual(String alamat_penjual) {
        this.alamat_penjual = alamat_penjual;
    }

    public String getJumlah_ppn() {
        return jumlah_ppn;
    }

    public void setJumlah_ppn(String jumlah_ppn) {
        this.jumlah_ppn = jumlah_ppn;
    }

    public String getStatus_faktur() {
        return status_faktur;
    }

    public void setStatus_faktur(String status_faktur) {
        this.status_faktur = status_faktur;
    }

    public String getReferensi() {
        return referensi;
    }

    public void setReferensi(String referensi) {
        this.referensi = referensi;
    }

    public String getJumlah_dpp() {
        return jumlah_dpp;
    }

    public void setJumlah_dpp(String jumlah_dpp) {
        this.jumlah_dpp = jumlah_dpp;
    }

    public String getStatus_approval() {
        return status_approval;
    }

    public void setStatus_approval(String status_approval) {
        this.status_approval = status_approval;
    }

    public String getKode_jenis_transaksi() {
        return kode_jenis_transaksi;
    }

    public void setKode_jenis_transaksi(String kode_jenis_transaksi) {
        this.kode_jenis_transaksi = kode_jenis_transaksi;
    }

    public String getNpwp_penjual() {
        return npwp_penjual;
    }

    public void setNpwp_penjual(String npwp_penjual) {
        this.npwp_penjual = npwp_penjual;
    }

    public String getNama_penjual() {
        return nama_penjual;
    }

    public void setNama_penjual(String nama_penjual) {
        this.nama_penjual = nama_penjual;
    }

    public String getFg_pengganti() {
        return fg_pengganti;
    }

    public void setFg_pengganti(String fg_pengganti) {
        this.fg_pengganti = fg_pengganti;
    }

    public String getNomor_faktur() {
        return nomor_faktur;
    }

    public void setNomor_faktur(String nomor_faktur) {
        this.nomor_faktur = nomor_faktur;
    }

    public String getTanggal_faktur() {
        return tanggal_faktur;
    }

    public void setTanggal_faktur(String tanggal_faktur) {
        this.tanggal_faktur = tanggal_faktur;
    }

    public String getNpwp_lawan_transaksi() {
        return npwp_lawan_transaksi;
    }

    public void setNpwp_lawan_transaksi(String npwp_lawan_transaksi) {
        this.npwp_lawan_transaksi = npwp_lawan_transaksi;
    }

    public String getAlamat_lawan_transaksi() {
        return alamat_lawan_transaksi;
    }

    public void setAlamat_lawan_transaksi(String alamat_lawan_transaksi) {
        this.alamat_lawan_transaksi = alamat_lawan_transaksi;
    }

    public String getJumlah_ppn_bm() {
        return jumlah_ppn_bm;
    }

    public void setJumlah_ppn_bm(String jumlah_ppn_bm) {
        this.jumlah_ppn_bm = jumlah_ppn_bm;
    }
}
