/*
 * Returns NetworkERCTypeSerializer.INSTANCE, the int-code serializer for ErcType.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkERCTypeCompanion {
   
   public final KSerializer serializer() {
      return NetworkERCTypeSerializer.INSTANCE;
   }
}
