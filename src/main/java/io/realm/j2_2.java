package io.realm;

/**
 * Accessors that SequenceHolder implements.
 */
public interface j2_2 {
    void I(long sequence);
    RealmList N0();
    long a();
    void f1(RealmList history);
}
