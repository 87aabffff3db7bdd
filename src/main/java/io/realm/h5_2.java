/*
 * Declares getters and setters for a Long, a String and a PaymentTypeModel value.
 */
package io.realm;

import app.model.PaymentTypeModel;

public interface h5_2 {
  void A7(PaymentTypeModel value);

  Long a();

  void b(Long value);

  void c(String value);

  String d();

  PaymentTypeModel e();
}
