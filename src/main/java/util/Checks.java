package util;

/** The amount checks under the name the currency formatter uses. */
public final class Checks extends dex.loader.DateUtils {
}
