/*
 * Returns RewardOptionOrderRequestSerializer, exposed through RequestRewardOptionOrder.Companion.
 */
package qualania.request;

import xj.KSerializer;

public final class RequestRewardOptionOrderCompanion {
   public final KSerializer serializer() {
      return RewardOptionOrderRequestSerializer.INSTANCE;
   }
}
