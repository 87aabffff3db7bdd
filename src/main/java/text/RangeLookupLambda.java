package text;

import db.h;

public final class RangeLookupLambda extends cb.d implements bb.b_2 {
   public final CharSequence sequence;

   public RangeLookupLambda(CharSequence sequence) {
      super(1);
      this.sequence = sequence;
   }

   @Override
   public final Object invoke(Object range) {
      // Any argument that isn't an h throws ClassCastException here.
      h it = (h) range;
      n1.a_2.h(it, "it");
      return gb.g_2.I(this.sequence, it);
   }
}
