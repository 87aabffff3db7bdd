/*
 * Carries a formatted amount, a QR code string and a download flag for the customer display,
 * tagged with type QR_CODE and marked Serializable.
 */
package com.melvavex.vireo.holder.customerdisplay;

import app.core.CurrencyFormat;

import app.model2.Order;

import java.io.Serializable;

public class QrCodeHolder extends GeneralHolder implements Serializable {

    private String nominal;
    private String qrCode;
    private boolean download;

    public QrCodeHolder() {
        super();

        this.setType("QR_CODE");
    }

    public String getNominal() {
        return nominal;
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * The amount is the order's commission formatted as currency, the same source OrderHolder uses
     * for its total; qrCode and download are stored as passed.
     */
    public static QrCodeHolder from(Order order, String qrCode, boolean download) {
        QrCodeHolder filter = new QrCodeHolder();

        filter.setNominal(CurrencyFormat.formatCurrency(order.getCommission().bigDecimalValue(), true));
        filter.setQrCode(qrCode);
        filter.setDownload(download);

        return filter;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }
}
