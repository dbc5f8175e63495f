/*
 * Returns NetworkMyInquiryStateSerializer.INSTANCE, the int-code serializer for InquiryState.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkMyInquiryStateCompanion {
   
   public final KSerializer serializer() {
      return NetworkMyInquiryStateSerializer.INSTANCE;
   }
}
