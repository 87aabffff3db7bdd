/*
 * Function returning the part of the held sequence covered by a given IntRange, both ends
 * inclusive, e.g. range 1..3 of "hello" gives "ell".
 */
package text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class RangeLookupLambda extends Lambda implements Function1 {
   public final CharSequence sequence;

   public RangeLookupLambda(CharSequence sequence) {
      super(1);
      this.sequence = sequence;
   }

   @Override
   public final Object invoke(Object range) {
      // Any argument that isn't an IntRange throws ClassCastException here.
      IntRange it = (IntRange) range;
      // A null range passes the cast but fails here with an exception before any substring is
      // taken.
      Intrinsics.checkNotNullParameter(it, "it");
      return StringsKt.substring(this.sequence, it);
   }
}
