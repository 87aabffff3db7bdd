/*
 * Consumer that ignores the value it receives. Unless silent is set, it turns
 * ApiCalls.useLiveServer off and repeats a lookup for the stored customer id and time range.
 */
package app.api;

import io.reactivex.functions.Consumer;

public final class SyncCallback implements Consumer {
    public final int variant;
    public final boolean silent;
    public final Long customerId;
    public final long startTime;
    public final long endTime;

    public SyncCallback(boolean silent, Long customerId, long startTime, long endTime, int variant) {
        this.variant = variant;
        this.silent = silent;
        this.customerId = customerId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void accept(Object it) {
        boolean silent = this.silent;
        Long customerId = this.customerId;
        long startTime = this.startTime;
        long endTime = this.endTime;
        if (!silent) {
            ApiCalls.useLiveServer = false;
            // Variant 0 calls getTable2 and any other value calls getUser2. FlaggedCallback makes
            // the same calls with the flag on.
            if (variant == 0) {
                ApiCalls.getTable2(customerId, startTime, endTime, true);
            } else {
                ApiCalls.getUser2(customerId, startTime, endTime, true);
            }
        }
    }
}
