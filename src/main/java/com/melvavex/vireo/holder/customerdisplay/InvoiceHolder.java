/*
 * Turns an order into customer display invoice data: the paid amount, the transaction amount and
 * the change. Each is a currency string from CurrencyFormat, paired with a title string loaded
 * from ResourceProvider. The constructor marks every instance with the type "INVOICE" on the
 * GeneralHolder base.
 */
package com.melvavex.vireo.holder.customerdisplay;

import com.melvavex.vireo.R;

import app.model2.Order;

import app.core.CurrencyFormat;

import org.bson.types.Decimal128;

import dex.loader.DateUtils;

import resources.ResourceProvider;

public class InvoiceHolder extends GeneralHolder {

    /**
     * Each value field has a matching Title field that holds its display label.
     */
    private String jumlahBayar;
    private String jumlahBayarTitle;
    private String kembalian;
    private String kembalianTitle;
    private String nominalTransaksi;
    private String nominalTransaksiTitle;

    /**
     * The paid amount is the sum of the payments' "amount". order.getPayment() must not be null.
     */
    public static InvoiceHolder from(Order order) {
        // The cast requires the summed "amount" field to come back as a Decimal128; any other
        // Number type throws ClassCastException.
        Decimal128 amount = (Decimal128) order.getPayment().where().sum("amount");
        InvoiceHolder invoiceHolder = new InvoiceHolder();
        invoiceHolder.setJumlahBayarTitle(ResourceProvider.getInstance().getString(R.string.paid_amount));
        invoiceHolder.setJumlahBayar(CurrencyFormat.formatCurrency(amount.bigDecimalValue(), true));
        invoiceHolder.setNominalTransaksiTitle(ResourceProvider.getInstance().getString(R.string.transaction_amount));
        // The transaction amount shown is the order's commission.
        invoiceHolder.setNominalTransaksi(CurrencyFormat.formatCurrency(order.getCommission().bigDecimalValue(), true));
        invoiceHolder.setKembalianTitle(ResourceProvider.getInstance().getString(R.string.change));
        // The change is DateUtils.subtract applied to the paid amount and the same commission
        // value shown as the transaction amount.
        invoiceHolder.setKembalian(CurrencyFormat.formatCurrency(DateUtils.subtract(amount.bigDecimalValue(), order.getCommission().bigDecimalValue()), true));

        return invoiceHolder;
    }

    /**
     * Setting the type here means from() and direct construction both yield an "INVOICE" holder.
     */
    public InvoiceHolder() {
        this.setType("INVOICE");
    }

    public String getJumlahBayar() {
        return jumlahBayar;
    }

    public String getJumlahBayarTitle() {
        return jumlahBayarTitle;
    }

    public String getKembalian() {
        return kembalian;
    }

    public String getKembalianTitle() {
        return kembalianTitle;
    }

    public String getNominalTransaksi() {
        return nominalTransaksi;
    }

    public String getNominalTransaksiTitle() {
        return nominalTransaksiTitle;
    }

    public void setJumlahBayar(String jumlahBayar) {
        this.jumlahBayar = jumlahBayar;
    }

    public void setJumlahBayarTitle(String jumlahBayarTitle) {
        this.jumlahBayarTitle = jumlahBayarTitle;
    }

    public void setKembalian(String kembalian) {
        this.kembalian = kembalian;
    }

    public void setKembalianTitle(String kembalianTitle) {
        this.kembalianTitle = kembalianTitle;
    }

    public void setNominalTransaksi(String nominalTransaksi) {
        this.nominalTransaksi = nominalTransaksi;
    }

    public void setNominalTransaksiTitle(String nominalTransaksiTitle) {
        this.nominalTransaksiTitle = nominalTransaksiTitle;
    }
}
