/*
 * Declares accessors for a code, a sequence, and pinned and flagged booleans.
 */
package io.realm;

public interface t2_2 {
    boolean E3();
    void I(long sequence);
    boolean R4();
    long a();
    void c(String code);
    String d();
    void l5(boolean pinned);
    void p2(boolean flagged);
}
