/*
 * serializer() returns the RequestGoodsOptionPrice serializer singleton on every call.
 */
package app.obritec.request;

import kotlinx.serialization.KSerializer;

public final class RequestGoodsOptionPriceCompanion {
   public final KSerializer serializer() {
      return RequestGoodsOptionPriceSerializer.INSTANCE;
   }
}
