/*
 * Static helpers of three kinds: BigDecimal arithmetic and comparisons that read a null operand as
 * zero through orZero, a network check, and conversions between java.util.Date, epoch
 * milliseconds, LocalDateTime, DateParser and QueueNumberHelper. Many methods are aliases that
 * forward to one core method (orZero, compare, format, toDate), so changing a core method changes
 * every alias that calls it. Comparisons go through compareTo, so scale is ignored and 1.0 equals
 * 1.00. The date methods return null for a null input.
 */
package dex.loader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import time.DateParser;
import time.QueueNumberHelper;

/**
 * BigDecimal arithmetic (a null operand counts as zero) and conversions between the date types of
 * requests, responses and Realm.
 */
public class DateUtils {

    /**
     * Each arithmetic and comparison helper routes its operands through this, so a null and a zero
     * give the same result; for example, add(null, 5) is 5.
     */
    private static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    public static BigDecimal add(BigDecimal a, BigDecimal b) {
        return orZero(a).add(orZero(b));
    }

    public static BigDecimal sum(BigDecimal a, BigDecimal b) {
        return add(a, b);
    }

    public static BigDecimal subtract(BigDecimal a, BigDecimal b) {
        return orZero(a).subtract(orZero(b));
    }

    public static BigDecimal multiply(BigDecimal a, BigDecimal b) {
        return orZero(a).multiply(orZero(b));
    }

    /** a / b to two decimals, rounded away from zero as the callers round with setScale. */
    public static BigDecimal divide(BigDecimal a, BigDecimal b) {
        // Only the dividend is defaulted. A null divisor makes BigDecimal throw
        // NullPointerException, and a zero divisor makes it throw ArithmeticException. For
        // example, 10 / 3 gives 3.34, because UP rounds any dropped digit away from zero.
        return orZero(a).divide(b, 2, RoundingMode.UP);
    }

    /** percent % of value. */
    public static BigDecimal percentOf(BigDecimal percent, BigDecimal value) {
        // Multiplies before dividing, so rounding happens only once: percentOf(10, 33.33) is
        // 333.30 / 100 = 3.3330, which rounds up to 3.34.
        return divide(multiply(percent, value), BigDecimal.valueOf(100));
    }

    /**
     * compareTo ignores scale, and a null operand compares as zero, so isZero(null) is true and
     * isEqual(null, 0.00) is true.
     */
    private static int compare(BigDecimal a, BigDecimal b) {
        return orZero(a).compareTo(orZero(b));
    }

    public static boolean isPositive(BigDecimal value) {
        return compare(value, BigDecimal.ZERO) > 0;
    }

    /**
     * Only strictly positive values pass; zero, negatives and null all fail.
     */
    public static boolean isValidAmount(BigDecimal value) {
        return isPositive(value);
    }

    public static boolean isNegative(BigDecimal value) {
        return compare(value, BigDecimal.ZERO) < 0;
    }

    public static boolean isZero(BigDecimal value) {
        return compare(value, BigDecimal.ZERO) == 0;
    }

    public static boolean isEmpty(BigDecimal value) {
        return isZero(value);
    }

    public static boolean isEmpty(java.util.Collection<?> values) {
        return values == null || values.isEmpty();
    }

    /**
     * This and the next four methods are true for any nonzero value, negatives included, and false
     * for null because null counts as zero.
     */
    public static boolean isNonZero(BigDecimal value) {
        return !isZero(value);
    }

    public static boolean isNotZero(BigDecimal value) {
        return !isZero(value);
    }

    public static boolean hasValue(BigDecimal value) {
        return !isZero(value);
    }

    public static boolean isPresent(BigDecimal value) {
        return !isZero(value);
    }

    public static boolean isValid(BigDecimal value) {
        return !isZero(value);
    }

    public static boolean isEqual(BigDecimal a, BigDecimal b) {
        return compare(a, b) == 0;
    }

    public static boolean isSame(BigDecimal a, BigDecimal b) {
        return compare(a, b) == 0;
    }

    public static boolean isGreaterThan(BigDecimal a, BigDecimal b) {
        return compare(a, b) > 0;
    }

    public static boolean greaterThan(BigDecimal a, BigDecimal b) {
        return compare(a, b) > 0;
    }

    public static boolean isGreaterOrEqual(BigDecimal a, BigDecimal b) {
        return compare(a, b) >= 0;
    }

    public static boolean isLessThan(BigDecimal a, BigDecimal b) {
        return compare(a, b) < 0;
    }

    /** True while value is below limit, so one more unit still fits. */
    public static boolean canAdd(BigDecimal value, BigDecimal limit) {
        return compare(value, limit) < 0;
    }

    public static boolean isLessOrEqual(BigDecimal a, BigDecimal b) {
        return compare(a, b) <= 0;
    }

    public static boolean lessOrEqual(BigDecimal a, BigDecimal b) {
        return compare(a, b) <= 0;
    }

    public static boolean isLessThanOrEqual(BigDecimal a, BigDecimal b) {
        return compare(a, b) <= 0;
    }

    /**
     * Returns false when the system gives no ConnectivityManager or no active network. Calling
     * getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /* Dates. A null date gives null. */

    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat is built on each call, in the default locale and time zone, so
        // calls from different threads never share one formatter.
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static String format(Date date) {
        return format(date, "dd/MM/yyyy HH:mm");
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(Date date) {
        return format(date, "dd/MM/yyyy");
    }

    public static String formatTime(Date date) {
        return format(date, "HH:mm");
    }

    public static String formatDateTime(Date date) {
        return format(date, "dd/MM/yyyy HH:mm");
    }

    public static Date normalize(Date date) {
        return date;
    }

    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }

    public static Date toDate(DateParser date) {
        return date == null ? null : date.toDate();
    }

    public static Date toDate(QueueNumberHelper day) {
        return day == null ? null : day.toDate();
    }

    public static Date toDate(LocalDateTime dateTime) {
        // Attaches the system default zone, so the same LocalDateTime maps to different instants
        // on devices set to different zones. The threetenbp DateTimeUtils then turns the Instant
        // into a Date.
        return dateTime == null ? null : DateTimeUtils.toDate(dateTime.atZone(ZoneId.systemDefault()).toInstant());
    }

    public static Date parseDate(QueueNumberHelper day) {
        return toDate(day);
    }

    public static Date parseDate(LocalDateTime dateTime) {
        return toDate(dateTime);
    }

    public static Date toDateTime(LocalDateTime dateTime) {
        return toDate(dateTime);
    }

    public static Date toDateTime(QueueNumberHelper day) {
        return toDate(day);
    }

    public static Date startOfDay(QueueNumberHelper day) {
        return toDate(day);
    }

    public static QueueNumberHelper toDay(Date date) {
        return date == null ? null : QueueNumberHelper.toInstant(date.getTime());
    }

    public static DateParser toDateParser(Date date) {
        return date == null ? null : new DateParser(date.getTime());
    }

    public static DateParser fromDate(Date date) {
        return toDateParser(date);
    }

    public static LocalDateTime formatTimestamp(Long millis) {
        // Reads the milliseconds in the system default zone, mirroring toDate(LocalDateTime) on
        // the same device.
        return millis == null ? null : LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    public static LocalDateTime toRequestDate(Long millis) {
        return formatTimestamp(millis);
    }
}
