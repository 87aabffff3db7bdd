/*
 * Read-only tutorial article entry. id is a Long but parentId is a String, so comparing a parentId
 * with another entry's id needs a conversion. The mainApp and membershipApp flags are primitive
 * and read false when unset.
 */
package com.bradarex.api.endpoint.tutorial.article.response;

public class GetTutorialArticleResponseDetail {
    private Long id;
    private String name;
    private String parentId;
    private String url;
    private String icon;
    private boolean mainApp;
    private boolean membershipApp;

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public boolean isMainApp() {
        return mainApp;
    }

    public boolean isMembershipApp() {
        return membershipApp;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getUrl() {
        return url;
    }
}
