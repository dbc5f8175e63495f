/*
 * Returns the shared NetworkGoodsDetailSerializer singleton on every call.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsItemCompanion {
   public final KSerializer serializer() {
      return NetworkGoodsDetailSerializer.INSTANCE;
   }
}
