/*
 * Declares realmGet$/realmSet$ pairs for these fields: Long id, temporaryId and serverId; a String
 * referenceNumber; Decimal128 amount and orderAmount; and two OrderItem links, type and refund.
 * All are boxed or object types, so each can carry null.
 */
package io.realm;

import app.model2.OrderItem;

import org.bson.types.Decimal128;

public interface OrderPaymentModelInterface {
    void realmSet$refund(OrderItem value);

    String realmGet$referenceNumber();

    void realmSet$referenceNumber(String value);

    Long realmGet$id();

    void realmSet$id(Long value);


    OrderItem realmGet$refund();

    OrderItem realmGet$type();
    void realmSet$type(OrderItem value);

    Decimal128 realmGet$amount();

    void realmSet$amount(Decimal128 value);

    Long realmGet$temporaryId();

    void realmSet$temporaryId(Long value);

    Long realmGet$serverId();

    void realmSet$serverId(Long value);

    void realmSet$orderAmount(Decimal128 value);

    Decimal128 realmGet$orderAmount();
}
