/*
 * Holds one record of eight strings, a primitive long id and two boolean flags through plain
 * accessors, with no logic or validation.
 */
package com.bradarex.api.endpoint.news.response;

public class GetNewsResponseDetail {
	private String description;
	/**
	 * Primitive, so it reads 0 until set, unlike the boxed ids in the item detail.
	 */
	private long id;
	private String image;
	/**
	 * mainApp and membershipApp are independent, so both, either or neither can be true.
	 */
	private boolean mainApp;
	private boolean membershipApp;
	/**
	 * A single String rather than a list; nothing here splits or parses it.
	 */
	private String tags;
	private String targetImage;
	/**
	 * Free text; nothing here ties it to which of targetImage, targetUrl or targetYoutubeId is
	 * filled.
	 */
	private String targetType;
	private String targetUrl;
	private String targetYoutubeId;
	private String title;

	public String getDescription() {
		return description;
	}

	public long getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getTags() {
		return tags;
	}

	public String getTargetImage() {
		return targetImage;
	}

	public String getTargetType() {
		return targetType;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public String getTargetYoutubeId() {
		return targetYoutubeId;
	}

	public String getTitle() {
		return title;
	}

	public boolean isMainApp() {
		return mainApp;
	}

	public boolean isMembershipApp() {
		return membershipApp;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public void setImage(final String image) {
		this.image = image;
	}

	public void setMainApp(final boolean mainApp) {
		this.mainApp = mainApp;
	}

	public void setMembershipApp(final boolean membershipApp) {
		this.membershipApp = membershipApp;
	}

	public void setTags(final String tags) {
		this.tags = tags;
	}

	public void setTargetImage(final String targetImage) {
		this.targetImage = targetImage;
	}

	public void setTargetType(final String targetType) {
		this.targetType = targetType;
	}

	public void setTargetUrl(final String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public void setTargetYoutubeId(final String targetYoutubeId) {
		this.targetYoutubeId = targetYoutubeId;
	}

	public void setTitle(final String title) {
		this.title = title;
	}
}
