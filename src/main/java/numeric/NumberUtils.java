package numeric;

/** The BigDecimal helpers under the name the print code uses. */
public final class NumberUtils extends dex.loader.DateUtils {
}
