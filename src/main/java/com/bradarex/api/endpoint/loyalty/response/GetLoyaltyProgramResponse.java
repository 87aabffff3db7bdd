/*
 * Bundles a primitive version, a list of GetLoyaltyProgramResponseDetail entries and a list of
 * Long ids named deleteds, in the same shape as GetItemResponse. Lists start empty and the setters
 * store the given reference.
 */
package com.bradarex.api.endpoint.loyalty.response;

import java.util.ArrayList;
import java.util.List;

public class GetLoyaltyProgramResponse {
	/**
	 * Reads 0 until set, since it is a primitive long.
	 */
	private long lastVersion;
	private List<GetLoyaltyProgramResponseDetail> details = new ArrayList<>();
	private List<Long> deleteds = new ArrayList<>();

	public List<Long> getDeleteds() {
		return deleteds;
	}

	public List<GetLoyaltyProgramResponseDetail> getDetails() {
		return details;
	}

	public long getLastVersion() {
		return lastVersion;
	}

	public void setDeleteds(final List<Long> deleteds) {
		this.deleteds = deleteds;
	}
	
	public void setDetails(final List<GetLoyaltyProgramResponseDetail> details) {
		this.details = details;
	}
	
	public void setLastVersion(final long lastVersion) {
		this.lastVersion = lastVersion;
	}
}
