/*
 * Consumer that ignores its argument. Unless silent is set, it clears ApiCalls.useLiveServer and
 * runs one of twelve ApiCalls fetches, chosen by variant, for the stored start and end times.
 */
package app.api;

import io.reactivex.functions.Consumer;

public final class TimedCompletion implements Consumer {
    public final int variant;
    public final boolean silent;
    /**
     * startTime and endTime are passed unchanged to whichever fetch runs.
     */
    public final long startTime;
    public final long endTime;

    /**
     * variant is kept as given with no range check, since the switch default covers every other
     * value.
     */
    public TimedCompletion(boolean silent, long startTime, long endTime, int variant) {
        this.variant = variant;
        this.silent = silent;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    // On error, repeats the request picked by variant once with the server flag cleared
    @Override
    public final void accept(Object it) {
        boolean silent = this.silent;
        long startTime = this.startTime;
        long endTime = this.endTime;
        if (!silent) {
            // The flag is cleared before the switch so the chosen fetch already sees it. When
            // silent is true the flag is left untouched.
            ApiCalls.useLiveServer = false;
            // Example: variant 7 calls getNews2 and variant 10 calls getLoyaltyProgram, while 11
            // or -3 go to getRunningText2. Each call gets true as its last argument.
            switch (variant) {
                case 0:
                    ApiCalls.getCashRecapitulation2(startTime, endTime, true);
                    break;
                case 1:
                    ApiCalls.getPromotion2(startTime, endTime, true);
                    break;
                case 2:
                    ApiCalls.getCustomer2(startTime, endTime, true);
                    break;
                case 3:
                    ApiCalls.getOrder2(startTime, endTime, true);
                    break;
                case 4:
                    ApiCalls.getPaymentType2(startTime, endTime, true);
                    break;
                case 5:
                    ApiCalls.getTutorialArticle2(startTime, endTime, true);
                    break;
                case 6:
                    ApiCalls.getPriceGroup2(startTime, endTime, true);
                    break;
                case 7:
                    ApiCalls.getNews2(startTime, endTime, true);
                    break;
                case 8:
                    ApiCalls.getItem2(startTime, endTime, true);
                    break;
                case 9:
                    ApiCalls.getTutorialVideo2(startTime, endTime, true);
                    break;
                case 10:
                    ApiCalls.getLoyaltyProgram(startTime, endTime, true);
                    break;
                // Any variant outside 0 to 10, including a negative one, falls through to the
                // running text request.
                default:
                    ApiCalls.getRunningText2(startTime, endTime, true);
                    break;
            }
        }
    }
}
