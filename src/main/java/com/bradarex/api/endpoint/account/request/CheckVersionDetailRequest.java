/*
 * Pairs a text key with a long value; value stays zero if it is never set.
 */
package com.bradarex.api.endpoint.account.request;

public class CheckVersionDetailRequest {
    private String key;
    private long value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
