package app.network.goods;

import serialization.KSerializer;

/**
 * Returns the shared serializer instance; every call yields the same object.
 */
public final class NetworkGoodsStoreInfoCompanion {
   public final KSerializer serializer() {
      return NetworkGoodsStoreInfoSerializer.INSTANCE;
   }
}
