/*
 * Weak reference to a throwable that works as a hash key by identity: two instances are equal when
 * their referents are the same object, regardless of the throwable's own equals.
 */
package app.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public IdentityWeakReference(Throwable e, ReferenceQueue<Throwable> queue) {
        super(e, queue);
        Objects.requireNonNull(e, "The referent cannot be null");
        // Cached at construction so the hash stays fixed after the referent is cleared, and the
        // entry can still be located for removal.
        hash = System.identityHashCode(e);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj == null) || (obj.getClass() != IdentityWeakReference.class)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        final IdentityWeakReference ref = (IdentityWeakReference) obj;

        return (this.hash == ref.hash) && (this.get() == ref.get());
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    public final int hash;
}
