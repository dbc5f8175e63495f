/*
 * Returns the shared NetworkOrderedGoodsSerializer singleton on every call.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkOrderedGoodsCompanion {
   public final KSerializer serializer() {
      return NetworkOrderedGoodsSerializer.INSTANCE;
   }
}
