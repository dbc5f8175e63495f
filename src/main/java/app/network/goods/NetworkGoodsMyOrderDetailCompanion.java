/*
 * Returns NetworkGoodsMyOrderDetailSerializer.INSTANCE whenever serializer() is called.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsMyOrderDetailCompanion {
   
   public final KSerializer serializer() {
      return NetworkGoodsMyOrderDetailSerializer.INSTANCE;
   }
}
