/*
 * Declares getter and setter methods for one Long and one Decimal128 value.
 */
package io.realm;

import org.bson.types.Decimal128;

public interface h2_2 {
  Long a();

  void b(Long value);

  Decimal128 w();

  void x(Decimal128 value);
}
