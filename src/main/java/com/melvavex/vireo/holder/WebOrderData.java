/*
 * Serializable container for a web order: an outlet id, a table id and a list of item data. Items
 * start as an empty list, so getItems can be appended to directly. Both ids are boxed and stay
 * null until set.
 */
package com.melvavex.vireo.holder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebOrderData implements Serializable {

    private List<WebOrderItemData> items;
    private Long outletId;
    private Long tableId;

    public WebOrderData() {
        this.items = new ArrayList<>();
    }

    public List<WebOrderItemData> getItems() {
        return items;
    }

    public Long getOutletId() {
        return outletId;
    }

    public Long getTableId() {
        return tableId;
    }

    public void setItems(List<WebOrderItemData> items) {
        this.items = items;
    }

    public void setOutletId(Long outletId) {
        this.outletId = outletId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }
}
