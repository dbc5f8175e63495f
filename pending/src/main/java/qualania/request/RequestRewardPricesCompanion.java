/*
 * Returns RewardPricesRequestSerializer, exposed through RequestRewardPrices.Companion.
 */
package qualania.request;

import xj.KSerializer;

public final class RequestRewardPricesCompanion {
   public final KSerializer serializer() {
      return RewardPricesRequestSerializer.INSTANCE;
   }
}
