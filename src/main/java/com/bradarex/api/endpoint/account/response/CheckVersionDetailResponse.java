/*
 * Holder for one entry of a version check reply. It pairs a string key and tag with two long
 * values, value and lastValue. Both longs are primitives, so they read 0 when never set.
 */
package com.bradarex.api.endpoint.account.response;

public class CheckVersionDetailResponse {
    private String key;
    private long lastValue;
    private String tag;
    private long value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getLastValue() {
        return lastValue;
    }

    public void setLastValue(long lastValue) {
        this.lastValue = lastValue;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
