/*
 * Returns OrderRequestSerializer, the serializer that RequestOrder's Companion hands out.
 */
package qualania.request;

import xj.KSerializer;

public final class RequestOrderCompanion {
   public final KSerializer serializer() {
      return OrderRequestSerializer.INSTANCE;
   }
}
