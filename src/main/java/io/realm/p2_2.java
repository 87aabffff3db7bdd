package io.realm;

/**
 * Accessors that PriorityLabel implements.
 */
public interface p2_2 {
    long G();
    String K4();
    void i4(long priority);
    void u4(String label);
}
