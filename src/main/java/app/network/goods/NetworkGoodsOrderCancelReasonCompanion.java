/*
 * Returns NetworkGoodsOrderCancelReasonSerializer.INSTANCE whenever serializer() is called.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsOrderCancelReasonCompanion {
   
   public final KSerializer serializer() {
      return NetworkGoodsOrderCancelReasonSerializer.INSTANCE;
   }
}
