package payment;

/** A payment added on the split-payment screen. */
public final class SplitPaymentItem extends PaymentItem {
}
