/*
 * Carries the device-selection values: the device and outlet ids, the user, fingerprint and token
 * ids, and a JWT. Only id, outletId and jwtToken can be read back.
 */
package com.bradarex.api.endpoint.account.request;

public class SelectDeviceRequest {
    /**
     * The ids are Long objects rather than long, so an id that is never set stays null instead of
     * zero.
     */
    private Long id;
    private Long outletId;
    private String userId;
    private String fingerprintId;
    private String tokenId;
    private String jwtToken;

    public Long getId() {
        return id;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public Long getOutletId() {
        return outletId;
    }

    public void setFingerprintId(String fingerprintId) {
        this.fingerprintId = fingerprintId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public void setOutletId(Long outletId) {
        this.outletId = outletId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
