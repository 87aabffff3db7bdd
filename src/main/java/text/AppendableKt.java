/*
 * Appends one element to an Appendable, through the transform when one is given and otherwise as
 * the element's own text; IOException from append propagates.
 */
package text;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public class AppendableKt extends StringsBase {
   public static final void appendElement(Appendable appendable, Object element, Function1 transform) throws IOException {
      CharSequence sequence;
      if (transform != null) {
         appendable.append((CharSequence) transform.invoke(element));
      } else {
         // Null and CharSequence elements take the else branch and are appended as they are; a
         // Character goes in as a single char, any other object via String.valueOf.
         if (element != null ? !(element instanceof CharSequence) : false) {
            if (element instanceof Character) {
               appendable.append(((Character) element).charValue());
               return;
            }

            sequence = String.valueOf(element);
         } else {
            sequence = (CharSequence) element;
         }

         appendable.append(sequence);
      }
   }
}
