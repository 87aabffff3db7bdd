package io.realm;

import java.util.Date;

/** Stands in for io.realm.RealmAny (R8 name h0_2): one value of any type. */
public final class h0_2 {

    public final Object value;

    private h0_2(Object value) {
        this.value = value;
    }

    /** valueOf(Date). */
    public static h0_2 d(Date value) {
        return new h0_2(value);
    }
}
