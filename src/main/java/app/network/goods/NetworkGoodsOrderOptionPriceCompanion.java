/*
 * Returns NetworkGoodsOrderOptionPriceSerializer.INSTANCE whenever serializer() is called.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsOrderOptionPriceCompanion {
   
   public final KSerializer serializer() {
      return NetworkGoodsOrderOptionPriceSerializer.INSTANCE;
   }
}
