/*
 * A plain data holder for a tutorial-article sync result: a Long lastVersion, a list of detail
 * entries and a deleteds list of Long ids. RetrieveService.saveTutorialArticle receives the whole
 * object. Both lists start empty, and the setters store the given reference, null included.
 */
package com.bradarex.api.endpoint.tutorial.article.response;

import java.util.ArrayList;
import java.util.List;

public class GetTutorialArticleResponse {
    private Long lastVersion;
    private List<GetTutorialArticleResponseDetail> details = new ArrayList<>();
    private List<Long> deleteds = new ArrayList<>();

    public List<Long> getDeleteds() {
        return deleteds;
    }

    public List<GetTutorialArticleResponseDetail> getDetails() {
        return details;
    }

    public Long getLastVersion() {
        return lastVersion;
    }

    public void setDeleteds(List<Long> deleteds) {
        this.deleteds = deleteds;
    }

    public void setDetails(List<GetTutorialArticleResponseDetail> details) {
        this.details = details;
    }

    public void setLastVersion(Long lastVersion) {
        this.lastVersion = lastVersion;
    }
}
