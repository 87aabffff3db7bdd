package io.realm;

/** Stands in for io.realm.ProxyState (R8 name f0_2) of a DynamicRealmObject: its realm {@code e} and row {@code c}. */
public class f0_2 {

    public final a_2 e;
    public final ma.l_2 c;

    public f0_2(a_2 realm, ma.l_2 row) {
        this.e = realm;
        this.c = row;
    }
}
