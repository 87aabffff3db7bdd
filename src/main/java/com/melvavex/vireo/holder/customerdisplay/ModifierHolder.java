package com.melvavex.vireo.holder.customerdisplay;

/**
 * One modifier line of an order detail on the customer display.
 */
public class ModifierHolder {

    private String modifier;

    public ModifierHolder(String modifier) {
        this.modifier = modifier;
    }

    public String getModifier() {
        return modifier;
    }
}
