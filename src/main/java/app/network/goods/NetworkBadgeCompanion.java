/*
 * Returns BadgeTypeSerializer.INSTANCE whenever serializer() is called.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkBadgeCompanion {
   
   public final KSerializer serializer() {
      return BadgeTypeSerializer.INSTANCE;
   }
}
