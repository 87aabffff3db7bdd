/*
 * Implements F by recording suppressed throwables per throwable in a concurrent map whose keys are
 * identity weak references, so entries disappear once their throwable is garbage collected.
 */
package app.util;

import androidx.fragment.app.r_2;

import references.ReferenceMultiMap;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressionTracker extends r_2 {
    public final ReferenceMultiMap suppressedMap = new ReferenceMultiMap(2);

    @Override
    public final void F(Throwable e, Throwable suppressed) {
        if (suppressed == e) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }

        ReferenceMultiMap map = suppressedMap;

        // drop entries whose throwables were garbage collected
        while (true) {
            Reference reference = ((ReferenceQueue) map.queue).poll();

            if (reference == null) {
                break;
            }

            ((ConcurrentHashMap) map.map).remove(reference);
        }

        // A lookup key needs no queue, and identity equality lets it match the stored key for the
        // same throwable.
        IdentityWeakReference key = new IdentityWeakReference(e, null);
        List list = (List) ((ConcurrentHashMap) map.map).get(key);

        if (list == null) {
            list = new Vector<>(2);
            // putIfAbsent keeps a single list when threads race, and the stored key registers with
            // the queue so that, once cleared, it is purged by the loop above.
            List existing = (List) ((ConcurrentHashMap) map.map).putIfAbsent(new IdentityWeakReference(e, (ReferenceQueue) map.queue), list);

            if (existing != null) {
                list = existing;
            }
        }

        list.add(suppressed);
    }
}
