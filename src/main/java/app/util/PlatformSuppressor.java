/*
 * Implements F by passing both throwables to Throwable.addSuppressed directly.
 */
package app.util;

import androidx.fragment.app.r_2;

public final class PlatformSuppressor extends r_2 {
    @Override
    public final void F(Throwable e, Throwable suppressed) {
        e.addSuppressed(suppressed);
    }
}
