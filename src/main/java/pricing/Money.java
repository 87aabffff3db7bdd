package pricing;

import java.math.BigDecimal;

import app.model.AccountRecord;
import app.model.AmountRecord;
import app.model2.Order;
import ui.ViewUtils;

/**
 * The selling price of a product on the current order's channel: the channel's own price when the
 * product has one there, otherwise its base price; a product without one costs zero.
 */
public final class Money {

    public static BigDecimal priceOf(AccountRecord item) {
        Order order = item.getRealm() == null ? null
                : item.getRealm().where(Order.class).equalTo("current", Boolean.TRUE).findFirst();
        if (order != null && order.getChannelId() != null) {
            for (AmountRecord channel : item.getChannels()) {
                if (channel.getChannelId() == order.getChannelId() && channel.price != null) {
                    return channel.price.bigDecimalValue();
                }
            }
        }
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
