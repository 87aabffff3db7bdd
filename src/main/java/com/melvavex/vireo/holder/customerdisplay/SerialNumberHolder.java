package com.melvavex.vireo.holder.customerdisplay;

/**
 * One serial number line of an order detail on the customer display.
 */
public class SerialNumberHolder {

    private String serialNumber;

    public SerialNumberHolder(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
