/*
 * Holds thirteen values for one ordered goods entry: the amount, price, ercId and id longs, an
 * ErEnableData, the canInquiry and canOrderConfirm flags, image, name and option strings, an
 * OrderState, a list of tracking entries and a confirmTime instant. Its constructor is
 * mask-driven, keeping each field whose bit is set and substituting a default otherwise. equals,
 * hashCode and toString cover all thirteen fields in declaration order.
 */
package app.network.goods;

import kotlinx.datetime.Instant;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkOrderedGoods {
   public static final NetworkOrderedGoodsCompanion Companion = new NetworkOrderedGoodsCompanion();
   /**
    * Slots follow field order: slot 11 matches trackingInfos, the twelfth field, and is the only
    * non-null entry, holding an ArrayListSerializer over TrackingInfoSerializer.
    */
   public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null,
         new kotlinx.serialization.internal.ArrayListSerializer(TrackingInfoSerializer.INSTANCE), null};
   public final long amount;
   public final ErEnableData erEnableData;
   public final boolean canInquiry;
   public final boolean canOrderConfirm;
   public final long ercId;
   public final String goodsImage;
   public final String goodsName;
   public final long id;
   public final String optionName;
   public final long price;
   public final OrderState state;
   public final List trackingInfos;
   public final Instant confirmTime;

   // Deserialization constructor: each bit of mask marks a field that was read; the others take their defaults.
   public NetworkOrderedGoods(int mask, long amount, ErEnableData erEnableData, boolean canInquiry, boolean canOrderConfirm, long ercId, String goodsImage, String goodsName, long id, String optionName, long price,
         OrderState state, List trackingInfos, Instant confirmTime) {
      if ((mask & 0) != 0) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkOrderedGoodsSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      // Bits follow field order from 0x1 amount to 0x1000 confirmTime, for example 0x2
      // erEnableData, 0x10 ercId, 0x80 id, 0x400 state and 0x800 trackingInfos. Mask 0x1FFF keeps
      // every passed value; mask 0x0FFF leaves only confirmTime to default.
      if ((mask & 1) == 0) {
         this.amount = 0L;
      } else {
         this.amount = amount;
      }
      // A missing erEnableData gets a fresh ErEnableData on each decode, while a missing
      // trackingInfos shares java.util.Collections.emptyList().
      this.erEnableData = (mask & 2) == 0 ? new ErEnableData() : erEnableData;
      if ((mask & 4) == 0) {
         this.canInquiry = false;
      } else {
         this.canInquiry = canInquiry;
      }
      if ((mask & 8) == 0) {
         this.canOrderConfirm = false;
      } else {
         this.canOrderConfirm = canOrderConfirm;
      }
      // defaultId serves id further down, and ercId uses the same -1 literal, so both ids read -1
      // when absent.
      long defaultId = -1L;
      if ((mask & 0x10) == 0) {
         this.ercId = -1L;
      } else {
         this.ercId = ercId;
      }
      if ((mask & 0x20) == 0) {
         this.goodsImage = "";
      } else {
         this.goodsImage = goodsImage;
      }
      if ((mask & 0x40) == 0) {
         this.goodsName = "";
      } else {
         this.goodsName = goodsName;
      }
      this.id = (mask & 0x80) != 0 ? id : defaultId;
      if ((mask & 0x100) == 0) {
         this.optionName = "";
      } else {
         this.optionName = optionName;
      }
      if ((mask & 0x200) == 0) {
         this.price = 0L;
      } else {
         this.price = price;
      }
      // An absent state reads as OrderState.Waiting. The empty list used for absent trackingInfos
      // is immutable, so callers must copy it before adding entries.
      this.state = (mask & 0x400) == 0 ? OrderState.Waiting : state;
      this.trackingInfos = (mask & 0x800) == 0 ? java.util.Collections.emptyList() : trackingInfos;
      Instant time;
      // An absent confirmTime takes the clock reading at decode time, so two decodes of payloads
      // without it normally compare unequal and hash differently.
      if ((mask & 0x1000) == 0) {
         time = kotlinx.datetime.Clock.System.INSTANCE.now();
      } else {
         time = confirmTime;
      }
      this.confirmTime = time;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof NetworkOrderedGoods)) {
         return false;
      }
      NetworkOrderedGoods other = (NetworkOrderedGoods) o;
      long amount = other.amount;
      if (this.amount != amount) {
         return false;
      }
      // Intrinsics.areEqual tolerates null and otherwise calls equals, so erEnableData, the
      // strings, the list and confirmTime compare by value, while longs, booleans and the enum
      // compare with ==.
      if (!Intrinsics.areEqual(erEnableData, other.erEnableData)) {
         return false;
      }
      if (canInquiry != other.canInquiry) {
         return false;
      }
      if (canOrderConfirm != other.canOrderConfirm) {
         return false;
      }
      if (ercId != other.ercId) {
         return false;
      }
      if (!Intrinsics.areEqual(goodsImage, other.goodsImage)) {
         return false;
      }
      if (!Intrinsics.areEqual(goodsName, other.goodsName)) {
         return false;
      }
      if (id != other.id) {
         return false;
      }
      if (!Intrinsics.areEqual(optionName, other.optionName)) {
         return false;
      }
      if (price != other.price) {
         return false;
      }
      if (state != other.state) {
         return false;
      }
      // List equality goes element by element, so an empty decoded list equals the shared empty
      // list.
      if (!Intrinsics.areEqual(trackingInfos, other.trackingInfos)) {
         return false;
      }
      if (!Intrinsics.areEqual(confirmTime, other.confirmTime)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long amount = this.amount;
      int withData = (erEnableData.hashCode() + (int) (amount ^ amount >>> 32) * 31) * 31;
      int inquiry = this.canInquiry ? 1 : 0;
      // Each boolean adds 1 for true and 0 for false; the next flag's reversed conditional gives
      // the same mapping.
      int withInquiry = (withData + (inquiry != 0 ? 1 : inquiry)) * 31;
      int orderConfirm = this.canOrderConfirm ? 1 : 0;
      int withConfirm = (withInquiry + (orderConfirm == 0 ? orderConfirm : 1)) * 31;
      long ercId = this.ercId;
      int withImage = ((withConfirm + (int) (ercId ^ ercId >>> 32)) * 31 + goodsImage.hashCode()) * 31;
      int withName = (withImage + goodsName.hashCode()) * 31;
      long id = this.id;
      int withOption = ((withName + (int) (id ^ id >>> 32)) * 31 + this.optionName.hashCode()) * 31;
      long price = this.price;
      int withState = (this.state.hashCode() + (withOption + (int) (price >>> 32 ^ price)) * 31) * 31;
      // trackingInfos hashes by its elements, so any empty list adds 1, while state adds its enum
      // identity hash, which differs between processes.
      int withTracking = (withState + trackingInfos.hashCode()) * 31;
      return confirmTime.hashCode() + withTracking;
   }

   @Override
   public final String toString() {
      return "NetworkOrderedGoods(amount=" + amount + ", erEnableData=" + erEnableData + ", canInquiry=" + canInquiry + ", canOrderConfirm="
            + canOrderConfirm + ", ercId=" + ercId + ", goodsImage=" + goodsImage + ", goodsName=" + goodsName + ", id=" + id + ", optionName=" + optionName
            + ", price=" + price + ", state=" + state + ", trackingInfos=" + trackingInfos + ", confirmTime=" + confirmTime + ")";
   }
}
