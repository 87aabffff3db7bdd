/*
 * Holds the display strings for one order line on the customer display: name, price and quantity,
 * amount, hemat, staff and termasukPajak text. It also carries lists of ModifierHolder and
 * SerialNumberHolder entries.
 */
package com.melvavex.vireo.holder.customerdisplay;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailHolder {

    private String amount;
    private String hemat;
    private List<ModifierHolder> modifiers;
    private String name;
    private String priceAndQuantity;
    private List<SerialNumberHolder> serialNumbers;
    private String staff;
    private String termasukPajak;

    /**
     * Both lists start empty and have no setters, so callers fill them through the getters.
     */
    public OrderDetailHolder() {
        this.modifiers = new ArrayList<>();
        this.serialNumbers = new ArrayList<>();
    }

    public String getAmount() {
        return amount;
    }

    public String getHemat() {
        return hemat;
    }

    public List<ModifierHolder> getModifiers() {
        return modifiers;
    }

    public String getName() {
        return name;
    }

    public String getPriceAndQuantity() {
        return priceAndQuantity;
    }

    public List<SerialNumberHolder> getSerialNumbers() {
        return serialNumbers;
    }

    public String getStaff() {
        return staff;
    }

    /**
     * Despite the is prefix, this returns the stored String, not a boolean.
     */
    public String isTermasukPajak() {
        return termasukPajak;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setHemat(String hemat) {
        this.hemat = hemat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceAndQuantity(String priceAndQuantity) {
        this.priceAndQuantity = priceAndQuantity;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public void setTermasukPajak(String termasukPajak) {
        this.termasukPajak = termasukPajak;
    }
}
