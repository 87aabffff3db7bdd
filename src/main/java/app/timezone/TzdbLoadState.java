/*
 * Holds one static AtomicBoolean, initially false, that every thread reading or setting it shares.
 */
package app.timezone;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TzdbLoadState {

    public static final AtomicBoolean loaded = new AtomicBoolean();
}
