/*
 * Holds an item id and a BigDecimal quantity through plain accessors, with no checks on either
 * value.
 */
package com.bradarex.api.endpoint.item.response;

import java.math.BigDecimal;

public class GetItemComponent {
	/**
	 * Boxed Long, so both fields read null until set.
	 */
	private Long itemId;
	private BigDecimal quantity;
	
	public Long getItemId() {
		return itemId;
	}
	
	public BigDecimal getQuantity() {
		return quantity;
	}
	
	public void setItemId(final Long itemId) {
		this.itemId = itemId;
	}
	
	public void setQuantity(final BigDecimal quantity) {
		this.quantity = quantity;
	}
}
