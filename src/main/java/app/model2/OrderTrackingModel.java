package app.model2;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Print and kitchen progress of an order (schema "OrderTrackingModel"). kitchenNotify is raised
 * when the kitchen finishes the order and lowered once the ready notice has been shown.
 */
public class OrderTrackingModel extends RealmObject implements Serializable {

    public long receiptPrintCount;
    public long kitchenPrintCount;
    public long labelPrintCount;
    public int kitchenStatus;
    public boolean kitchenNotify;

    public long getReceiptPrintCount() {
        return receiptPrintCount;
    }

    public long realmGet$receiptPrintCount() {
        return receiptPrintCount;
    }

    public void realmSet$receiptPrintCount(long value) {
        receiptPrintCount = value;
    }

    public void setReceiptPrintCount(long value) {
        receiptPrintCount = value;
    }

    public long getKitchenPrintCount() {
        return kitchenPrintCount;
    }

    public long realmGet$kitchenPrintCount() {
        return kitchenPrintCount;
    }

    public void realmSet$kitchenPrintCount(long value) {
        kitchenPrintCount = value;
    }

    public long realmGet$labelPrintCount() {
        return labelPrintCount;
    }

    public void realmSet$labelPrintCount(long value) {
        labelPrintCount = value;
    }

    public int getKitchenStatus() {
        return kitchenStatus;
    }

    public int realmGet$kitchenStatus() {
        return kitchenStatus;
    }

    public void realmSet$kitchenStatus(int value) {
        kitchenStatus = value;
    }

    public boolean getKitchenNotify() {
        return kitchenNotify;
    }

    public void setKitchenNotify(boolean value) {
        kitchenNotify = value;
    }

    /**
     * The kitchen has finished the order: the ready notice is due.
     */
    public void realmSet$kitchenFinished(boolean value) {
        kitchenNotify = value;
    }

    /**
     * The ready notice has been shown (false) or is due again (true).
     */
    public void setPickedUp(boolean value) {
        kitchenNotify = value;
    }
}
