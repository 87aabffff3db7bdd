/*
 * Stores a line's parcel dimensions, weight and quantity, together with kitchen, label and receipt
 * print counters, as a Realm object. Dimensions, weight and quantity go through interface
 * accessors whose names give no hint of the field, so the pairing noted below matters. The
 * counters are set through realmSet$ methods or plain setters and read through getters.
 * labelPrintCount and kitchenPrintCount each have two setters, and the two setters of a pair write
 * the same field.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.v4_2;

import java.io.Serializable;

import ma.j_2;

import org.bson.types.Decimal128;

public class Measurement extends RealmObject implements Serializable, v4_2 {

    public long length;
    public long width;
    public long height;
    /**
     * No default is set, so weight reads null until W5 stores a value.
     */
    public Decimal128 weight;
    public int quantity;

    public Measurement() {
        // Realm proxies need their object context injected
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    /**
     * The getter and setter pairs are I0/j1 for width, g1/V0 for length, T3/e8 for height, f2/W5
     * for weight and R0/U0 for quantity. Length, width and height are all long, so using the wrong
     * pair swaps two dimensions without any type error.
     */
    @Override
    public long I0() {
        return width;
    }

    @Override
    public void V0(long length) {
        this.length = length;
    }

    @Override
    public long g1() {
        return length;
    }

    @Override
    public void j1(long width) {
        this.width = width;
    }

    @Override
    public int R0() {
        return quantity;
    }

    @Override
    public void W5(Decimal128 weight) {
        this.weight = weight;
    }

    @Override
    public void e8(long height) {
        this.height = height;
    }

    @Override
    public Decimal128 f2() {
        return weight;
    }

    @Override
    public void U0(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public long T3() {
        return height;
    }

    // Schema properties that the app reads and writes by name.
    public long kitchenPrintCount;
    /**
     * Like weight, this stays null until realmSet$kitchenProcessedQuantity stores a value, unlike
     * the long and int counters beside it, which start at zero.
     */
    public Decimal128 kitchenProcessedQuantity;
    public int kitchenStatus;
    public long labelPrintCount;
    public long receiptPrintCount;

    public void realmSet$kitchenPrintCount(long value) {
        kitchenPrintCount = value;
    }

    public void realmSet$kitchenProcessedQuantity(Decimal128 value) {
        kitchenProcessedQuantity = value;
    }

    public void realmSet$kitchenStatus(int value) {
        kitchenStatus = value;
    }

    public void realmSet$labelPrintCount(long value) {
        labelPrintCount = value;
    }

    /**
     * Writes the same field as realmSet$labelPrintCount, so either can be used; getLabelPrintCount
     * and getExcludeFlag read the result.
     */
    public void setLabelPrintCount(long value) {
        labelPrintCount = value;
    }

    public void setKitchenPrintCount(long value) {
        kitchenPrintCount = value;
    }

    public void realmSet$receiptPrintCount(long value) {
        receiptPrintCount = value;
    }

    /**
     * Returns the same quantity as R0().
     */
    public int getCount() {
        return quantity;
    }

    /** Label prints made so far; a line already labelled is left out unless labels are reprinted. */
    public long getExcludeFlag() {
        return labelPrintCount;
    }

    public long getKitchenPrintCount() {
        return kitchenPrintCount;
    }

    public Decimal128 getKitchenProcessedQuantity() {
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

    public long realmGet$kitchenPrintCount() {
        return kitchenPrintCount;
    }

    public long realmGet$labelPrintCount() {
        return labelPrintCount;
    }

    public long realmGet$receiptPrintCount() {
        return receiptPrintCount;
    }
}
