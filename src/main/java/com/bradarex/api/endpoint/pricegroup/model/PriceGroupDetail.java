/*
 * One price-group entry holding an id, QueueNumberHelper start and end values, and a list of Price
 * records.
 */
package com.bradarex.api.endpoint.pricegroup.model;

import time.QueueNumberHelper;

import java.util.ArrayList;
import java.util.List;

public class PriceGroupDetail {
    private QueueNumberHelper end;
    private Long id;
    private List<Price> prices;
    private QueueNumberHelper start;

    public PriceGroupDetail()
    {
        // Creating the list here means getPrices never returns null on a new instance, though
        // setPrices(null) undoes that. setPrices stores the given list itself, so the caller's
        // later changes to that list show through.
        prices = new ArrayList<>();
    }

    public QueueNumberHelper getEnd() {
        return end;
    }

    public Long getId() {
        return id;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public QueueNumberHelper getStart() {
        return start;
    }

    public void setEnd(QueueNumberHelper end) {
        this.end = end;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPrices(List<Price> prices) {
        this.prices = prices;
    }

    public void setStart(QueueNumberHelper start) {
        this.start = start;
    }
}
