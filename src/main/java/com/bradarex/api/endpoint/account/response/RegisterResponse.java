package com.bradarex.api.endpoint.account.response;

public class RegisterResponse {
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
