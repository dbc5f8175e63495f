/*
 * Returns the shared NetworkDrariVikDetailSerializer singleton rather than creating a serializer
 * per call.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkDrariVikDetailCompanion {
   public final KSerializer serializer() {
      return NetworkDrariVikDetailSerializer.INSTANCE;
   }
}
