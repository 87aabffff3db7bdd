/*
 * Bundles a primitive version number with a list of GetItemResponseDetail entries and a list of
 * Long ids named deleteds; the lists start empty and the setters replace them by reference.
 */
package com.bradarex.api.endpoint.item.response;

import java.util.ArrayList;
import java.util.List;

public class GetItemResponse {
	private long lastVersion;
	private List<GetItemResponseDetail> details = new ArrayList<>();
	private List<Long> deleteds = new ArrayList<>();

	/**
	 * Returns the stored list itself, so changes by a caller show up in this object.
	 */
	public  List<Long> getDeleteds() {
		return deleteds;
	}

	public List<GetItemResponseDetail> getDetails() {
		return details;
	}

	public long getLastVersion() {
		return lastVersion;
	}

	public void setDeleteds(final List<Long> deleteds) {
		this.deleteds = deleteds;
	}
	
	public void setDetails(final List<GetItemResponseDetail> details) {
		this.details = details;
	}

	public void setLastVersion(final long lastVersion) {
		this.lastVersion = lastVersion;
	}
}
