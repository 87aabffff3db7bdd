/*
 * Read-only registration reply with getters only. redirected is false unless the reply sets it.
 */
package com.bradarex.api.endpoint.account.response;

import java.io.Serializable;

public class RegisterResponse implements Serializable {
    private String email;
    private String phoneNumber;
    private boolean redirected;

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isRedirected() {
        return redirected;
    }
}
