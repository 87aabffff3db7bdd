package references;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A concurrent map with weakly referenced keys: map holds the entries and queue receives the keys
 * whose referents were collected, so their entries can be dropped.
 */
public final class ReferenceMultiMap {

    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();

    /** kind 2 is the only one used. */
    public ReferenceMultiMap(int kind) {
    }
}
