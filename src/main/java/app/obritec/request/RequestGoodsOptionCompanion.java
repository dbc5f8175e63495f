/*
 * serializer() returns the RequestGoodsOption serializer singleton on every call.
 */
package app.obritec.request;

import kotlinx.serialization.KSerializer;

public final class RequestGoodsOptionCompanion {
   public final KSerializer serializer() {
      return RequestGoodsOptionSerializer.INSTANCE;
   }
}
