/*
 * Consumer that ignores the value it receives. Unless silent is set, it turns
 * ApiCalls.useLiveServer on and repeats a lookup for the stored customer id and start and end
 * times.
 */
package app.api;

import io.reactivex.functions.Consumer;

public final class FlaggedCallback implements Consumer {
    public final int variant;
    public final boolean silent;
    public final Long customerId;
    public final long startTime;
    public final long endTime;

    public FlaggedCallback(boolean silent, Long customerId, long startTime, long endTime, int variant) {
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
            ApiCalls.useLiveServer = true;
            // Variant 0 goes to getTable2 and any other value to getUser2. The flag is set first
            // so it is already in place when either call runs.
            if (variant == 0) {
                ApiCalls.getTable2(customerId, startTime, endTime, true);
            } else {
                ApiCalls.getUser2(customerId, startTime, endTime, true);
            }
        }
    }
}
