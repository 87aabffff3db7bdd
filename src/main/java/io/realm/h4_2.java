/*
 * Declares getters and setters for two Long and two String values, plus an AccountRecord and a
 * ProductGroup reference.
 */
package io.realm;

import app.model.AccountRecord;
import app.model.ProductGroup;

public interface h4_2 {
  ProductGroup B0();

  Long a();

  void a0(Long value);

  void b(Long value);

  void c(String value);

  AccountRecord c0();

  void c6(AccountRecord value);

  String d();

  Long h0();

  void o5(String value);

  void t1(ProductGroup value);

  String t7();
}
