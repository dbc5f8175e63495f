/*
 * Describes a quiz question's type: an id, a name, a question kind and a choice kind. The masked
 * constructor and the no-argument constructor give absent fields the same defaults: id 0, name "",
 * question type Text and choice type MultipleChoice. equals, hashCode and toString cover the
 * fields in the order id, name, questionType, choiceType.
 */
package quiz.serializers;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import com.bumptech.glide.e_2;
import serialization.Serializable;

@Serializable
public final class NetworkQuizTypeInfo {
   public static final SerializerHolder1 Companion = new SerializerHolder1();
   public final NetworkQuizChoiceType choiceType;
   public final long id;
   public final String name;
   public final NetworkQuizQuestionType questionType;

   /**
    * Bits map as 1 id, 2 name, 4 questionType, 8 choiceType. For example, with mask 3 any passed
    * questionType and choiceType are ignored and replaced by Text and MultipleChoice.
    */
   public NetworkQuizTypeInfo(int mask, long id, String name, NetworkQuizQuestionType questionType, NetworkQuizChoiceType choiceType) {
      if ((mask & 0) != 0) {
         e_2.V0(mask, 0, NetworkQuizTypeInfoSerializer.descriptor);
         throw null;
      } else {
         this.id = (mask & 1) == 0 ? 0L : id;
         if ((mask & 2) == 0) {
            this.name = "";
         } else {
            this.name = name;
         }

         if ((mask & 4) == 0) {
            this.questionType = NetworkQuizQuestionType.Text;
         } else {
            this.questionType = questionType;
         }

         if ((mask & 8) == 0) {
            this.choiceType = NetworkQuizChoiceType.MultipleChoice;
         } else {
            this.choiceType = choiceType;
         }

      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkQuizTypeInfo)) {
         return false;
      } else {
         NetworkQuizTypeInfo info = (NetworkQuizTypeInfo)other;
         if (this.id != info.id) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.name, info.name)) {
            return false;
         } else if (this.questionType != info.questionType) {
            return false;
         } else {
            return this.choiceType == info.choiceType;
         }
      }
   }

   @Override
   public final int hashCode() {
      long id = this.id;
      // Folds id, chains name with multiplier 31, adds questionType's hash, multiplies by 31 and
      // adds choiceType's hash. Both kinds are dereferenced, so neither may be null.
      return this.choiceType.hashCode() + (this.questionType.hashCode() + ComposeUtils.hashStringCombine(this.name, (int)(id ^ id >>> 32) * 31, 31)) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NetworkQuizTypeInfo(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", questionType=");
      builder.append(this.questionType);
      builder.append(", choiceType=");
      builder.append(this.choiceType);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Equivalent to the masked constructor with mask 0.
    */
   public NetworkQuizTypeInfo() {
      NetworkQuizQuestionType questionType = NetworkQuizQuestionType.Text;
      NetworkQuizChoiceType choiceType = NetworkQuizChoiceType.MultipleChoice;
      this.id = 0L;
      this.name = "";
      this.questionType = questionType;
      this.choiceType = choiceType;
   }
}
