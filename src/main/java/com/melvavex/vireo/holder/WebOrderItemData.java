package com.melvavex.vireo.holder;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One item line of a web order: the item's id, the note, quantity and price it arrived with.
 */
public class WebOrderItemData implements Serializable {

    private Long id;
    private String note;
    private BigDecimal quantity;
    private BigDecimal price;

    public Long getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
