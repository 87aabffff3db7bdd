/*
 * Holds a shared zero-length String array and a null-safe check that an object array has at least
 * one element.
 */
package util;

/** Array helpers. */
public final class ArrayUtils {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    public static boolean isNotEmpty(Object[] array) {
        return array != null && array.length > 0;
    }
}
