package proxy;

/** Stands in for io.realm.internal.RealmObjectProxy under this name; no model here is a proxy. */
public interface ModelProxy {
    void initProxy();
}
