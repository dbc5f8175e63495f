/*
 * Pairs a quiz entry id with its QuizSetting. The masked constructor keeps entryId when bit 1 is
 * set and setting when bit 2 is set. Otherwise it uses 0 and a fresh QuizSetting, the same values
 * the no-argument constructor sets.
 */
package quiz.serializers;

import app.obritec.ui2.AddressFormKt;
import com.bumptech.glide.e_2;
import serialization.Serializable;

@Serializable
public final class NetworkQuizInfo {
   public static final SerializerHolder0 Companion = new SerializerHolder0();
   public final long entryId;
   public final QuizSetting setting;

   public NetworkQuizInfo(int mask, long entryId, QuizSetting setting) {
      if ((mask & 0) != 0) {
         e_2.V0(mask, 0, NetworkQuizInfoSerializer.descriptor);
         throw null;
      } else {
         this.entryId = (mask & 1) == 0 ? 0L : entryId;
         if ((mask & 2) == 0) {
            this.setting = new QuizSetting();
         } else {
            this.setting = setting;
         }

      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkQuizInfo)) {
         return false;
      } else {
         NetworkQuizInfo info = (NetworkQuizInfo)other;
         if (this.entryId != info.entryId) {
            return false;
         } else {
            return AddressFormKt.safeEquals(this.setting, info.setting);
         }
      }
   }

   @Override
   public final int hashCode() {
      long entryId = this.entryId;
      // The result is 31 times the folded entryId plus setting's hash; with entryId 0 it is just
      // setting.hashCode(). setting is dereferenced here, so it must not be null.
      return this.setting.hashCode() + (int)(entryId ^ entryId >>> 32) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NetworkQuizInfo(entryId=");
      builder.append(this.entryId);
      builder.append(", setting=");
      builder.append(this.setting);
      // Closed by hand with a char instead of through ToStringHelper, producing
      // NetworkQuizInfo(entryId=..., setting=...).
      builder.append(')');
      return builder.toString();
   }

   public NetworkQuizInfo() {
      QuizSetting setting = new QuizSetting();
      this.entryId = 0L;
      this.setting = setting;
   }
}
