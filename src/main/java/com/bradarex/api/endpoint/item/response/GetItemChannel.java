/*
 * Holds a channel id and a price through plain getters and setters, with no checks on either
 * value.
 */
package com.bradarex.api.endpoint.item.response;

import java.math.BigDecimal;

public class GetItemChannel {
	private long channelId;
	/**
	 * Null until set, while channelId starts at 0.
	 */
	private BigDecimal price;

	public long getChannelId() {
		return channelId;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setChannelId(final long channelId) {
		this.channelId = channelId;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}
}
