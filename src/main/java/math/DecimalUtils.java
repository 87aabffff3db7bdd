package math;

import org.bson.types.Decimal128;

import dex.loader.DateUtils;
import ui.ViewUtils;

/** The BigDecimal helpers, and Decimal128 read as zero when missing. */
public final class DecimalUtils extends DateUtils {

    public static Decimal128 orZero(Decimal128 value) {
        return ViewUtils.orZero(value);
    }
}
