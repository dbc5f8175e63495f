/*
 * Holds one weekly quiz as received: start and end times, id, image, re-entry flag, question
 * count, a state and two titles. The masked constructor takes each field from its argument when
 * its presence bit is set and from a default otherwise, and the no-argument constructor sets those
 * same defaults. An absent id becomes -1, both times default to TimeDefaults.defaultInstant and
 * the state defaults to Wait. equals, hashCode and toString walk the fields in one fixed order,
 * endTime first and title last.
 */
package quiz.serializers;

import app.compat.internal.ComposeUtils;
import app.data2.TimeDefaults;
import app.date.DateTime;
import app.ui.compose6.HashCodes;
import app.obritec.ui2.AddressFormKt;
import com.bumptech.glide.e_2;
import serialization.Serializable;
import text.ToStringHelper;

@Serializable
public final class NetworkWeeklyQuiz {
   public static final NetworkWeeklyQuizCompanion Companion = new NetworkWeeklyQuizCompanion();
   public final DateTime endTime;
   public final long id;
   public final String image;
   public final boolean isReEntry;
   public final long questionCount;
   public final DateTime startTime;
   public final NetworkWeeklyQuizState state;
   public final String subTitle;
   public final String title;

   /**
    * Bits map as 1 endTime, 2 id, 4 image, 8 isReEntry, 16 questionCount, 32 startTime, 64 state,
    * 128 subTitle, 256 title. For example, mask 2 keeps only id, so a quiz sent with just an id
    * gets empty titles, the Wait state and default times.
    */
   public NetworkWeeklyQuiz(int mask, DateTime endTime, long id, String image, boolean isReEntry, long questionCount, DateTime startTime, NetworkWeeklyQuizState state, String subTitle, String title) {
      if ((mask & 0) != 0) {
         e_2.V0(mask, 0, NetworkWeeklyQuizSerializer.descriptor);
         throw null;
      } else {
         if ((mask & 1) == 0) {
            this.endTime = TimeDefaults.defaultInstant;
         } else {
            this.endTime = endTime;
         }

         if ((mask & 2) == 0) {
            // -1 is the absent-id value, so an explicit id of 0 stays distinguishable from a
            // missing one.
            this.id = -1L;
         } else {
            this.id = id;
         }

         if ((mask & 4) == 0) {
            this.image = "";
         } else {
            this.image = image;
         }

         if ((mask & 8) == 0) {
            this.isReEntry = false;
         } else {
            this.isReEntry = isReEntry;
         }

         if ((mask & 16) == 0) {
            this.questionCount = 0L;
         } else {
            this.questionCount = questionCount;
         }

         if ((mask & 32) == 0) {
            this.startTime = TimeDefaults.defaultInstant;
         } else {
            this.startTime = startTime;
         }

         if ((mask & 64) == 0) {
            this.state = NetworkWeeklyQuizState.Wait;
         } else {
            this.state = state;
         }

         if ((mask & 128) == 0) {
            this.subTitle = "";
         } else {
            this.subTitle = subTitle;
         }

         if ((mask & 256) == 0) {
            this.title = "";
         } else {
            this.title = title;
         }

      }
   }

   public NetworkWeeklyQuiz() {
      // One default instant serves both times, so startTime and endTime start out as the same
      // object.
      DateTime defaultTime = TimeDefaults.defaultInstant;
      NetworkWeeklyQuizState state = NetworkWeeklyQuizState.Wait;
      AddressFormKt.checkParameterNotNull(defaultTime, "endTime");
      AddressFormKt.checkParameterNotNull(defaultTime, "startTime");
      this.endTime = defaultTime;
      this.id = -1L;
      this.image = "";
      this.isReEntry = false;
      this.questionCount = 0L;
      // Reads back the endTime just assigned, which is defaultTime, so this line must stay after
      // the endTime assignment.
      this.startTime = this.endTime;
      this.state = state;
      this.subTitle = "";
      this.title = "";
   }

   /**
    * Compares in the same order as hashCode and returns false at the first differing field. id,
    * isReEntry, questionCount and state use direct comparison; the rest go through safeEquals.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkWeeklyQuiz)) {
         return false;
      } else {
         NetworkWeeklyQuiz quiz = (NetworkWeeklyQuiz)other;
         if (!AddressFormKt.safeEquals(this.endTime, quiz.endTime)) {
            return false;
         } else if (this.id != quiz.id) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.image, quiz.image)) {
            return false;
         } else if (this.isReEntry != quiz.isReEntry) {
            return false;
         } else if (this.questionCount != quiz.questionCount) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.startTime, quiz.startTime)) {
            return false;
         } else if (this.state != quiz.state) {
            return false;
         } else if (!AddressFormKt.safeEquals(this.subTitle, quiz.subTitle)) {
            return false;
         } else {
            return AddressFormKt.safeEquals(this.title, quiz.title);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain. Each long is folded by XOR of its 32-bit halves, so the default id
      // of -1 (all 64 bits set) folds to 0. isReEntry adds 1 or 0. endTime, state and title are
      // dereferenced directly and must not be null.
      int hash = this.endTime.hashCode() * 31;
      long id = this.id;
      hash = ComposeUtils.hashStringCombine(this.image, (hash + (int)(id ^ id >>> 32)) * 31, 31);
      int reEntry = this.isReEntry ? 1 : 0;
      hash = (hash + reEntry) * 31;
      long questionCount = this.questionCount;
      // startTime goes through HashCodes.combineObjectHash, whereas endTime was hashed in place at
      // the start of the chain.
      hash = HashCodes.combineObjectHash(this.startTime, (hash + (int)(questionCount ^ questionCount >>> 32)) * 31, 31);
      hash = (this.state.hashCode() + hash) * 31;
      hash = ComposeUtils.hashStringCombine(this.subTitle, hash, 31);
      return this.title.hashCode() + hash;
   }

   /**
    * title and the closing parenthesis go through ToStringHelper.append, whose result is returned.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NetworkWeeklyQuiz(endTime=");
      builder.append(this.endTime);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", image=");
      builder.append(this.image);
      builder.append(", isReEntry=");
      builder.append(this.isReEntry);
      builder.append(", questionCount=");
      builder.append(this.questionCount);
      builder.append(", startTime=");
      builder.append(this.startTime);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", subTitle=");
      builder.append(this.subTitle);
      builder.append(", title=");
      return ToStringHelper.append(builder, this.title, ")");
   }
}
