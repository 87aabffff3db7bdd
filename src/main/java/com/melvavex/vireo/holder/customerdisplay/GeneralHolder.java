package com.melvavex.vireo.holder.customerdisplay;

/**
 * Base of the customer display payloads: the type tag ("ORDER", "INVOICE", "QR_CODE", "WELCOME")
 * tells the display which screen the payload is for.
 */
public class GeneralHolder {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
