/*
 * Holds one quiz question: its number, title, body text, optional image, the examiner's nickname,
 * its type description and the list of answer choices. The masked constructor takes one presence
 * bit per field and substitutes a default for each absent one. childSerializers supplies the
 * nested list serializer that choices needs. equals, hashCode and toString visit the fields in the
 * order no, title, content, contentImage, examinerNickName, type, choices, which is also the bit
 * order.
 */
package quiz.serializers;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import collections.EmptyList;
import com.bumptech.glide.e_2;
import internal.ArrayListSerializer;
import java.util.List;
import serialization.KSerializer;
import serialization.Serializable;

@Serializable
public final class NetworkQuizItem {
   public static final NetworkQuizItemCompanion Companion = new NetworkQuizItemCompanion();
   /**
    * One slot per field in bit order. Only slot 6, choices, holds an explicit serializer: a list
    * serializer built over NetworkQuizChoiceSerializer.INSTANCE. The other six slots are null.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, null, new ArrayListSerializer(NetworkQuizChoiceSerializer.INSTANCE, 0)};
   public final List choices;
   public final String content;
   public final String contentImage;
   public final String examinerNickName;
   public final long no;
   public final String title;
   public final NetworkQuizTypeInfo type;

   /**
    * Bits map as 1 no, 2 title, 4 content, 8 contentImage, 16 examinerNickName, 32 type, 64
    * choices. With mask 64 only choices is taken, and the item gets no 0, empty strings and a
    * default NetworkQuizTypeInfo.
    */
   public NetworkQuizItem(int mask, long no, String title, String content, String contentImage, String examinerNickName, NetworkQuizTypeInfo type, List choices) {
      if ((mask & 0) != 0) {
         e_2.V0(mask, 0, NetworkQuizItemSerializer.descriptor);
         throw null;
      } else {
         this.no = (mask & 1) == 0 ? 0L : no;
         if ((mask & 2) == 0) {
            this.title = "";
         } else {
            this.title = title;
         }

         if ((mask & 4) == 0) {
            this.content = "";
         } else {
            this.content = content;
         }

         if ((mask & 8) == 0) {
            this.contentImage = "";
         } else {
            this.contentImage = contentImage;
         }

         if ((mask & 16) == 0) {
            this.examinerNickName = "";
         } else {
            this.examinerNickName = examinerNickName;
         }

         if ((mask & 32) == 0) {
            this.type = new NetworkQuizTypeInfo();
         } else {
            this.type = type;
         }

         if ((mask & 64) == 0) {
            // Absent choices become the shared EmptyList.INSTANCE, so readers see an empty list
            // rather than null and hashCode can call choices.hashCode().
            this.choices = EmptyList.INSTANCE;
         } else {
            this.choices = choices;
         }

      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkQuizItem)) {
         return false;
      } else {
         NetworkQuizItem item = (NetworkQuizItem)other;
         if (this.no != item.no) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.title, item.title)) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.content, item.content)) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.contentImage, item.contentImage)) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.examinerNickName, item.examinerNickName)) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.type, item.type)) {
            return false;
         } else {
            return AddressFormKt.safeEquals(this.choices, item.choices);
         }
      }
   }

   @Override
   public final int hashCode() {
      long no = this.no;
      // Chains no, title, content, contentImage and examinerNickName with multiplier 31, then adds
      // type's hash, multiplies once more and adds choices' hash. type and choices are
      // dereferenced, so neither may be null.
      return this.choices.hashCode() + (this.type.hashCode() + ComposeUtils.hashStringCombine(this.examinerNickName, ComposeUtils.hashStringCombine(this.contentImage, ComposeUtils.hashStringCombine(this.content, ComposeUtils.hashStringCombine(this.title, (int)(no ^ no >>> 32) * 31, 31), 31), 31), 31)) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NetworkQuizItem(no=");
      builder.append(this.no);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", contentImage=");
      builder.append(this.contentImage);
      builder.append(", examinerNickName=");
      builder.append(this.examinerNickName);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", choices=");
      builder.append(this.choices);
      builder.append(')');
      return builder.toString();
   }
}
