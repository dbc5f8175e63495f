/*
 * Carries delivery settings as seven values: three long fees, a guide string, a RegionMethod, a
 * free-delivery flag and a long useFreeDeliveryMinPrice. The mask-driven constructor keeps what
 * was read and defaults the rest, and the no-argument constructor builds the all-defaults object,
 * so it equals one decoded with mask 0. equals, hashCode and toString all walk the seven fields in
 * the same declaration order.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGoodsDeliveryInfo {
   public static final NetworkGoodsDeliveryInfoCompanion Companion = new NetworkGoodsDeliveryInfoCompanion();
   public final long deliveryFee;
   public final String deliveryGuide;
   public final long jejuFee;
   public final long mountainousFee;
   public final RegionMethod regionMethod;
   public final boolean useFreeDelivery;
   public final long useFreeDeliveryMinPrice;

   // Deserialization constructor: each bit of mask marks a field that was read; the others take their defaults.
   public NetworkGoodsDeliveryInfo(int mask, long deliveryFee, String deliveryGuide, long jejuFee, long mountainousFee, RegionMethod regionMethod, boolean useFreeDelivery, long useFreeDeliveryMinPrice) {
      if ((mask & 0) != 0) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkGoodsDeliveryInfoSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      // Mask bits follow field order: 0x1 deliveryFee, 0x2 deliveryGuide, 0x4 jejuFee, 0x8
      // mountainousFee, 0x10 regionMethod, 0x20 useFreeDelivery, 0x40 useFreeDeliveryMinPrice.
      // Example: mask 0x21 keeps the passed deliveryFee and useFreeDelivery and sets the other
      // five to zero, empty or None.
      if ((mask & 1) == 0) {
         this.deliveryFee = 0L;
      } else {
         this.deliveryFee = deliveryFee;
      }
      this.deliveryGuide = (mask & 2) == 0 ? "" : deliveryGuide;
      if ((mask & 4) == 0) {
         this.jejuFee = 0L;
      } else {
         this.jejuFee = jejuFee;
      }
      if ((mask & 8) == 0) {
         this.mountainousFee = 0L;
      } else {
         this.mountainousFee = mountainousFee;
      }
      // None is also what NetworkDeliveryRegionMethodSerializer returns for a code no RegionMethod
      // carries.
      this.regionMethod = (mask & 0x10) == 0 ? RegionMethod.None : regionMethod;
      if ((mask & 0x20) == 0) {
         this.useFreeDelivery = false;
      } else {
         this.useFreeDelivery = useFreeDelivery;
      }
      if ((mask & 0x40) == 0) {
         this.useFreeDeliveryMinPrice = 0L;
      } else {
         this.useFreeDeliveryMinPrice = useFreeDeliveryMinPrice;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof NetworkGoodsDeliveryInfo)) {
         return false;
      }
      NetworkGoodsDeliveryInfo other = (NetworkGoodsDeliveryInfo) o;
      long deliveryFee = other.deliveryFee;
      if (this.deliveryFee != deliveryFee) {
         return false;
      }
      if (!Intrinsics.areEqual(deliveryGuide, other.deliveryGuide)) {
         return false;
      }
      if (jejuFee != other.jejuFee) {
         return false;
      }
      if (mountainousFee != other.mountainousFee) {
         return false;
      }
      if (regionMethod != other.regionMethod) {
         return false;
      }
      if (useFreeDelivery != other.useFreeDelivery) {
         return false;
      }
      return useFreeDeliveryMinPrice == other.useFreeDeliveryMinPrice;
   }

   @Override
   public final int hashCode() {
      long deliveryFee = this.deliveryFee;
      // Longs fold with (int)(v ^ v >>> 32): a fee of 3000 has zero high bits and folds to 3000,
      // while -1 folds to 0. Each step multiplies the running value by 31 before the next field is
      // added.
      int withGuide = (java.util.Objects.hashCode(deliveryGuide) + (int) (deliveryFee ^ deliveryFee >>> 32) * 31) * 31;
      long jejuFee = this.jejuFee;
      long mountainousFee = this.mountainousFee;
      // The regionMethod term is the enum's identity hash, so equal objects hash alike within one
      // process but the number differs between processes.
      int withMethod = (regionMethod.hashCode() + ((withGuide + (int) (jejuFee ^ jejuFee >>> 32)) * 31 + (int) (mountainousFee ^ mountainousFee >>> 32)) * 31) * 31;
      int freeDelivery = this.useFreeDelivery ? 1 : 0;
      // The flag adds 1 when true and 0 when false.
      int withFreeDelivery = (withMethod + (freeDelivery != 0 ? 1 : freeDelivery)) * 31;
      long minPrice = this.useFreeDeliveryMinPrice;
      return withFreeDelivery + (int) (minPrice >>> 32 ^ minPrice);
   }

   @Override
   public final String toString() {
      return new StringBuilder("NetworkGoodsDeliveryInfo(deliveryFee=").append(deliveryFee).append(", deliveryGuide=")
            .append(deliveryGuide).append(", jejuFee=").append(jejuFee).append(", mountainousFee=").append(mountainousFee)
            .append(", regionMethod=").append(regionMethod).append(", useFreeDelivery=").append(useFreeDelivery)
            .append(", useFreeDeliveryMinPrice=").append(useFreeDeliveryMinPrice).append(")").toString();
   }

   public NetworkGoodsDeliveryInfo() {
      RegionMethod method = RegionMethod.None;
      this.deliveryFee = 0L;
      this.deliveryGuide = "";
      this.jejuFee = 0L;
      this.mountainousFee = 0L;
      this.regionMethod = method;
      this.useFreeDelivery = false;
      this.useFreeDeliveryMinPrice = 0L;
   }
}
