package split;

import payment.PaymentItem;

/** A payment as the split-payment list shows it: its name and amount. */
public final class PaymentShare extends PaymentItem {
    public String name;
}
