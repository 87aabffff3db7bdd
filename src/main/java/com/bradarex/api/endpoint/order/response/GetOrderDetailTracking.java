/*
 * Holds print counters and a kitchen status for one order line. It has the three fields of
 * GetOrderTracking plus labelPrintCount and kitchenProcessedQuantity.
 */
package com.bradarex.api.endpoint.order.response;

import java.math.BigDecimal;

public class GetOrderDetailTracking {

    /**
     * The long and int fields are primitives and read 0 until set, so an unset counter can't be
     * told apart from a real zero.
     */
    private long kitchenPrintCount;
    /**
     * Unlike the counters, this is a BigDecimal and reads null until set, so callers must check it
     * before doing arithmetic.
     */
    private BigDecimal kitchenProcessedQuantity;
    private int kitchenStatus;
    private long labelPrintCount;
    private long receiptPrintCount;

    public long getKitchenPrintCount() {
        return kitchenPrintCount;
    }

    public BigDecimal getKitchenProcessedQuantity() {
        return kitchenProcessedQuantity;
    }

    public int getKitchenStatus() {
        return kitchenStatus;
    }

    public long getLabelPrintCount() {
        return labelPrintCount;
    }

    public long getReceiptPrintCount() {
        return receiptPrintCount;
    }

    public void setKitchenPrintCount(long kitchenPrintCount) {
        this.kitchenPrintCount = kitchenPrintCount;
    }

    public void setKitchenProcessedQuantity(BigDecimal kitchenProcessedQuantity) {
        this.kitchenProcessedQuantity = kitchenProcessedQuantity;
    }

    public void setKitchenStatus(int kitchenStatus) {
        this.kitchenStatus = kitchenStatus;
    }

    public void setLabelPrintCount(long labelPrintCount) {
        this.labelPrintCount = labelPrintCount;
    }

    public void setReceiptPrintCount(long receiptPrintCount) {
        this.receiptPrintCount = receiptPrintCount;
    }
}
