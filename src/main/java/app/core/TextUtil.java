package app.core;

/** The string helpers under the name some callers use. */
public final class TextUtil extends text.StringUtils {
}
