/*
 * Holds a BigDecimal amount, a String amountType and a long point through plain accessors;
 * instances sit in the details list of GetLoyaltyProgramResponseDetail.
 */
package com.bradarex.api.endpoint.loyalty.response;

import java.math.BigDecimal;

public class GetLoyaltyProgramResponseDetailData {

	private BigDecimal amount;
	/**
	 * Free text; no set of allowed values is enforced.
	 */
	private String amountType;
	private long point;

	public BigDecimal getAmount() {
		return amount;
	}

	public String getAmountType() {
		return amountType;
	}

	public long getPoint() {
		return point;
	}

	public void setAmount(final BigDecimal amount) {
		this.amount = amount;
	}

	public void setAmountType(final String amountType) {
		this.amountType = amountType;
	}

	public void setPoint(final long point) {
		this.point = point;
	}
}
