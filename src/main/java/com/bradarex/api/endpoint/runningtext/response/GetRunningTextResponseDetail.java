/*
 * Holds one running-text entry: an id with its description and two independent boolean flags,
 * mainApp and membershipApp. GetRunningTextResponse keeps these in its details list. Unset flags
 * read false, while an unset id or description reads null.
 */
package com.bradarex.api.endpoint.runningtext.response;

public class GetRunningTextResponseDetail {
    private String  description;
    private Long    id;
    private boolean mainApp;
    private boolean membershipApp;

    public String getDescription() {
        return description;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMainApp(boolean mainApp) {
        this.mainApp = mainApp;
    }

    public void setMembershipApp(boolean membershipApp) {
        this.membershipApp = membershipApp;
    }
}
