/*
 * Returns the shared NetworkGoodsDeliveryInfoSerializer singleton rather than a fresh serializer
 * per call.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsDeliveryInfoCompanion {
   public final KSerializer serializer() {
      return NetworkGoodsDeliveryInfoSerializer.INSTANCE;
   }
}
