/*
 * Returns the shared NetworkGoodsStoreInfoSerializer singleton on every call.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsStoreInfoCompanion {
   public final KSerializer serializer() {
      return NetworkGoodsStoreInfoSerializer.INSTANCE;
   }
}
