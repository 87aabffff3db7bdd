package io.realm;

import org.bson.types.Decimal128;
import app.model2.OrderItem;

/**
 * Accessors that Payment implements.
 */
public interface f5_2 {
    /**
     * Eight adjacent pairs, each a no-argument method returning a type and a void method taking
     * it: three Long, two Decimal128, one String, two OrderItem.
     */
    Long a();
    void b(Long id);
    void m6(Decimal128 fee);
    Decimal128 q7();
    Long i();
    void j(Long temporaryId);
    Long k();
    void l(Long serverId);
    String C2();
    void W4(String referenceNumber);
    Decimal128 g();
    void h(Decimal128 amount);
    OrderItem e();
    void e5(OrderItem type);
    OrderItem c7();
    void A4(OrderItem value);
}
