package pricing;

import java.math.BigDecimal;

import app.model.AccountRecord;
import ui.ViewUtils;

/** The selling price of a product; a product without one costs zero. */
public final class Money {

    public static BigDecimal priceOf(AccountRecord item) {
        return ViewUtils.orZero(item.getPrice()).bigDecimalValue();
    }

    public static BigDecimal of(AccountRecord item) {
        return priceOf(item);
    }

    public static BigDecimal amountOf(AccountRecord item) {
        return priceOf(item);
    }

    public static BigDecimal getPrice(AccountRecord item) {
        return priceOf(item);
    }
}
