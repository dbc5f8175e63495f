/*
 * Serializable record of one item entry with an amount, an option id and a reward id, compared
 * field by field. The seen-mask constructor demands all three fields, while the plain constructor
 * assigns them as given. RequestRewardOptionOrderCompanion returns
 * RewardOptionOrderRequestSerializer, which RequestOrder and RequestRewardPrices also build their
 * list-field entries on.
 */
package qualania.request;

import app.compose.k0_2;

import xj.Serializable;

@Serializable
public final class RequestRewardOptionOrder {
   public final long amount;
   public final long optionId;
   public final long rewardId;
   public static final RequestRewardOptionOrderCompanion Companion = new RequestRewardOptionOrderCompanion();

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RequestRewardOptionOrder)) return false;
      RequestRewardOptionOrder requestRewardOptionOrder = (RequestRewardOptionOrder)o;
      if (this.amount != requestRewardOptionOrder.amount) return false;
      if (this.optionId != requestRewardOptionOrder.optionId) return false;
      if (this.rewardId != requestRewardOptionOrder.rewardId) return false;
      return true;
   }

   @Override
   public int hashCode() {
      long amount = this.amount;
      int amountHash = (int)(amount ^ amount >>> 32);
      long optionId = this.optionId;
      int optionHash = (int)(optionId ^ optionId >>> 32);
      long rewardId = this.rewardId;
      // Each long is folded to an int by XORing its high and low halves, then combined with
      // multiplier 31. For example, amount 1, optionId 2 and rewardId 3 give (1*31+2)*31+3 = 1026.
      return (amountHash * 31 + optionHash) * 31 + (int)(rewardId >>> 32 ^ rewardId);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("RequestRewardOptionOrder(amount=");
      sb.append(this.amount);
      sb.append(", optionId=");
      sb.append(this.optionId);
      sb.append(", rewardId=");
      return k0_2.o(sb, this.rewardId, ")");
   }

   public RequestRewardOptionOrder(int seen, long amount, long optionId, long rewardId) {
      // Mask 7 requires all three field bits, so seen 3 fails because the rewardId bit is missing.
      if (7 != (seen & 7)) {
         com.bumptech.glide.e_2.V0(seen, 7, RewardOptionOrderRequestSerializer.descriptor);
         throw null;
      }
      this.amount = amount;
      this.optionId = optionId;
      this.rewardId = rewardId;
   }

   public RequestRewardOptionOrder(long amount, long optionId, long rewardId) {
      this.amount = amount;
      this.optionId = optionId;
      this.rewardId = rewardId;
   }
}
