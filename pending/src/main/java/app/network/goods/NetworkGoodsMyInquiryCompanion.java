package app.network.goods;

import serialization.KSerializer;

/**
 * Returns the one shared serializer instance rather than building a new one each call.
 */
public final class NetworkGoodsMyInquiryCompanion {
   public final KSerializer serializer() {
      return NetworkGoodsMyInquirySerializer.INSTANCE;
   }
}
