package time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import format.DateFormats;

/**
 * A calendar day in the device's time zone, kept as days since 1970-01-01. The instance from
 * getInstance() answers questions about the system clock.
 */
public final class QueueNumberHelper {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final QueueNumberHelper CLOCK = new QueueNumberHelper(0);
    public final long epochDay;

    private QueueNumberHelper(long epochDay) {
        this.epochDay = epochDay;
    }

    public static QueueNumberHelper getInstance() {
        return CLOCK;
    }

    /** The day of the given moment in the device's time zone. */
    public static QueueNumberHelper toInstant(long millis) {
        return new QueueNumberHelper(Math.floorDiv(millis + TimeZone.getDefault().getOffset(millis), DAY));
    }

    public static QueueNumberHelper now() {
        return toInstant(System.currentTimeMillis());
    }

    public static QueueNumberHelper today() {
        return now();
    }

    public static QueueNumberHelper of(Long epochDay) {
        return new QueueNumberHelper(epochDay);
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }

    /** Today as days since 1970-01-01, the form the last-taken queue number date is stored in. */
    public Long getLastNumber() {
        return now().epochDay;
    }

    public boolean isSameDay(QueueNumberHelper day) {
        return now().equals(day);
    }

    public boolean isSame(QueueNumberHelper day) {
        return equals(day);
    }

    public QueueNumberHelper subtractDays(long days) {
        return new QueueNumberHelper(now().epochDay - days);
    }

    /** True when this day is not later than day. */
    public boolean isWithin(QueueNumberHelper day) {
        return day != null && epochDay <= day.epochDay;
    }

    /** Midnight at the start of this day in the device's time zone. */
    public Date toDate() {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(epochDay * DAY);
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        return local.getTime();
    }

    public String format(DateFormats formats) {
        return new SimpleDateFormat(formats.pattern).format(toDate());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QueueNumberHelper && ((QueueNumberHelper) other).epochDay == epochDay;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(epochDay);
    }
}
