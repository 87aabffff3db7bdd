package ma;

/** Stands in for io.realm.internal.RealmObjectProxy (R8 name j_2); no model here is a proxy. */
public interface j_2 {
    void a8();
}
