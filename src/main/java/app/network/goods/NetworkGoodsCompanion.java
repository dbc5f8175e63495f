/*
 * Returns NetworkGoodsSerializer.INSTANCE as the KSerializer for NetworkGoods.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsCompanion {
   
   public final KSerializer serializer() {
      return NetworkGoodsSerializer.INSTANCE;
   }
}
