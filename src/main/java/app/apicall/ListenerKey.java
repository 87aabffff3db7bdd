/*
 * Key looked up in a ClientApiRecord's listeners map; equals returns true for the same instance
 * and false for any object that is not a ListenerKey.
 */
package app.apicall;

import java.util.Objects;

public final class ListenerKey<L> {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListenerKey) {
            Objects.requireNonNull((ListenerKey) obj);
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
