package common;

/** Null-safe equality under the name some callers use. */
public final class EqualityUtils extends util.ObjectUtils {
}
