/*
 * Same shape as the other sync responses: a Long lastVersion, a details list of
 * GetTutorialVideoResponseDetail and a deleteds list of Long ids.
 * RetrieveService.saveTutorialVideo receives it whole. Both lists start empty, and the setters
 * replace them rather than copying them.
 */
package com.bradarex.api.endpoint.tutorial.video;

import java.util.ArrayList;
import java.util.List;

public class GetTutorialVideoResponse {
    private Long lastVersion;
    private List<GetTutorialVideoResponseDetail> details = new ArrayList<>();
    private List<Long> deleteds = new ArrayList<>();

    public List<Long> getDeleteds() {
        return deleteds;
    }

    public List<GetTutorialVideoResponseDetail> getDetails() {
        return details;
    }

    public Long getLastVersion() {
        return lastVersion;
    }

    public void setDeleteds(List<Long> deleteds) {
        this.deleteds = deleteds;
    }

    public void setDetails(List<GetTutorialVideoResponseDetail> details) {
        this.details = details;
    }

    public void setLastVersion(Long lastVersion) {
        this.lastVersion = lastVersion;
    }
}
