/*
 * Declares a getter and a setter for each of a Long, a boolean and a byte array value.
 */
package io.realm;

public interface h1_2 {
  void A(byte[] value);

  boolean P4();

  void Z7(boolean value);

  Long a();

  void b(Long value);

  byte[] o();
}
