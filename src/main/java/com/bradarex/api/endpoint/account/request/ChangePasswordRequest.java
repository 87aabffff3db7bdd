/*
 * Holds the old and new password for a change, with setters only and no getters.
 */
package com.bradarex.api.endpoint.account.request;

public class ChangePasswordRequest {
    private String oldPassword;
    private String newPassword;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
