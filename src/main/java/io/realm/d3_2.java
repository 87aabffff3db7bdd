/*
 * Declares date accessors, a Long pair, and a LimitRecord list read and written as p0.
 */
package io.realm;

import app.model.LimitRecord;

import java.util.Date;

public interface d3_2 {
    Date C();

    Date D();

    void D4(p0<LimitRecord> list);

    void E(Date value);

    void F(Date value);

    Long a();

    void b(Long value);

    p0<LimitRecord> n7();
}
