package app.network.goods;

import kotlinx.serialization.KSerializer;

/**
 * Reads the serializer from RegionMethod's delegate on every call and casts it to KSerializer.
 */
public final class NetworkDeliveryRegionMethodCompanion {
   public final KSerializer serializer() {
      return (KSerializer)RegionMethod.serializerDelegate.getValue();
   }
}
