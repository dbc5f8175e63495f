/*
 * Serializable request wrapping a list of item entries, with equality, hash and text form all
 * taken from that list. The seen-mask constructor needs bit 0 set, so rewards has no default. The
 * plain constructor stores the given ArrayList instance as is. RequestRewardPricesCompanion
 * returns RewardPricesRequestSerializer.
 */
package qualania.request;

import java.util.ArrayList;
import java.util.List;

import ak.d_2;

import app.obritec.ui2.Intrinsics;

import xj.KSerializer;
import xj.Serializable;

@Serializable
public final class RequestRewardPrices {
   public final List rewards;
   public static final RequestRewardPricesCompanion Companion = new RequestRewardPricesCompanion();
   /**
    * Single slot for rewards, built on RewardOptionOrderRequestSerializer.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{new d_2(RewardOptionOrderRequestSerializer.INSTANCE, 0)};

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RequestRewardPrices)) return false;
      RequestRewardPrices requestRewardPrices = (RequestRewardPrices)o;
      if (!Intrinsics.areEqual(this.rewards, requestRewardPrices.rewards)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // rewards must be non-null here, since its hashCode is called directly.
      return this.rewards.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("RequestRewardPrices(rewards=");
      sb.append(this.rewards);
      sb.append(")");
      return sb.toString();
   }

   public RequestRewardPrices(int seen, List rewards) {
      // seen 0 fails because rewards is the only field and has no default.
      if (1 != (seen & 1)) {
         com.bumptech.glide.e_2.V0(seen, 1, RewardPricesRequestSerializer.descriptor);
         throw null;
      }
      this.rewards = rewards;
   }

   public RequestRewardPrices(ArrayList rewards) {
      this.rewards = rewards;
   }
}
