/*
 * serializer() returns the RequestGoodsOrder serializer singleton on every call.
 */
package app.obritec.request;

import kotlinx.serialization.KSerializer;

public final class RequestGoodsOrderCompanion {
   public final KSerializer serializer() {
      return RequestGoodsOrderSerializer.INSTANCE;
   }
}
