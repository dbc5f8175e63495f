/*
 * Returns NetworkGoodsMyOrderSerializer.INSTANCE as the KSerializer for NetworkGoodsMyOrder.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsMyOrderCompanion {
   
   public final KSerializer serializer() {
      return NetworkGoodsMyOrderSerializer.INSTANCE;
   }
}
