/*
 * Declares getters and setters for two Long, one String and two Decimal128 values.
 */
package io.realm;

import org.bson.types.Decimal128;

public interface h3_2 {
  void B(Decimal128 value);

  void K0(String value);

  Long a();

  void b(Long value);

  void e0(Long value);

  void i6(Decimal128 value);

  Long j0();

  String k1();

  Decimal128 u();

  Decimal128 x6();
}
