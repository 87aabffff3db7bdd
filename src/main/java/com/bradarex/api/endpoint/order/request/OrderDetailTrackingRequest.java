/*
 * Holds per-line print and kitchen counters as plain fields with getters and setters. Unlike the
 * other request types, it has no serverId or temporaryId pair, and it does no counting itself.
 */
package com.bradarex.api.endpoint.order.request;

import java.math.BigDecimal;

public class OrderDetailTrackingRequest {

    /**
     * The three print counts are primitive longs and kitchenStatus is a primitive int, so each
     * reads 0 when never set. kitchenProcessedQuantity is a BigDecimal and reads null instead.
     */
    private long kitchenPrintCount;

    private BigDecimal kitchenProcessedQuantity;

    /**
     * The class checks no range or set of valid statuses, so any int is stored as given.
     */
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
