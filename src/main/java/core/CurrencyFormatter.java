package core;

import java.math.BigDecimal;

import app.core.CurrencyFormat;

/** Currency formatting under the name the print code uses. */
public final class CurrencyFormatter {

    public static String format(BigDecimal value, boolean withPrefix) {
        return CurrencyFormat.formatCurrency(value, withPrefix);
    }
}
