/*
 * Holds one weekly-quiz reward tier: an amount, a currency id, its own id and an end and start
 * rank. The masked constructor keeps each argument whose presence bit is set. Otherwise it uses 0
 * for the amount and ranks and -1 for currencyId and id. equals, hashCode and toString use the
 * order amount, currencyId, id, endRank, startRank.
 */
package quiz.serializers;

import com.bumptech.glide.e_2;
import serialization.Serializable;
import text.ToStringHelper;

@Serializable
public final class NetworkWeeklyQuizReward {
   public static final SerializerHolder2 Companion = new SerializerHolder2();
   public final long amount;
   public final long currencyId;
   public final long id;
   public final int endRank;
   public final int startRank;

   /**
    * Bits map as 1 amount, 2 currencyId, 4 id, 8 endRank, 16 startRank, and the rank arguments
    * arrive end before start. For example, mask 1 keeps only amount, leaving both ids at -1 and
    * both ranks at 0.
    */
   public NetworkWeeklyQuizReward(int mask, long amount, long currencyId, long id, int endRank, int startRank) {
      if ((mask & 0) != 0) {
         e_2.V0(mask, 0, NetworkWeeklyQuizRewardSerializer.descriptor);
         throw null;
      } else {
         this.amount = (mask & 1) == 0 ? 0L : amount;
         if ((mask & 2) == 0) {
            this.currencyId = -1L;
         } else {
            this.currencyId = currencyId;
         }

         if ((mask & 4) == 0) {
            this.id = -1L;
         } else {
            this.id = id;
         }

         if ((mask & 8) == 0) {
            this.endRank = 0;
         } else {
            this.endRank = endRank;
         }

         if ((mask & 16) == 0) {
            this.startRank = 0;
         } else {
            this.startRank = startRank;
         }

      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkWeeklyQuizReward)) {
         return false;
      } else {
         NetworkWeeklyQuizReward reward = (NetworkWeeklyQuizReward)other;
         if (this.amount != reward.amount) {
            return false;
         } else if (this.currencyId != reward.currencyId) {
            return false;
         } else if (this.id != reward.id) {
            return false;
         } else if (this.endRank != reward.endRank) {
            return false;
         } else {
            return this.startRank == reward.startRank;
         }
      }
   }

   @Override
   public final int hashCode() {
      long amount = this.amount;
      long currencyId = this.currencyId;
      long id = this.id;
      // A plain 31-multiplier chain with longs folded by XOR of their 32-bit halves. A reward with
      // every field at its default hashes to 0: 0 folds to 0, and -1 folds to 0xFFFFFFFF00000000,
      // whose low 32 bits are 0.
      return ((((int)(amount ^ amount >>> 32) * 31 + (int)(currencyId ^ currencyId >>> 32)) * 31 + (int)(id >>> 32 ^ id)) * 31 + this.endRank) * 31 + this.startRank;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NetworkWeeklyQuizReward(amount=");
      builder.append(this.amount);
      builder.append(", currencyId=");
      builder.append(this.currencyId);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", endRank=");
      builder.append(this.endRank);
      builder.append(", startRank=");
      return ToStringHelper.appendInt(builder, this.startRank, ")");
   }
}
