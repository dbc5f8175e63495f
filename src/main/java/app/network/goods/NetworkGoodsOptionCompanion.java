/*
 * Returns the shared NetworkGoodsMyInquiryContentSerializer singleton on every call.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsOptionCompanion {
   public final KSerializer serializer() {
      return NetworkGoodsMyInquiryContentSerializer.INSTANCE;
   }
}
