/*
 * Carries a phone number string and a QueueNumberHelper expiration value through plain accessors,
 * with no format check on either.
 */
package com.bradarex.api.endpoint.member.request;

import time.QueueNumberHelper;

public class AddMemberRequest {
	private QueueNumberHelper expirationDate;
	private String phoneNumber;

	public QueueNumberHelper getExpirationDate() {
		return expirationDate;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setExpirationDate(final QueueNumberHelper expirationDate) {
		this.expirationDate = expirationDate;
	}

	/**
	 * Stored as given, without trimming or validation.
	 */
	public void setPhoneNumber(final String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
