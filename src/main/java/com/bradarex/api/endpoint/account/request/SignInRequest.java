/*
 * Sign-in credentials plus the device's ids, location and version, with setters only.
 */
package com.bradarex.api.endpoint.account.request;

public class SignInRequest {
    private String email;
    private String password;
    private String fingerprintId;
    private String tokenId;
    /**
     * Latitude, longitude and version are kept as text, so the caller decides how they are
     * formatted.
     */
    private String latitude;
    private String longitude;
    private String version;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFingerprintId(String fingerprintId) {
        this.fingerprintId = fingerprintId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
