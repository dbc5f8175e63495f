/*
 * Maps offsets using a prefix, a suffix and a text. Every transformed offset maps to the text's
 * length, and an original offset maps to a value computed from the prefix and suffix lengths.
 */
package app.textformat;

import androidx.compose.ui.text.input.OffsetMapping;

import androidx.compose.ui.text.AnnotatedString;

public final class PrefixSuffixOffsetMapping implements OffsetMapping {
   public final String prefix;
   public final String suffix;
   public final AnnotatedString text;

   @Override
   public final int transformedToOriginal(int offset) {
      return this.text.length();
   }

   @Override
   public final int originalToTransformed(int offset) {
      // Offset 0, or a prefix shorter than 3, gives 0. Otherwise, for example, prefix length 5 and
      // suffix length 1 give 3.
      if (offset != 0) {
         String prefix = this.prefix;
         if (prefix.length() >= 3) {
            return prefix.length() - this.suffix.length() - 1;
         }
      }

      return 0;
   }

   public PrefixSuffixOffsetMapping(String prefix, String suffix, AnnotatedString text) {
      this.prefix = prefix;
      this.suffix = suffix;
      this.text = text;
   }
}
