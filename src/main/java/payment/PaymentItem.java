package payment;

import java.io.Serializable;
import java.math.BigDecimal;

/** One payment of an order paid in parts. */
public class PaymentItem implements Serializable {
    public Long paymentTypeId;
    public String paymentTypeName;
    public BigDecimal amount;
    public BigDecimal orderAmount;
    public String referenceNumber;
}
