/*
 * Holds one record with a BigDecimal amount, string fields, two long point counts, a long version,
 * start and end values of type QueueNumberHelper, and a nested list of
 * GetLoyaltyProgramResponseDetailData entries. All members are plain accessors; the nested list
 * starts empty, and the setters store references without copying or checks.
 */
package com.bradarex.api.endpoint.loyalty.response;

import time.QueueNumberHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GetLoyaltyProgramResponseDetail {

	private BigDecimal amount;
	private String calculationType;
	private String description;
	/**
	 * Shares the name details with the outer response's list, but this one holds
	 * GetLoyaltyProgramResponseDetailData entries, not detail records.
	 */
	private List<GetLoyaltyProgramResponseDetailData> details = new ArrayList<>();
	/**
	 * Both start and end read null until assigned, and no relation between them is checked.
	 */
	private QueueNumberHelper end;
	private Long id;
	/**
	 * initialPoint and point are separate primitive longs, both 0 until set, and neither is
	 * derived from the other here.
	 */
	private long initialPoint;
	private String name;
	private long point;
	private QueueNumberHelper start;
	private long version;

	public BigDecimal getAmount() {
		return amount;
	}

	public String getCalculationType() {
		return calculationType;
	}

	public String getDescription() {
		return description;
	}

	public List<GetLoyaltyProgramResponseDetailData> getDetails() {
		return details;
	}

	public QueueNumberHelper getEnd() {
		return end;
	}

	public Long getId() {
		return id;
	}

	public long getInitialPoint() {
		return initialPoint;
	}

	public String getName() {
		return name;
	}

	public long getPoint() {
		return point;
	}

	public QueueNumberHelper getStart() {
		return start;
	}

	public long getVersion() {
		return version;
	}

	public void setAmount(final BigDecimal amount) {
		this.amount = amount;
	}

	public void setCalculationType(final String calculationType) {
		this.calculationType = calculationType;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setDetails(final List<GetLoyaltyProgramResponseDetailData> details) {
		this.details = details;
	}

	public void setEnd(final QueueNumberHelper end) {
		this.end = end;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setInitialPoint(final long initialPoint) {
		this.initialPoint = initialPoint;
	}
	
	public void setName(final String name) {
		this.name = name;
	}
	
	public void setPoint(final long point) {
		this.point = point;
	}

	public void setStart(final QueueNumberHelper start) {
		this.start = start;
	}

	public void setVersion(final long version) {
		this.version = version;
	}
}
