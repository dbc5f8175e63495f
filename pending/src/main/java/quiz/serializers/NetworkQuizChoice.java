/*
 * Holds one answer choice of a quiz question: its number, text, optional image and whether it is
 * the correct one. The masked constructor takes each field from its argument only when the
 * matching presence bit is set, and otherwise from a default. equals, hashCode and toString cover
 * the four fields in one order: no, content, contentImage, isCorrect.
 */
package quiz.serializers;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import com.bumptech.glide.e_2;
import serialization.Serializable;

@Serializable
public final class NetworkQuizChoice {
   public static final NetworkQuizChoiceCompanion Companion = new NetworkQuizChoiceCompanion();
   public final String content;
   public final String contentImage;
   public final boolean isCorrect;
   public final long no;

   /**
    * Bits map as 1 no, 2 content, 4 contentImage, 8 isCorrect. For example, mask 10 keeps content
    * and isCorrect and resets no to 0 and contentImage to "".
    */
   public NetworkQuizChoice(int mask, long no, String content, String contentImage, boolean isCorrect) {
      if ((mask & 0) != 0) {
         e_2.V0(mask, 0, NetworkQuizChoiceSerializer.descriptor);
         throw null;
      } else {
         this.no = (mask & 1) == 0 ? 0L : no;
         if ((mask & 2) == 0) {
            this.content = "";
         } else {
            this.content = content;
         }

         if ((mask & 4) == 0) {
            this.contentImage = "";
         } else {
            this.contentImage = contentImage;
         }

         if ((mask & 8) == 0) {
            this.isCorrect = false;
         } else {
            this.isCorrect = isCorrect;
         }

      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkQuizChoice)) {
         return false;
      } else {
         NetworkQuizChoice choice = (NetworkQuizChoice)other;
         if (this.no != choice.no) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.content, choice.content)) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.contentImage, choice.contentImage)) {
            return false;
         } else {
            return this.isCorrect == choice.isCorrect;
         }
      }
   }

   @Override
   public final int hashCode() {
      long no = this.no;
      // no is folded by XOR of its high and low 32 bits and multiplied by 31, then content and
      // contentImage are chained in with multiplier 31. isCorrect adds 1 or 0 at the end with no
      // further multiply.
      int hash = ComposeUtils.hashStringCombine(this.contentImage, ComposeUtils.hashStringCombine(this.content, (int)(no ^ no >>> 32) * 31, 31), 31);
      int correct = this.isCorrect ? 1 : 0;
      return hash + correct;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NetworkQuizChoice(no=");
      builder.append(this.no);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", contentImage=");
      builder.append(this.contentImage);
      builder.append(", isCorrect=");
      // isCorrect and the closing parenthesis are appended by ComposeUtils.appendBooleanAndString,
      // whose result is returned.
      return ComposeUtils.appendBooleanAndString(builder, this.isCorrect, ")");
   }
}
