/*
 * Read-only user entry. Here id is a String, not a Long as in the other response types. lastLogin
 * is a zone-less ThreeTenBP LocalDateTime and may be null. canLogin and version are primitives
 * that default to false and 0.
 */
package com.bradarex.api.endpoint.outlet.response;

import org.threeten.bp.LocalDateTime;

public class GetUserResponseDetail {
    private String id;
    private String name;
    private String email;
    private String phone;
    private String address;
    private String image;
    /**
     * canLogin is primitive, so a user whose flag was never set reads as unable to log in.
     */
    private boolean canLogin;
    private LocalDateTime lastLogin;
    private long version;

    public String getAddress() {
        return address;
    }

    public boolean isCanLogin() {
        return canLogin;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public LocalDateTime getLastLogin() {
        return lastLogin;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getVersion() {
        return version;
    }
}
