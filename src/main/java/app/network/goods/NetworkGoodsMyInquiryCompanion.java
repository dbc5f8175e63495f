/*
 * Returns the shared NetworkGoodsMyInquirySerializer singleton on every call.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsMyInquiryCompanion {
   public final KSerializer serializer() {
      return NetworkGoodsMyInquirySerializer.INSTANCE;
   }
}
