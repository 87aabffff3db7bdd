/*
 * An email and password pair for authentication, with setters only.
 */
package com.bradarex.api.endpoint.account.request;

public class VoidAuthenticateRequest {
    private String email;
    private String password;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
