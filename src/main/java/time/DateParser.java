package time;

import java.util.Calendar;
import java.util.Date;

import org.threeten.bp.LocalDateTime;

/**
 * A moment in time (milliseconds since 1970-01-01 UTC).
 */
public final class DateParser {
    public final long time;

    public DateParser(long time) {
        this.time = time;
    }

    /** The current local date and time, the form requests carry it in. */
    public static LocalDateTime now() {
        return LocalDateTime.now();
    }

    /** The first (START, START_OF_DAY) or last (END, END_OF_DAY) millisecond of day; null gives null. */
    public static DateParser of(QueueNumberHelper day, DateFormatType type) {
        if (day == null) {
            return null;
        }
        Date start = day.toDate();
        if (type == DateFormatType.END || type == DateFormatType.END_OF_DAY) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(start);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            return new DateParser(calendar.getTimeInMillis() - 1);
        }
        return new DateParser(start.getTime());
    }

    public static DateParser parse(QueueNumberHelper day, DateFormatType type) {
        return of(day, type);
    }

    /** The same time of day one day earlier. */
    public DateParser previous() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return new DateParser(calendar.getTimeInMillis());
    }

    public Date toDate() {
        return new Date(time);
    }
}
