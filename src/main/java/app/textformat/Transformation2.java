/*
 * Holds a formatted string, which may be null, and two index lists that map positions between
 * original and formatted text. equals, hashCode and toString each cover all three fields.
 */
package app.textformat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Transformation2 {
   public final String formatted;
   public final List originalToTransformed;
   public final List transformedToOriginal;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Transformation2)) {
         return false;
      } else {
         Transformation2 that = (Transformation2)other;
         if (!Intrinsics.areEqual(this.formatted, that.formatted)) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalToTransformed, that.originalToTransformed)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.transformedToOriginal, that.transformedToOriginal);
         }
      }
   }

   @Override
   public final int hashCode() {
      String formatted = this.formatted;
      int formattedHash;
      // A null formatted string hashes to 0 instead of being dereferenced, while both lists are
      // dereferenced directly.
      if (formatted == null) {
         formattedHash = 0;
      } else {
         formattedHash = formatted.hashCode();
      }

      return ((formattedHash * 31 + this.originalToTransformed.hashCode()) * 31 + this.transformedToOriginal.hashCode());
   }

   @Override
   public final String toString() {
      // The output starts with the label Transformation( followed by each field.
      StringBuilder builder = new StringBuilder("Transformation(formatted=");
      builder.append(this.formatted);
      builder.append(", originalToTransformed=");
      builder.append(this.originalToTransformed);
      builder.append(", transformedToOriginal=");
      builder.append(this.transformedToOriginal);
      builder.append(')');
      return builder.toString();
   }

   /**
    * The lists are stored by reference, so later changes to them show through this object and its
    * offset mapping.
    */
   public Transformation2(String formatted, ArrayList originalToTransformed, ArrayList transformedToOriginal) {
      this.formatted = formatted;
      this.originalToTransformed = originalToTransformed;
      this.transformedToOriginal = transformedToOriginal;
   }
}
