/*
 * Returns the shared NetworkDeliveryRegionMethodSerializer singleton rather than building a
 * serializer per call.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkDeliveryRegionMethodCompanion {
   public final KSerializer serializer() {
      return NetworkDeliveryRegionMethodSerializer.INSTANCE;
   }
}
