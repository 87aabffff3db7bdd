/*
 * Bundles a list of GetNewsResponseDetail entries, a list of Long ids named deleteds and a version
 * number; the lists start empty and the setters store references as given.
 */
package com.bradarex.api.endpoint.news.response;

import java.util.ArrayList;
import java.util.List;

public class GetNewsResponse {
	private List<GetNewsResponseDetail> details = new ArrayList<>();
	private List<Long> deleteds = new ArrayList<>();
	/**
	 * Boxed Long, so unlike the item and loyalty responses it reads null, not 0, until set.
	 */
	private Long lastVersion;

	public List<Long> getDeleteds() {
		return deleteds;
	}

	public List<GetNewsResponseDetail> getDetails() {
		return details;
	}

	public Long getLastVersion() {
		return lastVersion;
	}

	public void setDeleteds(final List<Long> deleteds) {
		this.deleteds = deleteds;
	}

	public void setDetails(final List<GetNewsResponseDetail> details) {
		this.details = details;
	}

	public void setLastVersion(final Long lastVersion) {
		this.lastVersion = lastVersion;
	}
}
