package receipt;

/** Told when a payment is done. */
public interface PaymentDoneCallback {

    void onResult(Object result);
}
