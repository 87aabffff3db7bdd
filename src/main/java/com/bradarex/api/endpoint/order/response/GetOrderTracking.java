/*
 * Holds order-level print counts and a kitchen status, used by the tracking field of
 * GetOrderResponseDetail. It lacks the label count and processed quantity that
 * GetOrderDetailTracking carries.
 */
package com.bradarex.api.endpoint.order.response;

public class GetOrderTracking {

    private long kitchenPrintCount;
    /**
     * Primitive int, so it reads 0 before setKitchenStatus is called.
     */
    private int kitchenStatus;
    private long receiptPrintCount;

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
