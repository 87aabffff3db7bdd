package text;

/** The string helpers under the name some callers use. */
public final class TextHelper extends StringUtils {
}
