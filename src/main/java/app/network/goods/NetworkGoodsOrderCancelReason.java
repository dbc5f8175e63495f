/*
 * Pairs a numeric reasonId with its reason text. Both fields come from the bitmask constructor,
 * which sets an absent id to -1 and absent text to "". equals, hashCode and toString use reasonId
 * first, then reason.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGoodsOrderCancelReason {
   
   public static final NetworkGoodsOrderCancelReasonCompanion Companion;
   
   static {
      Companion = new NetworkGoodsOrderCancelReasonCompanion();
   }
   
   public final String reason;
   public final long reasonId;
   
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NetworkGoodsOrderCancelReason) {
            NetworkGoodsOrderCancelReason that = (NetworkGoodsOrderCancelReason)other;
            if (this.reasonId != that.reasonId) {
               return false;
            }

            if (!Intrinsics.areEqual(this.reason, that.reason)) {
               return false;
            }

            return true;
         }

         return false;
      } else {

         return true;
      }
   }
   
   @Override
   public int hashCode() {
      long reasonId = this.reasonId;
      // The hash is the reason's hash plus 31 times the folded id. For example, id 2 with reason
      // "" gives 0 + 2 * 31 = 62, and id -1 with "" gives 0.
      return this.reason.hashCode() + (int) (reasonId ^ reasonId >>> 32) * 31;
   }
   
   @Override public String toString() {
      return new StringBuilder("NetworkGoodsOrderCancelReason(id=").append(this.reasonId).append(", reason=").append(this.reason).append(")").toString();
   }
   
   /**
    * Bit 1 marks reasonId and bit 2 marks reason, so seen1 = 2 yields id -1 with the supplied
    * text. The mask check below uses 0, so no field is required.
    */
   public NetworkGoodsOrderCancelReason(int seen1, long reasonId, String reason) {
      if (!((seen1 & 0) == 0)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkGoodsOrderCancelReasonSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         if ((seen1 & 1) == 0) {
            this.reasonId = -1L;
         } else {
            this.reasonId = reasonId;
         }

         String reason2;
         if ((seen1 & 2) == 0) {
            reason2 = "";
         } else {
            reason2 = reason;
         }

         this.reason = reason2;
      }
   }
}
