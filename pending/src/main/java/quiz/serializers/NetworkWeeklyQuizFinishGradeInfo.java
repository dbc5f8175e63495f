/*
 * Holds the seven strings that describe a weekly quiz finish grade: title, subtitle, nickname and
 * four image references. Every field defaults to "", both in the no-argument constructor and in
 * the masked constructor when a field's presence bit is clear. equals, hashCode and toString run
 * through the fields in one order, title first and iconImage last, and that order is also the bit
 * order.
 */
package quiz.serializers;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import com.bumptech.glide.e_2;
import serialization.Serializable;
import text.ToStringHelper;

@Serializable
public final class NetworkWeeklyQuizFinishGradeInfo {
   /**
    * Static holder through which callers obtain this type's serializer.
    */
   public static final NetworkWeeklyQuizFinishGradeInfoCompanion Companion = new NetworkWeeklyQuizFinishGradeInfoCompanion();
   public final String backgroundImage;
   public final String iconImage;
   public final String image;
   public final String nickname;
   public final String subTitle;
   public final String title;
   public final String userProfileImage;

   /**
    * Gives the same result as the masked constructor with mask 0.
    */
   public NetworkWeeklyQuizFinishGradeInfo() {
      this.title = "";
      this.subTitle = "";
      this.nickname = "";
      this.userProfileImage = "";
      this.backgroundImage = "";
      this.image = "";
      this.iconImage = "";
   }

   /**
    * Bits follow argument order: 1 title, 2 subTitle, 4 nickname, 8 userProfileImage, 16
    * backgroundImage, 32 image, 64 iconImage. Mask 127 sets all seven bits and keeps every
    * argument, while mask 0 yields seven empty strings whatever was passed.
    */
   public NetworkWeeklyQuizFinishGradeInfo(int mask, String title, String subTitle, String nickname, String userProfileImage, String backgroundImage, String image, String iconImage) {
      if ((mask & 0) != 0) {
         e_2.V0(mask, 0, WeeklyQuizFinishGradeInfoSerializer.descriptor);
         throw null;
      } else {
         if ((mask & 1) == 0) {
            this.title = "";
         } else {
            this.title = title;
         }

         if ((mask & 2) == 0) {
            this.subTitle = "";
         } else {
            this.subTitle = subTitle;
         }

         if ((mask & 4) == 0) {
            this.nickname = "";
         } else {
            this.nickname = nickname;
         }

         if ((mask & 8) == 0) {
            this.userProfileImage = "";
         } else {
            this.userProfileImage = userProfileImage;
         }

         if ((mask & 16) == 0) {
            this.backgroundImage = "";
         } else {
            this.backgroundImage = backgroundImage;
         }

         if ((mask & 32) == 0) {
            this.image = "";
         } else {
            this.image = image;
         }

         if ((mask & 64) == 0) {
            this.iconImage = "";
         } else {
            this.iconImage = iconImage;
         }

      }
   }

   /**
    * Each field is compared with AddressFormKt.safeEquals, title first, and the first mismatch
    * returns false.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkWeeklyQuizFinishGradeInfo)) {
         return false;
      } else {
         NetworkWeeklyQuizFinishGradeInfo info = (NetworkWeeklyQuizFinishGradeInfo)other;
         if (!AddressFormKt.safeEquals(this.title, info.title)) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.subTitle, info.subTitle)) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.nickname, info.nickname)) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.userProfileImage, info.userProfileImage)) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.backgroundImage, info.backgroundImage)) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.image, info.image)) {
            return false;
         } else {
            return AddressFormKt.safeEquals(this.iconImage, info.iconImage);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from title's hash times 31 and chains subTitle, nickname, userProfileImage,
      // backgroundImage and image with multiplier 31. It then adds iconImage's hash with no final
      // multiply. title and iconImage are dereferenced, so a null in either throws
      // NullPointerException here.
      int titleHash = this.title.hashCode();
      return this.iconImage.hashCode() + ComposeUtils.hashStringCombine(this.image, ComposeUtils.hashStringCombine(this.backgroundImage, ComposeUtils.hashStringCombine(this.userProfileImage, ComposeUtils.hashStringCombine(this.nickname, ComposeUtils.hashStringCombine(this.subTitle, titleHash * 31, 31), 31), 31), 31), 31);
   }

   /**
    * Produces NetworkWeeklyQuizFinishGradeInfo(title=..., ..., iconImage=...). The last value and
    * the closing parenthesis go through ToStringHelper.append.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NetworkWeeklyQuizFinishGradeInfo(title=");
      builder.append(this.title);
      builder.append(", subTitle=");
      builder.append(this.subTitle);
      builder.append(", nickname=");
      builder.append(this.nickname);
      builder.append(", userProfileImage=");
      builder.append(this.userProfileImage);
      builder.append(", backgroundImage=");
      builder.append(this.backgroundImage);
      builder.append(", image=");
      builder.append(this.image);
      builder.append(", iconImage=");
      return ToStringHelper.append(builder, this.iconImage, ")");
   }
}
