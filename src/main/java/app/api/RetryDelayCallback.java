/*
 * Maps a fixed mode to one ApiCalls fetch method and calls it again when the callback belongs to a
 * first attempt. Before the call it sets ApiCalls.useLiveServer to true. It passes the stored
 * elapsedMillis and intervalMillis and a final true. When isRetry is set, accept does nothing in
 * any mode, and the throwable it receives never affects the choice.
 */
package app.api;

import io.reactivex.functions.Consumer;

final public class RetryDelayCallback implements Consumer {

    /**
     * False marks a first attempt; true makes every branch skip its call.
     */
    public final boolean isRetry;
    /**
     * Passed unchanged, together with intervalMillis, to the repeated call; this class reads
     * neither value otherwise.
     */
    public final long elapsedMillis;
    public final long intervalMillis;
    /**
     * Modes 0 to 10 each select a named method. Any other value, such as 11 or -1, falls to
     * getRunningText2.
     */
    public final int mode;

    public RetryDelayCallback(boolean isRetry, long elapsedMillis, long intervalMillis, int mode) {
        this.isRetry = isRetry;
        this.elapsedMillis = elapsedMillis;
        this.intervalMillis = intervalMillis;
        this.mode = mode;
    }

    // On error, a first attempt is repeated once with the retry flag set.
    @Override
    public void accept(Object throwable) {
        // The throwable is never read, so every error type is treated the same way.
        switch (mode) {
            case 0: {
                if (!this.isRetry) {
                    // This static flag is shared with every ApiCalls caller. It is set before the
                    // call, so the repeated sync starts with it already true.
                    ApiCalls.useLiveServer = true;
                    ApiCalls.getCashRecapitulation2(this.elapsedMillis, this.intervalMillis, true);
                    // This return has the same effect as the break used by the other branches.
                    return;
                }
                break;
            }
            case 1: {
                if (!this.isRetry) {
                    // Each branch sets the shared flag before its call, as case 0 does.
                    ApiCalls.useLiveServer = true;
                    ApiCalls.getPromotion2(this.elapsedMillis, this.intervalMillis, true);
                }
                break;
            }
            case 2: {
                if (!this.isRetry) {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.getCustomer2(this.elapsedMillis, this.intervalMillis, true);
                }
                break;
            }
            case 3: {
                if (!this.isRetry) {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.getOrder2(this.elapsedMillis, this.intervalMillis, true);
                }
                break;
            }
            case 4: {
                if (!this.isRetry) {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.getPaymentType2(this.elapsedMillis, this.intervalMillis, true);
                }
                break;
            }
            case 5: {
                if (!this.isRetry) {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.getTutorialArticle2(this.elapsedMillis, this.intervalMillis, true);
                }
                break;
            }
            case 6: {
                if (!this.isRetry) {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.getPriceGroup2(this.elapsedMillis, this.intervalMillis, true);
                }
                break;
            }
            case 7: {
                if (!this.isRetry) {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.getNews2(this.elapsedMillis, this.intervalMillis, true);
                }
                break;
            }
            case 8: {
                if (!this.isRetry) {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.getItem2(this.elapsedMillis, this.intervalMillis, true);
                }
                break;
            }
            case 9: {
                if (!this.isRetry) {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.getTutorialVideo2(this.elapsedMillis, this.intervalMillis, true);
                }
                break;
            }
            case 10: {
                if (!this.isRetry) {
                    ApiCalls.useLiveServer = true;
                    // This branch calls getLoyaltyProgram, while every other branch calls a method
                    // ending in 2.
                    ApiCalls.getLoyaltyProgram(this.elapsedMillis, this.intervalMillis, true);
                }
                break;
            }
            default: {
                if (!this.isRetry) {
                    ApiCalls.useLiveServer = true;
                    ApiCalls.getRunningText2(this.elapsedMillis, this.intervalMillis, true);
                }
                break;
            }
        }
    }
}
