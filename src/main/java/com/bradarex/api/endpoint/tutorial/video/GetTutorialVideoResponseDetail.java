/*
 * Holds one tutorial-video entry: a Long id, image and youtubeId strings, and the mainApp and
 * membershipApp flags. The two flags are independent and read false when unset.
 * GetTutorialVideoResponse collects these in its details list, and the class has no logic beyond
 * its getters and setters.
 */
package com.bradarex.api.endpoint.tutorial.video;

public class GetTutorialVideoResponseDetail {
    private Long    id;
    private String  image;
    private boolean mainApp;
    private boolean membershipApp;
    private String  youtubeId;

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public boolean isMainApp() {
        return mainApp;
    }

    public boolean isMembershipApp() {
        return membershipApp;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMainApp(boolean mainApp) {
        this.mainApp = mainApp;
    }

    public void setMembershipApp(boolean membershipApp) {
        this.membershipApp = membershipApp;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }
}
