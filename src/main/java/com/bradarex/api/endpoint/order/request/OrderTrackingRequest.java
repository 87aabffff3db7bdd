/*
 * Carries the order-level receipt and kitchen print counts and the kitchen status that
 * OrderRequest.from copies from the order's resolvePickup result.
 */
package com.bradarex.api.endpoint.order.request;

public class OrderTrackingRequest {
    /**
     * All three fields are primitives, so on an instance never set every value reads 0 and none
     * can be null.
     */
    private long receiptPrintCount;
    private long kitchenPrintCount;
    private int kitchenStatus;

    public long getKitchenPrintCount() {
        return kitchenPrintCount;
    }

    public int getKitchenStatus() {
        return kitchenStatus;
    }

    public long getReceiptPrintCount() {
        return receiptPrintCount;
    }

    public void setKitchenPrintCount(long kitchenPrintCount) {
        this.kitchenPrintCount = kitchenPrintCount;
    }

    public void setKitchenStatus(int kitchenStatus) {
        this.kitchenStatus = kitchenStatus;
    }

    public void setReceiptPrintCount(long receiptPrintCount) {
        this.receiptPrintCount = receiptPrintCount;
    }
}
