/*
 * Serves as the NULL-kind value of j0_2: its native form is a new, empty NativeRealmAny, its text
 * is "null", and d returns null for any requested type.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class y_2 extends j0_2 {
   public y_2() {
      super(h0_2.a_2.NULL);
   }

   public y_2(NativeRealmAny nativeRealmAny) {
      super(h0_2.a_2.NULL, nativeRealmAny);
   }

   @Override
   public final NativeRealmAny a() {
      return new NativeRealmAny();
   }

   @Override
   public final String toString() {
      return "null";
   }

   /**
    * Any two y_2 instances are equal, since none carries a value.
    */
   @Override
   public final boolean equals(Object other) {
      return other != null && y_2.class.equals(other.getClass());
   }

   @Override
   public final int hashCode() {
      return super.hashCode();
   }

   @Override
   public final <T> T d(Class<T> type) {
      return null;
   }
}
