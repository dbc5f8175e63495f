/*
 * serializer() returns the RequestGoodsOrderCancel serializer singleton on every call.
 */
package app.obritec.request;

import kotlinx.serialization.KSerializer;

public final class RequestGoodsOrderCancelCompanion {
   public final KSerializer serializer() {
      return RequestGoodsOrderCancelSerializer.INSTANCE;
   }
}
