/*
 * Counts the days between two QueueNumberHelper values by subtracting their epochDay fields, then
 * converts that count to the TimeUnit a caller asks for.
 */
package datetime;

import java.util.concurrent.TimeUnit;

import time.QueueNumberHelper;

/** The span from one day to another. */
public final class DateRange {
    private final long days;

    private DateRange(long days) {
        this.days = days;
    }

    public static DateRange between(QueueNumberHelper from, QueueNumberHelper to) {
        // Negative when to comes before from.
        return new DateRange(to.epochDay - from.epochDay);
    }

    public long get(TimeUnit unit) {
        // For example, 2 days read as HOURS gives 48.
        return unit.convert(days, TimeUnit.DAYS);
    }
}
