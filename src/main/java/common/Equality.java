package common;

/** Null-safe equality under the name the transaction code uses. */
public final class Equality extends util.ObjectUtils {
}
