/*
 * Converts each h0_2 argument to a long through its a(), then passes the array, key path mapping
 * and field name to TableQuery.n; if any element fails, the query is never touched.
 */
package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

public final class i0_2 {

    public final void a(TableQuery query, OsKeyPathMapping mapping, String fieldName, h0_2... args) {
        long[] nativeArray = new long[args.length];

        // Unmanaged objects cannot supply a key and fail with IllegalStateException.
        try {
            for (int i = 0; i < args.length; i++) {
                nativeArray[i] = args[i].a();
            }
        } catch (IllegalStateException e) {
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }
        query.n(mapping, fieldName, nativeArray);
    }
}
