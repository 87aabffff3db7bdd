package util;

/** Null-safe equality: two nulls are equal. */
public class ObjectUtils {

    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static boolean areEqual(Object a, Object b) {
        return objectsEqual(a, b);
    }
}
