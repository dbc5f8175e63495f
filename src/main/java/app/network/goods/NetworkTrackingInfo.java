/*
 * Holds a shipment's deliveryCode, deliveryName and deliveryNo together with a numeric trackingId.
 * Both constructors give absent strings "" and an absent id -1, and NetworkMyERCDetail uses the
 * no-arg form as its default trackingInfo. equals, hashCode and toString take the three strings
 * first and trackingId last.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkTrackingInfo {
   
   public static final DetailCompanion Companion;
   
   static {
      Companion = new DetailCompanion();
   }
   
   public final String deliveryCode;
   public final String deliveryName;
   public final String deliveryNo;
   public final long trackingId;
   
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NetworkTrackingInfo) {
            NetworkTrackingInfo that = (NetworkTrackingInfo)other;
            if (!Intrinsics.areEqual(this.deliveryCode, that.deliveryCode)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.deliveryName, that.deliveryName)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.deliveryNo, that.deliveryNo)) {
               return false;
            }

            if (this.trackingId != that.trackingId) {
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
      int result = this.deliveryCode.hashCode() * 31;
      result = ((this.deliveryName).hashCode() + result) * 31;
      result = ((this.deliveryNo).hashCode() + result) * 31;
      long trackingId = this.trackingId;
      // trackingId is added last without a multiply. A default instance hashes to 0, since each ""
      // hash is 0 and -1 folds to 0.
      return result + (int) (trackingId ^ trackingId >>> 32);
   }
   
   @Override
   public String toString() {
      return new StringBuilder("NetworkTrackingInfo(deliveryCode=").append(this.deliveryCode).append(", deliveryName=").append(this.deliveryName).append(", deliveryNo=").append(this.deliveryNo).append(", id=").append(this.trackingId).append(")").toString();
   }
   
   /**
    * The bits follow field order, not parameter order: 1 deliveryCode, 2 deliveryName, 4
    * deliveryNo and 8 trackingId, even though trackingId is the first parameter. For example,
    * seen1 = 8 keeps only the id.
    */
   public NetworkTrackingInfo(int seen1, long trackingId, String deliveryCode, String deliveryName, String deliveryNo) {
      // The required-field mask is 0, so any seen1 passes and each field falls back to its
      // default.
      if (!((seen1 & 0) == 0)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 0, TrackingInfoSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         String value;
         if ((seen1 & 1) == 0) {
            value = "";
         } else {
            value = deliveryCode;
         }

         this.deliveryCode = value;
         if ((seen1 & 2) == 0) {
            value = "";
         } else {
            value = deliveryName;
         }

         this.deliveryName = value;
         if ((seen1 & 4) == 0) {
            value = "";
         } else {
            value = deliveryNo;
         }
         this.deliveryNo = value;
         if ((seen1 & 8) == 0) {
            this.trackingId = -1L;
         } else {
            this.trackingId = trackingId;
         }
      }
   }
   
   /**
    * This matches the bitmask constructor called with seen1 = 0.
    */
   public NetworkTrackingInfo() {
      this.deliveryCode = "";
      this.deliveryName = "";
      this.deliveryNo = "";
      this.trackingId = -1L;
   }
}
