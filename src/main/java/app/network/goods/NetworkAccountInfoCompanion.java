/*
 * Returns AccountInfoSerializer.INSTANCE as the KSerializer for NetworkAccountInfo.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkAccountInfoCompanion {
   
   public final KSerializer serializer() {
      return AccountInfoSerializer.INSTANCE;
   }
}
