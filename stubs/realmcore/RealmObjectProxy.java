package realmcore;

import io.realm.ProxyState;

/** Stands in for io.realm.internal.RealmObjectProxy under this name; no model here is a proxy. */
public interface RealmObjectProxy {
    ProxyState<?> realmGet$proxyState();
}
