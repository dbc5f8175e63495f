/*
 * Holds one daily-quiz stage as received: its entry cost, two image references, id, open and
 * re-entry flags, stage number, question count, reward and title. The masked constructor takes one
 * presence bit per field. Each field whose bit is clear gets the same default that the no-argument
 * constructor sets. equals, hashCode and toString walk the fields in one fixed order, entryCost
 * first and title last, so a new field has to be added to all three and given a free mask bit.
 */
package quiz.serializers;

import app.compat.internal.ComposeUtils;
import app.network.model.NetworkCurrencyAmount;
import app.obritec.ui2.AddressFormKt;
import com.bumptech.glide.e_2;
import serialization.Serializable;
import text.ToStringHelper;

@Serializable
public final class NetworkDailyQuizStageInfo {
   /**
    * Static holder through which callers obtain this type's serializer.
    */
   public static final NetworkDailyQuizStageInfoCompanion Companion = new NetworkDailyQuizStageInfoCompanion();
   public final QuizEntryCost entryCost;
   public final long id;
   public final String iconImage;
   public final String image;
   public final boolean isOpen;
   public final boolean isReEntry;
   public final long no;
   public final long questionCount;
   public final NetworkCurrencyAmount reward;
   public final String title;

   /**
    * Bits follow argument order: 1 entryCost, 2 iconImage, 4 id, 8 image, 16 isOpen, 32 isReEntry,
    * 64 no, 128 questionCount, 256 reward, 512 title. For example, mask 5 (bits 1 and 4) keeps the
    * given entryCost and id and defaults every other field, so iconImage becomes "" even if a
    * non-empty string was passed.
    */
   public NetworkDailyQuizStageInfo(int mask, QuizEntryCost entryCost, String iconImage, long id, String image, boolean isOpen, boolean isReEntry, long no, long questionCount, NetworkCurrencyAmount reward, String title) {
      if ((mask & 0) != 0) {
         e_2.V0(mask, 0, NetworkDailyQuizStageInfoSerializer.descriptor);
         throw null;
      } else {
         if ((mask & 1) == 0) {
            // A missing entry cost becomes a fresh QuizEntryCost rather than null, because
            // hashCode calls entryCost.hashCode() without a null check.
            this.entryCost = new QuizEntryCost();
         } else {
            this.entryCost = entryCost;
         }

         if ((mask & 2) == 0) {
            this.iconImage = "";
         } else {
            this.iconImage = iconImage;
         }

         if ((mask & 4) == 0) {
            this.id = 0L;
         } else {
            this.id = id;
         }

         if ((mask & 8) == 0) {
            this.image = "";
         } else {
            this.image = image;
         }

         if ((mask & 16) == 0) {
            this.isOpen = false;
         } else {
            this.isOpen = isOpen;
         }

         if ((mask & 32) == 0) {
            this.isReEntry = false;
         } else {
            this.isReEntry = isReEntry;
         }

         if ((mask & 64) == 0) {
            this.no = 0L;
         } else {
            this.no = no;
         }

         if ((mask & 128) == 0) {
            this.questionCount = 0L;
         } else {
            this.questionCount = questionCount;
         }

         if ((mask & 256) == 0) {
            // Same reasoning as entryCost: hashCode dereferences reward directly.
            this.reward = new NetworkCurrencyAmount();
         } else {
            this.reward = reward;
         }

         if ((mask & 512) == 0) {
            // The empty-string default keeps title non-null for the title.hashCode() call in
            // hashCode.
            this.title = "";
         } else {
            this.title = title;
         }

      }
   }

   /**
    * Compares fields in the same order as hashCode and returns false at the first mismatch;
    * primitives use != and object fields go through AddressFormKt.safeEquals.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkDailyQuizStageInfo)) {
         return false;
      } else {
         NetworkDailyQuizStageInfo info = (NetworkDailyQuizStageInfo)other;
         if (!AddressFormKt.safeEquals(this.entryCost, info.entryCost)) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.iconImage, info.iconImage)) {
            return false;
         } else if (this.id != info.id) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.image, info.image)) {
            return false;
         } else if (this.isOpen != info.isOpen) {
            return false;
         } else if (this.isReEntry != info.isReEntry) {
            return false;
         } else if (this.no != info.no) {
            return false;
         } else if (this.questionCount != info.questionCount) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.reward, info.reward)) {
            return false;
         } else {
            return AddressFormKt.safeEquals(this.title, info.title);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain. Each long is folded to an int by XOR of its high and low 32 bits;
      // for example, id 4294967297 (high 1, low 1) folds to 0. Booleans add 1 or 0.
      int hash = this.entryCost.hashCode() * 31;
      hash = ComposeUtils.hashStringCombine(this.iconImage, hash, 31);
      long id = this.id;
      hash = ComposeUtils.hashStringCombine(this.image, (hash + (int)(id ^ id >>> 32)) * 31, 31);
      int open = this.isOpen ? 1 : 0;
      hash = (hash + open) * 31;
      int reEntry = this.isReEntry ? 1 : 0;
      hash = (hash + reEntry) * 31;
      long no = this.no;
      long questionCount = this.questionCount;
      // no, questionCount and reward are folded in, in that order, inside this one expression;
      // title's hash is then added with no final multiply.
      hash = (this.reward.hashCode() + ((hash + (int)(no ^ no >>> 32)) * 31 + (int)(questionCount ^ questionCount >>> 32)) * 31) * 31;
      return this.title.hashCode() + hash;
   }

   /**
    * Prints entryCost through title as name=value pairs. The title and closing parenthesis go
    * through ToStringHelper.append, and its result is the returned string.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NetworkDailyQuizStageInfo(entryCost=");
      builder.append(this.entryCost);
      builder.append(", iconImage=");
      builder.append(this.iconImage);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", image=");
      builder.append(this.image);
      builder.append(", isOpen=");
      builder.append(this.isOpen);
      builder.append(", isReEntry=");
      builder.append(this.isReEntry);
      builder.append(", no=");
      builder.append(this.no);
      builder.append(", questionCount=");
      builder.append(this.questionCount);
      builder.append(", reward=");
      builder.append(this.reward);
      builder.append(", title=");
      return ToStringHelper.append(builder, this.title, ")");
   }

   /**
    * Builds the all-defaults instance, identical to the masked constructor with mask 0: a fresh
    * QuizEntryCost and NetworkCurrencyAmount, empty strings, zero numbers and false flags.
    */
   public NetworkDailyQuizStageInfo() {
      QuizEntryCost entryCost = new QuizEntryCost();
      NetworkCurrencyAmount reward = new NetworkCurrencyAmount();
      this.entryCost = entryCost;
      this.iconImage = "";
      this.id = 0L;
      this.image = "";
      this.isOpen = false;
      this.isReEntry = false;
      this.no = 0L;
      this.questionCount = 0L;
      this.reward = reward;
      this.title = "";
   }
}
