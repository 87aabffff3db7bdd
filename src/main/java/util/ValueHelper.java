package util;

import java.math.BigDecimal;
import java.util.Date;

import dex.loader.DateUtils;
import time.QueueNumberHelper;

/** Amount checks and the day of a date, as the quantity editor and member form use them. */
public final class ValueHelper {

    public static boolean isEqual(BigDecimal a, BigDecimal b) {
        return DateUtils.isEqual(a, b);
    }

    public static boolean isEmpty(BigDecimal value) {
        return DateUtils.isEmpty(value);
    }

    /** The calendar day of date. */
    public static QueueNumberHelper formatDate(Date date) {
        return DateUtils.toDay(date);
    }
}
