/*
 * Five no-argument methods return a long, a Date and three Strings; five void methods take those
 * types.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors that EventRecord implements.
 */
public interface j1_2 {
    void I(long newCreatedMillis);
    Date P();
    void T(Date newStartDate);
    long a();
    void c(String newTitle);
    String d();
    String e();
    void f(String newSummary);
    String r();
    void z(String newLocation);
}
