package util;

/** The date and amount helpers under the name the promotion list uses. */
public final class AppUtils extends dex.loader.DateUtils {
}
